/*
 * Fetches the user's watchlist risk data for GodEyeRiskView. The reply is observed on the Android
 * main thread and passed unchanged to showOptionalResult, so the view can touch its widgets
 * directly.
 */
package com.soltetec.newstar.module.godeye.risk;

import android.os.Bundle;

import com.nortevio.appframework.Presenter;
import com.nortevio.mvp.framework.model.Model2;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.godeye.GodEyeOptionalResult;

import rx.android.schedulers.AndroidSchedulers;

public class GodEyeRiskPresenter extends Presenter<Model2, GodEyeRiskView> {
    public GodEyeRiskPresenter(Model2 model, GodEyeRiskView view) {
        super(model, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 加载自选列表
     **/
    protected void fetchOptionalData(String userId, int timeout) {
        // Each call starts a new request; nothing cancels an earlier one, so overlapping replies
        // each reach the view.
        HttpApiFactory.getGodEyeApi().getGodEyeOptionalData(userId, timeout)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GodEyeOptionalResult>() {
                    @Override
                    public void onNext(GodEyeOptionalResult result) {
                        onResult(result);
                    }

                    public void onResult(GodEyeOptionalResult result) {
                        view.showOptionalResult(result);
                    }

                    @Override
                    public void onRequestError(ApiException he) {
                        super.onRequestError(he);
                    }

                });
    }
}
