/*
 * Requests a strategy's category list from the god-eye API and hands it to the view once the
 * response is observed on the Android main thread. The request combines the strategy id with the
 * parcel's category code, market and stock code. The anonymous subscriber casts each emitted item
 * to GodEyeCategoryListResult and forwards it to showCategoryList, while request errors go
 * unchanged to the BaseSubscriber handling.
 */
package com.soltetec.newstar.module.godeye.detail.category;

import com.nortevio.mvp.framework.model.Model2;
import com.nortevio.mvp.framework.presenter.ActivityPresenter;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.godeye.GodEyeCategoryListResult;

import rx.android.schedulers.AndroidSchedulers;

public class GodEyeCategoryPresenter extends ActivityPresenter<Model2, GodEyeCategoryView> {

    public GodEyeCategoryPresenter(Model2 model, GodEyeCategoryView view) {
        super(model, view);
    }

    /**
     * The parcel must be non-null, since its category, market and code are read to build the
     * request.
     */
    public void loadCategoryList(String strategyId, GodEyeCatogoryParcel parcel) {
        // Each call starts a new request and subscription, and nothing is cached here.
        HttpApiFactory.getGodEyeApi()
                .getGodEyeCategoryListData(strategyId, parcel.categoryCode, parcel.market, parcel.stockCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object result) {
                        // The cast assumes the API emits GodEyeCategoryListResult, and any other
                        // type would throw ClassCastException here.
                        onCategoryListLoaded((GodEyeCategoryListResult) result);
                    }

                    public void onCategoryListLoaded(GodEyeCategoryListResult result) {
                        // The view gets the result as is, with no null check, so showCategoryList
                        // must cope with whatever the API returns.
                        GodEyeCategoryPresenter.this.view.showCategoryList(result);
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                    }
                });
    }


}
