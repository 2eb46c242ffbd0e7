/*
 * Decides what the search home view loads each time it starts. In chat mode it fetches the HS
 * market group of the watchlist; otherwise it fetches hot quotations and, once that stream
 * completes or fails, reads stored search history. The first start defers loading by 200 ms
 * through a handler, and later starts cancel any pending deferred load and load at once. Each
 * loader cancels its previous subscription before subscribing again, and onDestroy removes pending
 * callbacks and cancels all three.
 */
package com.soltetec.newstar.module.search.home;

import android.os.Handler;

import com.nortevio.appframework.Presenter;
import com.nortevio.ngt.quotation.data.Quotation;
import com.lorneza.data.Stock;
import com.soltetec.newstar.module.quote.optional.OptionalModel;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;
import com.soltetec.newstar.module.search.SearchUsage;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchHomePresenter extends Presenter<StockSearchModel, SearchHomeView> {

    private Subscription quoteSubscription, searchSubscription, hotSubscription;

    private OptionalModel stockDataManager;
    /**
     * Only the first onStart takes the delayed path.
     */
    private boolean isFirstLoad = true;

    /**
     * Created with the looper of the thread that constructs the presenter; delayed loads run on
     * that thread.
     */
    private Handler handler = new Handler();

    private boolean isChatMode = false;

    private SearchUsage searchType;

    public SearchHomePresenter(StockSearchModel stockSearchModel, SearchHomeView homeView, boolean isChatMode, SearchUsage searchType) {
        super(stockSearchModel, homeView);
        this.isChatMode = isChatMode;
        this.searchType = searchType;
        this.stockDataManager = new OptionalModel();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isFirstLoad) {
            isFirstLoad = false;
            // 首次加载延迟200ms
            handler.postDelayed(this::loadAfterDelay, 200);
        } else {
            // Drops a still-pending delayed load so a start within the first 200 ms does not load
            // twice.
            handler.removeCallbacksAndMessages(null);
            loadData();
        }
    }

    private void loadAfterDelay() {
        loadData();
    }

    private void loadData() {
        if (isChatMode) {
            loadChatStocks();
        } else {
            loadHotStocks();
        }
    }

    // 聊天模式：加载沪深分组的股票
    private void loadChatStocks() {
        unsubscribeQuietly(hotSubscription);
        // The watchlist query runs on the io scheduler and results are delivered on the main
        // thread.
        hotSubscription = stockDataManager
                .loadStocksByMarket(OptionalStockManager.MarketGroup.HS.label)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Stock>>() {
                    @Override
                    public void onNext(List<Stock> stocks) {
                        view.showChatResult(stocks);
                    }
                });
    }

    private void loadSearchStocks() {
        unsubscribeQuietly(searchSubscription);
        // No schedulers are set, so the history read runs on the thread that subscribes, which is
        // the thread delivering hot quote events.
        searchSubscription = model
                .searchStocks(searchType.getLabel())
                .subscribe(new BaseSubscriber<List<Stock>>() {
                    @Override
                    public void onNext(List<Stock> stocks) {
                        view.showSearchResult(stocks);
                    }
                });
    }

    private void loadHotStocks() {
        unsubscribeQuietly(quoteSubscription);
        // History is loaded after the hot list either completes or fails, so it appears even when
        // hot quotations cannot be fetched.
        quoteSubscription = model
                .loadHotQuotes()
                .subscribe(new BaseSubscriber<List<Quotation>>() {
                    @Override
                    public void onNext(List<Quotation> quotes) {
                        view.showHotStocks(quotes);
                    }

                    @Override
                    public void onRequestError(ApiException error) {
                        super.onRequestError(error);
                        loadSearchStocks();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        loadSearchStocks();
                    }
                });
    }

    /**
     * Null-safe, and skips subscriptions that are already cancelled.
     */
    private void unsubscribeQuietly(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        unsubscribeQuietly(quoteSubscription);
        unsubscribeQuietly(searchSubscription);
        unsubscribeQuietly(hotSubscription);
    }
}
