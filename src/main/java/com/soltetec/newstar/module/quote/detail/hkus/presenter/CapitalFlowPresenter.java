/*
 * Fetches the capital-flow analysis for one stock each time the presenter starts. It queries by
 * market, exchange and symbol and shows the result on the main thread.
 */
package com.soltetec.newstar.module.quote.detail.hkus.presenter;

import com.nortevio.appframework.Presenter;
import com.nortevio.mvp.framework.model.ModelBase;
import com.lorneza.data.Stock;
import com.soltetec.newstar.module.quote.detail.hkus.alarm.CapitalAnalysisView;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.quote.CapitalAnalysis;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 美股或者港股资金分析
 */
public class CapitalFlowPresenter extends Presenter<ModelBase, CapitalAnalysisView> {

    private Stock stock;

    public CapitalFlowPresenter(CapitalAnalysisView view, Stock stock) {
        super(new ModelBase(), view);
        this.stock = stock;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadCapitalFlow();
    }

    public void loadCapitalFlow() {
        addSubscription(HttpApiFactory.getQuoteListApi().getHkUsFund(stock.market, stock.exchange, stock.symbol)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Result result) {
                handleResult(result);
            }

            public void handleResult(Result<CapitalAnalysis> result) {
                // A result that is not successful is ignored without any view call.
                if (result.isSuccess()) {
                    view.showCapitalAnalysis(result.data);
                }
            }
        }));
    }
}
