/*
 * Supplies the data for the simulated-trading "my" screen. Both properties are getters, so each
 * read builds a new network Observable from ApiProvider. The calls use the current user and
 * activity from SimulateRouter, and results are delivered on the Android main thread.
 */
package com.belromex.android.simulatetrade.my

import com.sina.ggt.httpprovider.data.BannerResult
import com.sina.ggt.httpprovider.entity.Result
import com.belromex.android.simulatetrade.a.ApiProvider
import com.belromex.android.simulatetrade.arouter.SimulateRouter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
*  des:获取活动banner图
**/
class MyModelImpl : MySimulateContract.Model2{

    /**
     * Resets holdings for the current user's token and activity id, sending a fixed operation
     * label as the third argument.
     */
    override val accountState: Observable<Result<Boolean>>
        get() = ApiProvider.getService().resetHolding(SimulateRouter.getUser().token, SimulateRouter.getActivityId(), "个人操作")
                .observeOn(AndroidSchedulers.mainThread())

    override val banners: Observable<BannerResult>
        get() {
        // These are the query filters for the banner list: current, banner-type, shown items at
        // one position, sorted ascending by sort. The user type and md5Phone come from the current
        // user.
        val parmasMap = mapOf(
                "activityStatus" to "NOW",
                "activityType" to "BANNER",
                "applicationCode" to SimulateRouter.getApplicationCode(),
                "hiddenStatus" to "SHOWN",
                "position" to "Ag_mnjy_banner",
                "showPermission" to SimulateRouter.getUser().userType,
                "direction" to "ASC",
                "orderBy" to "sort",
                "phone" to SimulateRouter.getUser().md5Phone)
        return ApiProvider.getService().getActivityPages(parmasMap)
                .observeOn(AndroidSchedulers.mainThread())
    }
}
