/*
 * Loads financial data for one stock and pushes it to a FinancialView: indicators, the yearly
 * business trend, a report table for a chosen year and period, and the report-period label. Every
 * request takes market and symbol from the stock given at construction and observes on the Android
 * main thread. Each reply's code is checked before the view is touched: a nonzero code becomes
 * showError, missing data becomes showEmpty, and anything else is shown. onCreate starts the
 * indicator and trend requests together, while the report table and period label are fetched only
 * when callers invoke them.
 */
package com.soltetec.newstar.module.quote.detail.hs.presenter;

import android.os.Bundle;

import com.nortevio.appframework.Presenter;
import com.nortevio.mvp.framework.model.ModelBase;
import com.lorneza.data.Stock;
import com.soltetec.newstar.module.quote.detail.hs.view.FinancialView;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.quote.HsFinancialBusinessYear;
import com.sina.ggt.httpprovider.data.quote.HsFinancialReportResult;
import com.sina.ggt.httpprovider.data.quote.HsFinancialReportTimeResult;
import com.sina.ggt.httpprovider.data.quote.HsFinancialResult;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.Subscription;

public class FinancialPresenter extends Presenter<ModelBase, FinancialView> {
    /**
     * Source of the market and symbol sent with every request; set once in the constructor.
     */
    private Stock stock;
    /**
     * Latest report-period request, kept here so the next loadReportType call can unsubscribe it
     * first.
     */
    private Subscription reportTypeSubscription;

    public FinancialPresenter(Stock stock, FinancialView view) {
        super(new ModelBase(), view);
        this.stock = stock;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the two loads, so it acts only on subscriptions added earlier and not on the
        // two started here.
        clearSubscriptions();
        loadFinance();
        loadFinanceYear();
    }

    /**
     * 加载财务指标数据
     */
    public void loadFinance() {
        view.showLoading();
        addSubscription(HttpApiFactory.getQuoteListApi().getHsFinance(stock.market, stock.symbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsFinancialResult>() {
                    @Override
                    public void onCompleted() {
                        // Runs only after a successful stream; RxJava never calls both onCompleted
                        // and onError, so a failed request reaches showError without hideLoading.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError();
                    }

                    @Override
                    public void onNext(HsFinancialResult hsFinancialResult) {
                        handleResult(hsFinancialResult);
                    }

                    public void handleResult(HsFinancialResult hsFinancialResult) {
                        // A nonzero code counts as failure even though the call itself succeeded;
                        // a zero code with null data is reported as empty rather than as an error.
                        if (hsFinancialResult.code != 0) {
                            view.showError();
                            return;
                        }
                        HsFinancialResult.HsFinancialInfo info = hsFinancialResult.data;
                        if (info == null) {
                            view.showEmpty();
                            return;
                        }
                        view.showFinancialInfo(info);
                    }
        }));
    }

    /**
     * 加载业绩趋势
     */
    public void loadFinanceYear() {
        // This request makes no showLoading call of its own, yet its onCompleted still calls
        // hideLoading, so after onCreate whichever of the two requests completes first hides the
        // indicator.
        addSubscription(HttpApiFactory.getQuoteListApi().getHsFinanceYear(stock.market, stock.symbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Result<List<HsFinancialBusinessYear>>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError();
                    }

                    @Override
                    public void onNext(Result<List<HsFinancialBusinessYear>> statisticsResult) {
                        handleResult(statisticsResult);
                    }

                    public void handleResult(Result<List<HsFinancialBusinessYear>> statisticsResult) {
                        if (statisticsResult.code != 0) {
                            view.showError();
                            return;
                        }
                        List<HsFinancialBusinessYear> businessYears = statisticsResult.data;
                        // A null list and an empty list both count as empty; otherwise only the
                        // first element is shown, e.g. a three-entry list shows just entry 0.
                        if (businessYears == null || businessYears.isEmpty()) {
                            view.showEmpty();
                            return;
                        }
                        view.showBusinessYear(businessYears.get(0));
                    }
        }));
    }

    /**
     * 加载财报数值表
     */
    public void loadFinanceReport(String year, String period, int type, int position) {
        // year, period and type go into the request; position is not sent but is handed back
        // unchanged to showFinancialReports.
        view.showLoading();
        String market = stock.market;
        String symbol = stock.symbol;
        addSubscription(HttpApiFactory.getQuoteListApi().getHsFinanceReport(market, symbol, year, period, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsFinancialReportResult>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError();
                    }

                    @Override
                    public void onNext(HsFinancialReportResult hsFinancialReportResult) {
                        handleResult(hsFinancialReportResult);
                    }

                    public void handleResult(HsFinancialReportResult hsFinancialReportResult) {
                        if (hsFinancialReportResult.code != 0) {
                            view.showError();
                            return;
                        }
                        HsFinancialReportResult.HsFinancialReports reportDatas = hsFinancialReportResult.data;
                        // Only a null container or a null list is treated as empty; an empty
                        // reportLists is still passed to the view together with its indexName.
                        if (reportDatas == null || reportDatas.reportLists == null) {
                            view.showEmpty();
                            return;
                        }
                        view.showFinancialReports(reportDatas.indexName, reportDatas.reportLists, position);
                    }
        }));
    }

    /**
     * 加载报表期信息
     */
    public void loadReportType() {
        // Only the latest report-period request is kept. It is tracked apart from addSubscription,
        // so clearSubscriptions does not cancel it.
        cancelSubscription(reportTypeSubscription);
        reportTypeSubscription = HttpApiFactory.getQuoteListApi().getHsFinanceReportType(stock.market, stock.symbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HsFinancialReportTimeResult>(){
                    @Override
                    public void onNext(HsFinancialReportTimeResult hsFinancialReportTimeResult) {
                        handleResult(hsFinancialReportTimeResult);
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        // The base handling runs first, then the label falls back to "--" so the
                        // view still shows a value after a failed request.
                        super.onRequestError(e);
                        view.showReportType("--");
                    }

                    public void handleResult(HsFinancialReportTimeResult hsFinancialReportTimeResult) {
                        // A null result also shows "--", so the view gets a label on every onNext
                        // call.
                        if (hsFinancialReportTimeResult != null) {
                            view.showReportType(hsFinancialReportTimeResult.getFinancialReportTimeType());
                        } else {
                            view.showReportType("--");
                        }
                    }
                });
    }

    /**
     * Does nothing for a null or already-unsubscribed subscription, so the first loadReportType
     * call, with the field still null, passes straight through.
     */
    private void cancelSubscription(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
