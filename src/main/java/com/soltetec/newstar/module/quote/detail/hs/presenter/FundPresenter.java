/*
 * Requests fund-flow data for one stock and hands it to a FundView. loadFund shows the loading
 * state, then sends a JSON body with the given Ei and a fixed DayNum of 5. The reply's errorCode
 * decides between showError and showFunds.
 */
package com.soltetec.newstar.module.quote.detail.hs.presenter;

import com.nortevio.appframework.Presenter;
import com.nortevio.mvp.framework.model.ModelBase;
import com.soltetec.newstar.module.quote.detail.hs.view.FundView;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.quote.HsFundResult;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.Subscription;

public class FundPresenter extends Presenter<ModelBase, FundView> {
    /**
     * The fund request; it is also registered through addSubscription at the end of requestFund.
     */
    private Subscription fundSubscription;

    public FundPresenter(FundView view) {
        super(new ModelBase(), view);
    }

    /**
     * 加载资金数据
     */
    public void loadFund(String ei) {
        view.showLoading();
        requestFund(ei);
    }

    private void requestFund(String ei) {
        // Called before the new request is added, so it acts on subscriptions from earlier calls,
        // not this one.
        clearSubscriptions();
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("Ei", ei);
            jsonParams.put("DayNum", 5);
        } catch (JSONException e) {
            // A failed put is only printed; the request is still sent with whatever keys were
            // added.
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType

                .parse("application/json"), jsonParams.toString());
        fundSubscription = HttpApiFactory.getQuoteListApi().getHsFund(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsFundResult>() {
                    // Completion does nothing; the view's state is set only by showFunds or
                    // showError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError();
                    }

                    @Override
                    public void onNext(HsFundResult hsFundResult) {
                        handleResult(hsFundResult);
                    }

                    public void handleResult(HsFundResult hsFundResult) {
                        // Any nonzero errorCode is an error; datas goes to showFunds with no null
                        // or empty check.
                        if (hsFundResult.errorCode != 0) {
                            view.showError();
                            return;
                        }
                        view.showFunds(hsFundResult.datas);
                    }
        });

        addSubscription(fundSubscription);
    }

}
