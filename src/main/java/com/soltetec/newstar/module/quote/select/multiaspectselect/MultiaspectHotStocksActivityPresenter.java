/*
 * Loads the stock list for a detail screen page by page, choosing the endpoint from three on/off
 * filters. loadStocks shows a full loading state on page 1 or a load-more state on later pages. It
 * then requests either the unfiltered list (12 per page) or the filtered list (15 per page). A
 * successful response is turned into Quotation objects for the view and advances page. Starting a
 * request cancels any pending list request, so only one runs at a time. Separately,
 * subscribeVisibleQuotes keeps a live-quote subscription for the rows on screen, and onDestroy
 * releases all three subscriptions.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.socket.QuotationParser;
import com.nortevio.ngt.quotation.socket.Subscription;
import com.nortevio.ngt.quotation.socket.SubscriptionFactory;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.permission.StockCategory;
import com.soltetec.newstar.module.me.permission.UserPermissionManager;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBActivityPresenter;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.DkStock;
import com.sina.ggt.httpprovider.data.Result;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class MultiaspectHotStocksActivityPresenter extends NBActivityPresenter<MultiaspectSelectPresenter,
        MultiaspectHotStocksDetailActivity> {
    /**
     * One slot per filter, 1 when on and 0 when off. The index matches the filter numbers used by
     * setFilterSelected and getFilterName.
     */
    private int[] selectedFilters = new int[]{0, 0, 0};
    /**
     * The 1-based page of the next request. It is incremented only after a successful response and
     * set back to 1 by resetPage.
     */
    private int page = 1;

    /**
     * Set only for pages after the first and cleared by every response or error, so isLoading
     * reports a pending load-more.
     */
    private boolean loading = false;

    private Subscription quoteSubscription;
    private rx.Subscription dkStocksSubscription;
    private rx.Subscription multiaspectSubscription;

    public MultiaspectHotStocksActivityPresenter(MultiaspectSelectPresenter b, MultiaspectHotStocksDetailActivity v) {
        super(b, v);
    }

    public void loadStocks() {

        if (page == 1) {
            view.showLoading();
        } else {
            loading = true;
            view.showLoadMore();
        }

        requestStocks();
    }

    private void requestStocks() {
        // All three slots at 0 selects the unfiltered endpoint; any slot at 1 selects the filtered
        // one.
        if (isNoFilterSelected()) {
            requestDkStocks();
        } else {
            requestFilteredStocks();
        }
    }

    private boolean isNoFilterSelected() {
        return (selectedFilters[0] + selectedFilters[1] + selectedFilters[2]) == 0;
    }

    private void requestDkStocks() {
        // Both are cancelled so that a pending response from the other endpoint cannot arrive
        // after the filters change.
        cancelSubscription(dkStocksSubscription);
        cancelSubscription(multiaspectSubscription);
        dkStocksSubscription = HttpApiFactory.getQuoteListApi().getDKStocksList(page, 12)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Result<List<DkStock>>>() {
                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                        // A failing first page replaces the screen with the error state. A failing
                        // later page only ends the load-more indicator and leaves page unchanged,
                        // so the same page is asked for again.
                        if (page == 1) {
                            view.showError();
                        } else {
                            view.stopLoadMore();
                        }
                        loading = false;
                    }

                    @Override
                    public void onNext(Result<List<DkStock>> result) {
                        loading = false;
                        if (result.isSuccess() && result.data != null) {
                            List<DkStock> stocks = result.data;
                            // page is incremented after handleResult, so an empty first page
                            // shows the empty view.
                            handleResult(stocks, result.data);
                            page++;
                        } else {
                            if (page == 1) {
                                view.showError();
                            }
                        }
                        view.stopLoadMore();
                    }
                });
    }

    private void requestFilteredStocks() {
        cancelSubscription(multiaspectSubscription);
        cancelSubscription(dkStocksSubscription);
        // Each filter is sent as 1 when on and as null when off.
        multiaspectSubscription = HttpApiFactory.getQuoteListApi().getMultiaspectHotStockList(selectedFilters[0] == 1 ? 1 : null,
                selectedFilters[1] == 1 ? 1 : null,
                selectedFilters[2] == 1 ? 1 : null,
                page, 15)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Result<List<DkStock>>>() {
                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                        if (page == 1) {
                            view.showError();
                        } else {
                            view.stopLoadMore();
                        }
                        loading = false;
                    }

                    @Override
                    public void onNext(Result<List<DkStock>> result) {
                        loading = false;
                        if (result.isSuccess() && result.data != null) {
                            List<DkStock> stocks = result.data;
                            handleResult(stocks, result.data);
                            page++;
                        } else {
                            if (page == 1) {
                                view.showError();
                            }
                        }
                        view.stopLoadMore();
                    }
                });
    }

    private void handleResult(List<DkStock> stocks, List<DkStock> data) {
        // Example: page 3 returning no stocks still goes to showStocks, which hands the view an
        // empty list, and page then becomes 4. Only an empty page 1 shows the empty state.
        if ((stocks != null && !stocks.isEmpty()) || page != 1) {
            showStocks(data);
            view.showContent();
        } else {
            view.showEmpty();
        }
    }

    /**
     * The quotations carry only market, code, je and jzb. parseMarketCode splits the market code
     * with the market first and the code second.
     */
    private void showStocks(List<DkStock> stocks) {
        List<Quotation> quotationList = new ArrayList<>();
        for (DkStock stock : stocks) {
            Quotation quotation = new Quotation();
            String[] market = QuotationParser.parseMarketCode(stock.marketCode);
            quotation.market = market[0];
            quotation.code = market[1];
            quotation.jzb = stock.jzb;
            quotation.je = stock.je;
            quotationList.add(quotation);
        }
        view.showQuotations(quotationList);
    }

    /**
     * Nothing happens without focus, and an empty visible range keeps the previous subscription.
     * Otherwise the previous subscription is dropped and replaced by one for the market codes of
     * the visible rows.
     */
    public void subscribeVisibleQuotes(boolean hasFocus, List<Quotation> quotationList, LinearLayoutManager layoutManager) {
        if (hasFocus) {
            List<Quotation> quotationListTemp = getVisibleQuotes(quotationList, layoutManager);
            if (quotationListTemp.isEmpty()) {
                return;
            }

            String[] quotationArray = new String[quotationListTemp.size()];
            for (int i = 0; i < quotationListTemp.size(); i++) {
                quotationArray[i] = quotationListTemp.get(i).getMarketCode();
            }
            unsubscribeQuotes();
            quoteSubscription = SubscriptionFactory.subscribeIndividualPairs(quotationArray);
        }
    }

    /**
     * Example: with 10 quotations and positions 2 to 5 visible, the result is subList(2, 6), which
     * is four rows. If the layout reports -1 for both ends, the range becomes 0 to 10, the whole
     * list. The end is clamped to size, so a visible placeholder row past the last quotation is
     * left out.
     */
    private List<Quotation> getVisibleQuotes(List<Quotation> quotationList, LinearLayoutManager layoutManager) {
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        start = start == -1 ? 0 : start;
        end = end == -1 ? quotationList.size() : end;

        return quotationList.subList(start, Math.min(++end, quotationList.size()));
    }

    private void unsubscribeQuotes() {
        if (quoteSubscription != null) {
            quoteSubscription.unsubscribe();
        }
    }

    private void cancelSubscription(rx.Subscription subscription) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeQuotes();
        cancelSubscription(dkStocksSubscription);
        cancelSubscription(multiaspectSubscription);
    }

    /**
     * Only the page is reset and the filters stay as they are. The next loadStocks shows the full
     * loading state again.
     */
    public void resetPage() {
        page = 1;

    }

    /**
     * Without the BULL_BEAR_STOCK permission, the filter is unchecked again and selectedFilters is
     * left alone. The view then shows a no-permission dialog or a permission guide carrying the
     * filter's analytics name. With the permission, filter must be 0, 1 or 2.
     */
    public void setFilterSelected(int filter, boolean selected) {
        String buriedPoint = getFilterName(filter);
        if (UserPermissionManager.getInstance().isAuthorized(StockCategory.BULL_BEAR_STOCK)) {
            selectedFilters[filter] = selected ? 1 : 0;
            view.onFilterChanged();
        } else {
            view.uncheckFilter(filter);
            if (UserHelper.getInstance().hasInvestWechat()) {
                view.showNoPermissionDialog();
            } else {
                view.showPermissionGuide(buriedPoint);
            }
        }
    }

    public boolean isLoading() {
        return this.loading;
    }

    /**
     * Any filter other than 0 or 1 gets the third name.
     */
    private String getFilterName(int filter) {
        if (filter == 0) {
            return "多空选股-二次筛选温和放量";
        } else if (filter == 1) {
            return "多空选股-二次筛选资金流入";
        } else {
            return "多空选股-二次筛选多头趋势";
        }
    }
}
