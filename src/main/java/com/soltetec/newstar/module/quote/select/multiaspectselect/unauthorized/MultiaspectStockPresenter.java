/*
 * Loads a stock list over HTTP when the screen is created, turns at most the first 3 entries into
 * Quotation objects and hands them to the view, then opens a socket subscription for their market
 * codes. The view starts in showLoading and then receives showEmpty, showError or showQuotes
 * depending on the response. The socket subscription is held apart from the Rx subscriptions, and
 * both are released in onDestroy.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect.unauthorized;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.socket.QuotationParser;
import com.nortevio.ngt.quotation.socket.SubscriptionFactory;
import com.nortevio.ngt.quotation.socket.Subscription;
import com.soltetec.newstar.module.quote.select.multiaspectselect.MultiaspectSelectPresenter;
import com.soltetec.newstar.provider.framework.NBActivityPresenter;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.DkStock;
import com.sina.ggt.httpprovider.data.Result;

import java.util.ArrayList;
import java.util.List;

class MultiaspectStockPresenter extends NBActivityPresenter<MultiaspectSelectPresenter, MultiaspectStockView> {

    /**
     * Only one socket subscription is kept; subscribeQuotes replaces it and onDestroy releases it.
     */
    private Subscription subscription;

    public MultiaspectStockPresenter(MultiaspectStockView view) {
        super(new MultiaspectSelectPresenter(), view);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadStocks();
    }

    public void loadStocks(){
        view.showLoading();
        // Registered with addSubscription so that clearSubscriptions in onDestroy can cancel a
        // request still in flight; results are delivered on the Android main thread before
        // touching the view.
        addSubscription(HttpApiFactory.getQuoteListApi().getDKStocksList(1,12)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Result<List<DkStock>>>() {

                    @Override
                    public void onRequestError(ApiException e) {
                        view.showError();
                    }

                    @Override
                    public void onNext(Result<List<DkStock>> result) {
                        handleResult(result);
                    }

                    private void handleResult(Result<List<DkStock>> result) {
                        if(result.isSuccess()){
                            if(result.data == null || result.data.isEmpty()){
                                view.showEmpty();
                                return;
                            }

                            List<DkStock> stocks = result.data;
                            // Keeps the first 3 of the returned stocks; subList is a view over the
                            // response list, not a copy.
                            if(stocks.size() > 3){
                                stocks = stocks.subList(0, 3);
                            }
                            List<Quotation> quotations = toQuotations(stocks);
                            view.showQuotes(quotations);
                            subscribeQuotes(quotations);
                        }else{
                            view.showError();
                        }
                    }
                }));
    }


    private List<Quotation> toQuotations(List<DkStock> stocks) {
        List<Quotation> quotations = new ArrayList<>();
        for (DkStock stock : stocks) {
            Quotation quotation = new Quotation();
            // parseMarketCode splits the combined code into market and code parts. Name and prices
            // stay unset, so the adapter shows these rows only once updateQuotation fills in a
            // name.
            String[] parts = QuotationParser.parseMarketCode(stock.marketCode);
            quotation.market = parts[0];
            quotation.code = parts[1];
            quotation.jzb = stock.jzb;
            quotation.je = stock.je;
            quotation.date = stock.time;
            quotations.add(quotation);
        }
        return quotations;
    }

    public void subscribeQuotes(List<Quotation> quotations) {
        String[] marketCodes = new String[quotations.size()];
        for (int i = 0; i < quotations.size(); i++) {
            marketCodes[i] = quotations.get(i).getMarketCode();
        }
        // Cancelling the previous subscription first keeps a reload from leaving two subscriptions
        // live.
        unsubscribe();
        subscription = SubscriptionFactory.subscribeS(marketCodes);
    }

    private void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribe();
        clearSubscriptions();
    }

}
