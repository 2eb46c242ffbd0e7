/*
 * Shows three research-report sections for one stock: rating statistics, profit predictions and a
 * paged list of reports. Each section is loaded by its own request once the view exists, using the
 * stock that newInstance puts in the arguments. A section is shown when its request returns data
 * and hidden otherwise. A per-section empty flag is set on no data or on error, and only when all
 * three flags are set does checkLoadFinished switch the page to its empty state. Scrolling to the
 * bottom requests the next 20-item report page while more are expected, and tapping the error or
 * empty state reloads everything.
 */
package com.soltetec.newstar.module.quote.detail.individual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.favorite.NewsTracker;
import com.soltetec.newstar.module.quote.detail.adapter.ProfitPredictionAdapter;
import com.soltetec.newstar.module.quote.detail.adapter.RatingStatisticsAdapter;
import com.soltetec.newstar.module.quote.detail.adapter.ResearchReportAdapter;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.quote.ReportProfitInfo;
import com.sina.ggt.httpprovider.data.quote.ReportRatingInfo;
import com.sina.ggt.httpprovider.data.quote.ResearchReportListInfo;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ResearchReportFragment extends NBBaseFragment {
    private FixedNestedScrollView scrollView;
    private ProgressContent progressContent;
    private RecyclerView ratingRecyclerView;
    private RecyclerView profitRecyclerView;
    private RecyclerView reportRecyclerView;
    private LinearLayout ratingContainer;
    private LinearLayout profitContainer;
    private LinearLayout reportContainer;
    /**
     * Read from the arguments in onViewCreated; every request uses its symbol.
     */
    private Stock stock;
    LinearLayoutManager layoutManager;
    /**
     * Zero-based index of the report page to request next; reloadAll resets it to 0, and each
     * bottom-of-scroll load advances it by one.
     */
    private int pageIndex = 0;
    /**
     * True when the last report page came back full (20 items), which lets the scroll handler ask
     * for another page.
     */
    private boolean hasMore = false;
    /**
     * Set when a section has nothing to show, from empty data or a failed request;
     * checkLoadFinished needs all three set before it shows the empty state.
     */
    private boolean ratingEmpty = false;
    private boolean profitEmpty = false;
    private boolean reportEmpty = false;

    private RatingStatisticsAdapter ratingAdapter;
    private ProfitPredictionAdapter profitAdapter;
    private ResearchReportAdapter reportAdapter;
    /**
     * Accumulates report pages across loads; page 0 replaces it with the response list, and later
     * pages are appended to it.
     */
    private List<ResearchReportListInfo> reportList = new ArrayList<>();

    /**
     * One subscription per section, so a new request can cancel the previous one of the same kind
     * and onDestroyView can cancel all three.
     */
    private Subscription ratingSubscription;
    private Subscription profitSubscription;
    private Subscription reportSubscription;

    /**
     * Passes the stock through the arguments bundle under key_stock_data, which onViewCreated
     * reads back.
     */
    public static ResearchReportFragment newInstance(Stock stock) {
        ResearchReportFragment fragment = new ResearchReportFragment();
        Bundle args = new Bundle();
        args.putParcelable("key_stock_data", stock);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_researchreport, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before initViews and the loads, since every request uses stock.symbol.
        stock = getArguments().getParcelable("key_stock_data");
        initViews(view);
        bindListeners();
        // The spinner stays until the first response from any section arrives and calls
        // showContent.
        progressContent.showProgress();
        loadRatingInfo();
        loadProfitInfo();
        loadResearchReports();
    }

    private void initViews(View view) {
        // The progress, scroll and report list ids come from the mars R class, while the other ids
        // come from this module's R.
        progressContent = view.findViewById(com.soltetec.mars.R.id.progress_content);
        scrollView = view.findViewById(com.soltetec.mars.R.id.scroll_view);
        ratingRecyclerView = view.findViewById(R.id.rating_statistics_recycler_view);
        profitRecyclerView = view.findViewById(R.id.profit_prediction_recycler_view);
        reportRecyclerView = view.findViewById(com.soltetec.mars.R.id.recyclerview);
        ratingContainer = view.findViewById(R.id.cl_rating_statistics_container);
        profitContainer = view.findViewById(R.id.cl_profit_prediction_container);
        reportContainer = view.findViewById(R.id.ll_report_container);

        ratingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        profitRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        layoutManager = new LinearLayoutManager(getActivity());
        reportRecyclerView.setLayoutManager(layoutManager);

        ratingAdapter = new RatingStatisticsAdapter(getActivity());
        profitAdapter = new ProfitPredictionAdapter(getActivity());
        // The report adapter starts with the current reportList; later updates go through setData,
        // which also receives the replacement list from page 0.
        reportAdapter = new ResearchReportAdapter(getActivity(), reportList);

        ratingRecyclerView.setAdapter(ratingAdapter);
        profitRecyclerView.setAdapter(profitAdapter);
        reportRecyclerView.setAdapter(reportAdapter);

        // Label shown in the empty state, meaning no content yet.
        progressContent.setEmptyText("暂无内容");
    }

    private void bindListeners() {
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            // Both the error click and the empty click show the progress spinner again and
            // reissue all three requests.
            @Override
            public void onErrorClick() {
                reloadAll();
            }

            @Override
            public void onEmptyClick() {
                reloadAll();
            }
        });
        // Report taps go to onReportClick and scroll changes go to onScrollChanged; the cast
        // selects the NestedScrollView listener type for the method reference.
        reportAdapter.setOnItemClickListener(this::onReportClick);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    /**
     * Resets the page index and the three empty flags before reissuing all requests, so a reload
     * starts from the first report page and the empty state again needs all three sections to come
     * back empty.
     */
    private void reloadAll() {
        progressContent.showProgress();
        pageIndex = 0;
        ratingEmpty = false;
        profitEmpty = false;
        reportEmpty = false;
        loadRatingInfo();
        loadProfitInfo();
        loadResearchReports();
    }

    // Loads the next page once the scroll view reaches its bottom
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The scroll range is the content height minus the viewport height. For example, with 1800
        // px of content and a 1200 px viewport, the bottom is reached at scrollY 600. The exact
        // equality check can fire more than once at the bottom, so a page is requested only when
        // more exist and no page request is in flight.
        int measureHeight = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
        if (scrollY == measureHeight && hasMore
                && (reportSubscription == null || reportSubscription.isUnsubscribed())) {
            pageIndex = pageIndex + 1;
            loadResearchReports();
        }
    }

    /**
     * Records the tap for analytics and article tracking, then opens the report in a web view
     * together with the first stock linked to it.
     */
    private void onReportClick(ResearchReportListInfo info) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_yanbao_abstract_page")
                .withParam("enter_source",  "个股研报tab")
                .track();

        NewsTracker.viewArticle("stockpage_yanbao", info.id + "", info.title, "yanbao", "", "");

        // If the report lists no stocks, an empty Stock with no name, market or symbol is passed
        // on.
        Stock stock = new Stock();
        if (info.stocks != null && info.stocks.size() > 0) {
            stock.name = info.stocks.get(0).name;
            stock.market = info.stocks.get(0).market;
            stock.symbol = info.stocks.get(0).symbol;
        }

        startActivity(WebViewActivityUtil.buildResearchReportInfoIntent(getActivity(), info, stock));
    }

    private void loadRatingInfo() {
        cancelSubscription(ratingSubscription);
        // Rating results arrive on the main thread, where they change visibility and adapter data.
        ratingSubscription = HttpApiFactory.getQuoteListApi().getReportRatingInfo(stock.symbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Result<List<ReportRatingInfo>>>() {

                    @Override
                    public void onNext(Result<List<ReportRatingInfo>> result) {
                        // Any response, even an empty one, hides the spinner.
                        progressContent.showContent();
                        // A null result leaves the section and its flag untouched.
                        if (result != null) {
                            List<ReportRatingInfo> data = result.data;
                            if (data != null && data.size() != 0) {
                                ratingContainer.setVisibility(View.VISIBLE);
                                ratingAdapter.setData(data);
                            } else {
                                ratingContainer.setVisibility(View.GONE);
                                // The empty flag is set here on empty or null data, and also on
                                // a request error.
                                ratingEmpty = true;
                                checkLoadFinished();
                            }

                        }
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                        ratingEmpty = true;
                        checkLoadFinished();
                    }
                });
    }


    private void loadProfitInfo() {
        cancelSubscription(profitSubscription);
        // Same handling as the rating request, but for the profit section and profitEmpty.
        profitSubscription = HttpApiFactory.getQuoteListApi().getReportProfitInfo(stock.symbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Result<List<ReportProfitInfo>>>() {

                    @Override
                    public void onNext(Result<List<ReportProfitInfo>> result) {
                        progressContent.showContent();
                        if (result != null) {
                            List<ReportProfitInfo> data = result.data;

                            if (data != null && data.size() != 0) {
                                profitContainer.setVisibility(View.VISIBLE);
                                profitAdapter.setData(data);
                            } else {
                                profitContainer.setVisibility(View.GONE);
                                profitEmpty = true;
                                checkLoadFinished();
                            }

                        }
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                        profitEmpty = true;
                        checkLoadFinished();
                    }
                });

    }

    private void loadResearchReports() {
        cancelSubscription(reportSubscription);
        // Requests page pageIndex with a page size of 20; the same 20 decides below whether more
        // pages exist.
        reportSubscription = HttpApiFactory.getQuoteListApi().getResearchReportList(stock.symbol, pageIndex, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Result<List<ResearchReportListInfo>>>() {

                    @Override
                    public void onNext(Result<List<ResearchReportListInfo>> result) {
                        progressContent.showContent();
                        if (result != null) {
                            List<ResearchReportListInfo> data = result.data;
                            if (data != null && data.size() != 0) {
                                reportContainer.setVisibility(View.VISIBLE);
                                reportRecyclerView.setVisibility(View.VISIBLE);

                                // For example, a first page of 20 items sets hasMore, and a later
                                // page of 7 items is appended and clears it, so the scroll handler
                                // stops loading. A first page with fewer than 20 items leaves
                                // hasMore as it was.
                                if (pageIndex == 0) {
                                    // The response list itself becomes reportList, so later pages
                                    // are appended to it.
                                    reportList = data;
                                    if (data.size() == 20) {
                                        hasMore = true;
                                    }
                                } else {
                                    if (data.size() < 20) {
                                        hasMore = false;
                                    } else {
                                        hasMore = true;
                                    }
                                    reportList.addAll(data);
                                }
                                // The adapter receives the whole accumulated list and the hasMore
                                // flag each time.
                                reportAdapter.setData(reportList, hasMore);

                            } else {
                                // An empty page after earlier pages changes nothing; only an empty
                                // list from the start hides the section and marks it empty.
                                if (reportList.size() == 0) {
                                    reportContainer.setVisibility(View.GONE);
                                    reportRecyclerView.setVisibility(View.GONE);

                                    reportEmpty = true;
                                    checkLoadFinished();
                                }
                            }
                        }
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                        // A failed later page keeps the reports already shown; only a failure with
                        // nothing loaded counts the section as empty.
                        if (reportList.size() == 0) {
                            reportEmpty = true;
                            checkLoadFinished();
                        }
                    }
                });
    }

    /**
     * Unsubscribing drops the pending response, so its callbacks no longer touch the views.
     */
    private void cancelSubscription(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void checkLoadFinished() {
        // The empty state needs all three flags; a single section with data keeps the content
        // visible.
        if (profitEmpty && ratingEmpty && reportEmpty) {
            progressContent.showEmpty();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled when the view goes away, so no callback runs against the
        // views of a destroyed layout.
        cancelSubscription(profitSubscription);
        cancelSubscription(ratingSubscription);
        cancelSubscription(reportSubscription);
    }
}
