/*
 * Loads the god-eye home screen's content and its banners through two independent requests, each
 * observed on the Android main thread and delivered to the view. loadHomeData sends the tag id and
 * the more value to the home endpoint and passes the result to showHomeData. loadBanners asks for
 * banners at the god-eye position, filtered by activity status, type, shown status, app package
 * and the user's getMd5Phone value, and forwards only the inner list. The two calls share no
 * state, so they can run in either order.
 */
package com.soltetec.newstar.module.godeye.main;

import com.soltetec.newstar.base.constants.AppConstants;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBActivityPresenter;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.BannerResult;
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult;

import rx.android.schedulers.AndroidSchedulers;

public class GodEyePressenter extends NBActivityPresenter<GodEyeHomeContract, GodEyeHomeView> {

    public GodEyePressenter(GodEyeHomeContract model, GodEyeHomeView view) {
        super(model, view);
    }

    /**
     * 获取神眼首页数据
     */
    public void loadHomeData(String tag, String tagId, int more) {
        HttpApiFactory.getGodEyeApi()
                .getGodEyeHomeData(tagId, more)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object result) {
                        // The cast assumes GodEyeHomeResult, and the result reaches the view
                        // without the null check that the banner path makes.
                        onHomeDataLoaded((GodEyeHomeResult) result);
                    }

                    public void onHomeDataLoaded(GodEyeHomeResult result) {
                        GodEyePressenter.this.view.showHomeData(result);
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                    }
                });
    }

    protected void loadBanners() {
        // The user's getMd5Phone value is read synchronously while the request is built, before
        // anything subscribes.
        HttpApiFactory.getBannerApi().getBannerList(AppConstants.ActivityStatus.ACTIVITY_STATUS_NOW.value, AppConstants.ActivityType.ACTIVITY_TYPE.value, AppConstants.getPackageName(), AppConstants.ShownStatus.SHOWN_STATUS.value, AppConstants.BannerPosition.BANNER_GOD_EYE.value, UserHelper.getInstance().getUser().getMd5Phone())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onNext(Object result) {
                        showBanners((BannerResult) result);
                    }

                    public void showBanners(BannerResult result) {
                        // A null result or missing data leaves the current banners untouched
                        // instead of clearing them.
                        if (result != null && result.data != null) {
                            GodEyePressenter.this.view.showBanners(result.data.list);
                        }
                    }

                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                    }
                });
    }
}
