/*
 * Decides where the splash screen goes next. loadBanner fetches splash banners and, from the first
 * one and whether the user has invested through WeChat, shows the banner or opens main with or
 * without the ad. checkPromotion sends the user to main or to the guide based on a promotion
 * check. loadConfig starts the mini-program QR code load. The banner subscription is tracked by
 * hand and cancelled in onDestroy, while the promotion and config subscriptions go through
 * addSubscription.
 */
package com.soltetec.newstar.module.splash;

import android.text.TextUtils;

import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBActivityPresenter;
import com.soltetec.newstar.module.main.loader.MiniProgramQrCodeLoader;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.support.utils.SplashAdCache;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.BannerData;
import com.sina.ggt.httpprovider.data.BannerResult;
import com.sina.ggt.httpprovider.data.PromotionBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashPresenter extends NBActivityPresenter<SplashRepository, SplashView> {

    private Subscription bannerSubscription;
    private Subscription promotionSubscription;

    private Subscription configSubscription;

    public SplashPresenter(SplashRepository model, SplashView view) {
        super(model, view);
    }

    public void loadBanner(String plaformValue) {
        unsubscribeIfActive(bannerSubscription);
        // A request error goes straight to main without the ad.
        bannerSubscription = model.fetchBanners(plaformValue).subscribe(new BaseSubscriber() {
            @Override
            public void onRequestError(ApiException e) {
                super.onRequestError(e);
                view.navigateToMainWithoutAd();
            }

            @Override
            public void onNext(Object result) {
                handleBanner((BannerResult) result);
            }

            public void handleBanner(BannerResult result) {
                BannerData bannerData = null;
                // An empty or missing list falls back to navigateAfterSplash, and a null banner is
                // then cached.
                if (result.data == null || result.data.list == null || result.data.list.size() == 0) {
                    navigateAfterSplash();
                } else {
                    bannerData = result.data.list.get(0);
                    // With the WeChat flag set, a banner with no link and a null guide opens main
                    // and returns before caching. Otherwise an image shows the banner, and no
                    // image opens main. Without the flag, no image opens main without the ad.
                    if (UserHelper.getInstance().hasInvestWechat()) {
                        if (TextUtils.isEmpty(bannerData.link) && bannerData.isNullGuide()) {
                            view.navigateToMain();
                            return;
                        } else {
                            if (bannerData.hasImage()) {
                                view.showBanner(bannerData);
                            } else {
                                view.navigateToMain();
                            }
                        }
                    } else {
                        if (bannerData.hasImage()) {
                            view.showBanner(bannerData);
                        } else {
                            view.navigateToMainWithoutAd();
                        }
                    }
                }
                // Caches the first banner, or null when the list was empty.
                SplashAdCache.saveSplashAd(bannerData);
            }
        });
    }

    private void navigateAfterSplash() {
        // Any exception from the flag check or the navigation is caught and dropped, so this path
        // may end without navigating.
        try {
            if (UserHelper.getInstance().hasInvestWechat()) {
                view.navigateToMain();
            } else {
                view.navigateToMainWithoutAd();
            }
        } catch (Exception exception) {
        }
    }

    void checkPromotion() {
        removeSubscription(promotionSubscription);
        // Requires UserHelper to hold a current user, because getUser() is dereferenced directly.
        // The request runs on the io scheduler and reports back on the main thread.
        promotionSubscription = HttpApiFactory.getPromotionApi().doPromotion(UserHelper.getInstance().getUser().getMd5Phone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onRequestError(ApiException e) {
                        super.onRequestError(e);
                        view.showGuide();
                    }

                    @Override
                    public void onNext(Object result) {
                        handlePromotion((PromotionBean) result);
                    }

                    public void handlePromotion(PromotionBean promotionBean) {
                        // A null bean, an absent promotion or an error all lead to the guide. Only
                        // a present promotion opens main.
                        if (promotionBean != null && promotionBean.isPresence()) {
                            view.navigateToMain();
                        } else {
                            view.showGuide();
                        }
                    }
                });

        addSubscription(promotionSubscription);
    }

    /**
     * Skips a null subscription and one that is already unsubscribed.
     */
    public void unsubscribeIfActive(Subscription sub) {
        if (sub != null && !sub.isUnsubscribed()) {
            sub.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the banner request is cancelled here. The other two were handed to addSubscription.
        unsubscribeIfActive(bannerSubscription);
    }

    void loadConfig() {
        removeSubscription(configSubscription);
        // The loader starts the load itself and returns its Subscription for tracking.
        configSubscription = new MiniProgramQrCodeLoader().loadQrCode();
        addSubscription(configSubscription);
    }
}
