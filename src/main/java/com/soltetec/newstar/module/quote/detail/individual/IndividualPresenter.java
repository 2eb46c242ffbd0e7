/*
 * Fetches ZT gene data for one quotation and hands successful results to the IndividualView.
 * setQuotation has to be called before onCreate, because onCreate starts the request at once and
 * reads the quotation's market and code. The subscription is registered with the presenter, so
 * onDestroy cancels it along with the rest.
 */
package com.soltetec.newstar.module.quote.detail.individual;

import android.os.Bundle;

import com.nortevio.ngt.quotation.data.Quotation;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBFragmentPresenter;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.ZTGeneData;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class IndividualPresenter extends NBFragmentPresenter<IndividualModel, IndividualView> {

    private Subscription subscription;
    private Quotation quotation;

    public IndividualPresenter(IndividualView callback) {
        // Uses a fresh, empty IndividualModel when no model is supplied.
        this(new IndividualModel(), callback);
    }

    public IndividualPresenter(IndividualModel model, IndividualView callback) {
        super(model, callback);
    }

    public void setQuotation(Quotation quotation) {
        this.quotation = quotation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadZTGene();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearSubscriptions();
    }


    public void loadZTGene() {
        // Cancels any earlier request first, so repeated calls leave at most one pending response
        // that can reach the view.
        cancelSubscription(subscription);
        addSubscription(subscription = HttpApiFactory.getNewStockApi().queryZTGene(quotation.market, quotation.code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Result<ZTGeneData>>() {
                    @Override
                    public void onNext(Result<ZTGeneData> data) {
                        // Unsuccessful results are dropped silently; the view is called only with
                        // data from a successful result.
                        if (data.isSuccess()) {
                            view.showZTGene(data.data);
                        }
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                    }
                }));
    }

    private void cancelSubscription(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
