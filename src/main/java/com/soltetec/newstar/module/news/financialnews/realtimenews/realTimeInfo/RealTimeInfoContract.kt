package com.soltetec.newstar.module.news.financialnews.realtimenews.realTimeInfo

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.BannerResult
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.Result
import io.reactivex.Observable

/**
 * The recommendation uses RxJava 2 while the banner returns the RxJava 1 rx.Observable, so the presenter
 * subscribes to them differently.
 */
interface RealTimeInfoContract {
    interface Model2 : com.nortevio.mvp.framework.model.Model2 {

        fun requestRecommend(newsId: String): Observable<Result<RecommendInfo>>

        fun requestBanner(): rx.Observable<BannerResult>
    }

    interface View2 : ViewCallback {
        fun showError()

        fun showBanner(bannerData: BannerData)

        fun showRecommend(recommendInfo: RecommendInfo)

        fun hideBanner()
    }
}
