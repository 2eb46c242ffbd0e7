/*
 * Declares the two callbacks GodEyePressenter uses to deliver home results; GodEyeActivity's
 * implementations accept null in both.
 */
package com.soltetec.newstar.module.godeye.main;

import com.nortevio.mvp.framework.callback.ViewCallback;
import com.sina.ggt.httpprovider.data.BannerData;
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult;

import java.util.List;

/**
 * The god eye home screen, as GodEyePressenter calls it.
 */
public interface GodEyeHomeView extends ViewCallback {
    void showHomeData(GodEyeHomeResult result);

    void showBanners(List<BannerData> banners);
}
