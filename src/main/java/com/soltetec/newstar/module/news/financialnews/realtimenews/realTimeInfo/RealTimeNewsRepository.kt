/*
 * Supplies the two remote calls behind the real-time news screen. The first is a recommendation
 * lookup for one news item, and its result is trimmed in place before it reaches the subscriber.
 * The second fetches the banner list for the news ad position. The recommendation stream uses
 * RxJava 2 and leaves threading to the caller. The banner stream uses RxJava 1 and already
 * delivers on the Android main thread.
 */
package com.soltetec.newstar.module.news.financialnews.realtimenews.realTimeInfo

import com.soltetec.newstar.base.constants.AppConstants
import com.soltetec.newstar.module.api.TCYApiFactory
import com.soltetec.newstar.module.me.UserHelper
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.BannerResult
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.Result
import io.reactivex.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * 仓库类
 */
class RealTimeNewsRepository : RealTimeInfoContract.Model2 {
    override fun requestRecommend(newsId: String): Observable<Result<RecommendInfo>> {
        // The first argument is the fixed package name "com.soltetec.mars"; newsId selects which news
        // item the recommendation is for.
        return TCYApiFactory.getStockApi().getRecommendInfo("com.soltetec.mars", newsId)
                .map {
                    // stockList 按 sz、sh、hk 过滤并截取前 3 个，appImageUrlList 截取前 3 个；返回原 Result
                    val data = it.data
                    val recommendAttr = data.attribute
                    // Only a non-empty stock list is filtered; a null attribute or a null list
                    // passes through untouched. Market codes are compared ignoring case, so "SZ"
                    // and "sz" both stay. For example, codes sz, us, sh, hk, sh keep four entries,
                    // and the trim below then leaves sz, sh, hk.
                    recommendAttr?.stockList?.let { list ->
                        if (list.isNotEmpty()) {
                            data.attribute.stockList.apply {
                                retainAll { stock ->
                                    stock.marketCode.equals("sz", true)
                                            || stock.marketCode.equals("sh", true)
                                            || stock.marketCode.equals("hk", true)
                                }
                                // subList(3, size).clear() removes indices 3 through size-1 from
                                // the same list, so the Result emitted below carries the shortened
                                // lists. Both lists must therefore be mutable.
                                if (size > 3) {
                                    subList(3, size).clear()
                                }
                            }
                        }
                    }
                    data.appImageUrlList?.apply {
                        if (size > 3) {
                            subList(3, size).clear()
                        }
                    }
                    it
                }
    }
    /**
     * md5Phone is read from the current user when this method is called, not when the stream is
     * subscribed. observeOn moves delivery to the main thread, so subscribers can touch views
     * directly.
     */
    override fun requestBanner(): rx.Observable<BannerResult> {
        return HttpApiFactory.getBannerApi().getBannerList(
                AppConstants.ActivityStatus.ACTIVITY_STATUS_NOW.value,
                AppConstants.ActivityType.ACTIVITY_TYPE.value,
                AppConstants.getPackageName(),
                AppConstants.ShownStatus.SHOWN_STATUS.value,
                AppConstants.BannerPosition.BANNER_NEWS_AD.value,
                UserHelper.getInstance().user.md5Phone)
                .observeOn(AndroidSchedulers.mainThread())
    }
}
