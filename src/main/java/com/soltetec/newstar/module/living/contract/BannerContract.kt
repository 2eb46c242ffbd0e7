package com.soltetec.newstar.module.living.contract

import com.nortevio.mvp.framework.callback.ViewCallback
import com.nortevio.mvp.framework.model.Model2
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.BannerResult
import rx.Observable

/**
 * Description: banner
 */
interface BannerContract {
    /**
     * showBanners receives the success flag separately, so a failed load can still be handed an
     * empty list.
     */
    interface BannerView : ViewCallback {
        /**
         * show banners
         *
         * @param success success flag
         * @param result banner result data
         */
        fun showBanners(success: Boolean, result: List<BannerData>?)

        /**
         * change banner's alpha
         */
        fun setBannerAlpha(alpha: Float)

    }

    /**
     * The presenter only builds the banner request; subscribing to it and calling showBanners is
     * left to the caller.
     */
    interface BannerPresenter : Model2 {
        /**
         * request banner
         */
        fun loadBanners(): Observable<BannerResult>
    }
}
