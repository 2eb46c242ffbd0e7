/*
 * Callbacks SplashPresenter uses to send the splash screen to main, the guide or a banner.
 */
package com.soltetec.newstar.module.splash;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.sina.ggt.httpprovider.data.BannerData;

public interface SplashView extends ViewCallback {
    void navigateToMain();

    void showBanner(BannerData data);

    void showGuide();

    void navigateToMainWithoutAd();
}
