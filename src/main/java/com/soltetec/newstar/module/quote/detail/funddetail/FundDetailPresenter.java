/*
 * Loads fund flow data for one market code and hands it to the view. loadData first puts the view
 * in its progress state, then starts three independent requests: today's totals, the five-day
 * history and the per-size breakdown. Each request keeps its own subscription, which is cancelled
 * before it is replaced and again in onDestroy. Failed responses are left to BaseSubscriber, and
 * unsuccessful results send nothing on, so the view stays in progress for that part.
 */
package com.soltetec.newstar.module.quote.detail.funddetail;

import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBFragmentPresenter;
import com.sina.ggt.httpprovider.data.FundDetailInfo;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.SinaResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import rx.Subscription;

public class FundDetailPresenter extends NBFragmentPresenter<FundDetailModel, FundDetailView> {
    /**
     * One subscription per request type; each is null until its first load.
     */
    private Subscription todaySubscription;
    private Subscription fiveDaySubscription;
    private Subscription fundSubscription;

    public FundDetailPresenter(FundDetailModel model, FundDetailView view) {
        super(model, view);
    }

    public void loadData(String code) {
        // The view shows progress until the first successful result arrives; results may come back
        // in any order.
        view.showLoadError();
        loadTodayDetail(code);
        loadFiveDayFlow(code);
        loadFlowBreakdown(code);
    }

    private void loadFlowBreakdown(String code) {
        unsubscribeQuietly(fundSubscription);
        fundSubscription = model.getFundFlowBreakdown(code)
                .subscribe(new BaseSubscriber<Result<FundDetailInfo>>() {
                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                    }

                    @Override
                    public void onNext(Result<FundDetailInfo> fundDetailInfoResult) {
                        handleResult(fundDetailInfoResult);
                    }

                    public void handleResult(Result<FundDetailInfo> result) {
                        if (result.isSuccess()) {
                            // The order here fixes bar positions in showFlowBars: x 0 is very
                            // large, 1 large, 2 medium and 3 small inflow.
                            ArrayList<Double> values = new ArrayList<>();
                            values.add(result.data.veryLargeIn);
                            values.add(result.data.largeIn);
                            values.add(result.data.mediumIn);
                            values.add(result.data.smallIn);
                            view.showFlowBars(values);
                        }

                    }
                });
    }

    private void loadFiveDayFlow(String code) {
        unsubscribeQuietly(fiveDaySubscription);
        fiveDaySubscription = model.getFiveDayFundFlow(code)
                .subscribe(new BaseSubscriber<SinaResult<LinkedHashMap<String, FundDetailInfo>>>() {
                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                    }

                    @Override
                    public void onNext(SinaResult<LinkedHashMap<String, FundDetailInfo>> sinaFundDetailResult) {
                        handleSinaResult(sinaFundDetailResult);
                    }

                    public void handleSinaResult(SinaResult<LinkedHashMap<String, FundDetailInfo>> result) {
                        if (result.isSuccess()) {
                            // Only the data map is passed on; its keys become dates in
                            // showFiveDayData.
                            showFiveDayData(result.result.data);
                        }
                    }
                });
    }

    /**
     * Null or empty data yields showFiveDayChart(null), which the fragment ignores. Otherwise
     * entries are listed in reverse map order, each value receiving its key as its date. A map A,
     * B, C becomes [C, B, A], which the fragment reverses back for display.
     */
    private void showFiveDayData(LinkedHashMap<String, FundDetailInfo> data) {
        if (data == null || data.isEmpty()) {
            view.showFiveDayChart(null);
            return;
        }
        List<FundDetailInfo> fiveDayDetails = new ArrayList<>();
        List<Map.Entry<String, FundDetailInfo>> entries = new ArrayList<>(data.entrySet());
        // Starting the iterator at size and walking with previous gives reverse order without
        // changing the map.
        ListIterator<Map.Entry<String, FundDetailInfo>> iterator = entries.listIterator(data.size());
        while (iterator.hasPrevious()) {
            Map.Entry<String, FundDetailInfo> entry = iterator.previous();
            String key = entry.getKey();
            FundDetailInfo value = entry.getValue();
            // Mutates the response object so the fragment can label each bar with its day.
            value.date = key;
            fiveDayDetails.add(value);
        }
        view.showFiveDayChart(fiveDayDetails);
    }

    private void loadTodayDetail(String code) {
        unsubscribeQuietly(todaySubscription);
        todaySubscription = model.getTodayFundFlow(code)
                .subscribe(new BaseSubscriber<SinaResult<FundDetailInfo>>() {
                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                    }

                    @Override
                    public void onNext(SinaResult<FundDetailInfo> fundDetailInfoSinaResult) {
                        handleSinaResult(fundDetailInfoSinaResult);
                    }

                    public void handleSinaResult(SinaResult<FundDetailInfo> result) {
                        if (result.isSuccess()) {
                            view.showFundDetail(result.result.data);
                        }
                    }
                });

    }

    /**
     * Skips null and already finished subscriptions.
     */
    private void unsubscribeQuietly(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels all three requests so pending ones stop delivering to the view.
        unsubscribeQuietly(fundSubscription);
        unsubscribeQuietly(fiveDaySubscription);
        unsubscribeQuietly(todaySubscription);
    }
}
