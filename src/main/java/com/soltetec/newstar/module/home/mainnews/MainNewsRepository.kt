/*
 * Builds request parameters for the main news feed and top-news calls on
 * HttpApiFactory.getNewStockApi(). It returns their Observables with results delivered on the
 * Android main thread.
 */
package com.soltetec.newstar.module.home.mainnews

import com.nortevio.mvp.framework.model.Model2
import com.soltetec.newstar.module.me.UserHelper
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.MainNewsInfoList
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.TopNewsInfo
import com.sina.ggt.httpprovider.utils.ParamsCreator
import rx.android.schedulers.AndroidSchedulers
import rx.Observable

/**
 * 要闻数据repository
 */
class MainNewsRepository : Model2 {

    fun fetchMainNews(
        page: Int, subPage: Int, sortTimestamp: Long, newestTimestamp: Long
    ): Observable<Result<MainNewsInfoList>> {
        // Fixed params request 12 items per page and 4 per sub-page, with showPermission taken
        // from the current user type.
        var builder =
            ParamsCreator.Builder().addParam("appCode", "com.soltetec.mars")
                .addParam("subject", "tcy_yaowen").addParam("limit", 12)
                .addParam("showPermission", UserHelper.getInstance().userType)
                .addParam("pageNo", page)
                .addParam("subPageNo", subPage)
                .addParam("subLimit", 4)
                .addParam("hasTop", 0).addParam("isNewsHasAd", 1)
        // Timestamps are sent only when positive, so passing 0 for either leaves that parameter
        // out of the request.
        if (sortTimestamp > 0) builder = builder.addParam("sortTimestamp", sortTimestamp)
        if (newestTimestamp > 0) builder = builder.addParam("newestTimestamp", newestTimestamp)
        return HttpApiFactory.getNewStockApi().getMainNews(builder.build().createParams())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 头条新闻
     */
    fun fetchTopNews(): Observable<Result<List<TopNewsInfo>>> {
        // Arguments are positional: the app code, the current user type and the same subject as
        // fetchMainNews, plus fixed numeric values.
        return HttpApiFactory.getNewStockApi().getTopNews(
            "com.soltetec.mars", 3, UserHelper.getInstance()
                .userType, "tcy_yaowen", 3, 5
        ).observeOn(AndroidSchedulers.mainThread())

    }
}
