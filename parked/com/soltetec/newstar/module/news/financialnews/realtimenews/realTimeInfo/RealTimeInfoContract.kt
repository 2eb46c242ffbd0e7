package com.soltetec.newstar.module.news.financialnews.realtimenews.realTimeInfo

import com.nortevio.mvp.framework.callback.ViewCallback
import com.nortevio.mvp.framework.model.IModel
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.BannerResult
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.Result
import io.reactivex.Observable
import rx.f_2

/**
 * The recommendation uses RxJava 2 while the banner returns the f_2 stream type, so the presenter
 * subscribes to them differently.
 */
interface RealTimeInfoContract {
    interface Model2 : IModel {

        fun requestRecommend(newsId: String): Observable<Result<RecommendInfo>>

        fun requestBanner(): f_2<BannerResult>
    }

    interface View2 : ViewCallback {
        fun showError()

        fun showBanner(bannerData: BannerData)

        fun showRecommend(recommendInfo: RecommendInfo)

        fun hideBanner()
    }
}
