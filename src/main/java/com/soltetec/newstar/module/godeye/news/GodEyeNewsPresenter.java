/*
 * Fetches the newest risk news for a user and hands successful responses to the view. loadNewest
 * calls the HTTP API with the user id and timeout and receives the response on the Android main
 * thread. It passes the response to showNewest only when its code is 1; other codes are dropped
 * without a view call, and request errors go to the base subscriber's handling.
 */
package com.soltetec.newstar.module.godeye.news;

import android.os.Bundle;

import com.nortevio.appframework.Presenter;
import com.nortevio.mvp.framework.model.Model2;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.godeye.GodEyeNewestResult;

import rx.android.schedulers.AndroidSchedulers;

public class GodEyeNewsPresenter extends Presenter<Model2, GodEyeNewsView> {
    public GodEyeNewsPresenter(Model2 model, GodEyeNewsView view) {
        super(model, view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    protected void loadNewest(String uid, int timeout) {
        HttpApiFactory.getGodEyeApi()
                .getGodEyeNewestData(uid, timeout, 10, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GodEyeNewestResult>() {
                    @Override
                    public void onNext(GodEyeNewestResult godEyeNewestResult) {
                        handleNewest(godEyeNewestResult);

                    }

                    public void handleNewest(GodEyeNewestResult godEyeNewestResult) {
                        // Only code 1 reaches the view; any other code leaves the list unchanged.
                        if (godEyeNewestResult.code == 1) {
                            GodEyeNewsPresenter.this.view.showNewest(godEyeNewestResult);
                        }
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                    }
                });
    }
}
