/*
 * Exposes the simulated-trade module's service as plain calls on one object: each function
 * forwards to a SimulateRouterService that ARouter looks up by path on first use and then reuses.
 * Nullable context, stock and source parameters are forced with !!, so a null there throws
 * NullPointerException before the service is reached. getUser and getOptionalStocks replace a null
 * service result with a new User or an empty list. isTestEnvironment is the only function that
 * does not use the service.
 */
package com.belromex.android.simulatetrade.arouter

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lorneza.data.Stock
import com.nortevio.domain.DomainUtil
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.User

object SimulateRouter {

    /**
     * Resolved on first access, so ARouter must be initialised before any function that uses it is
     * called; the cast throws if the path yields nothing or another type.
     */
    private val service: SimulateRouterService by lazy {
        ARouter.getInstance()
                .build("/simulateModule/service/simulateService")
                .navigation() as SimulateRouterService
    }

    fun getSimulateUrl() = service.getSimulateUrl()

    fun openSimulateHome(context: Context?, source: String?) = service.openSimulateHome(context!!, source!!)

    fun getSimulateTitle() = service.getSimulateTitle()

    fun openSimulateTrade(context: Context, source: String) = service.openSimulateTrade(context, source)

    fun openBanner(context: Context, bannerData: BannerData, source: String) = service.handleBanner(context, bannerData, source)

    fun openStockTrade(context: Context?, stock: Stock?, source: String?) = service.openQuotationDetail(context!!, stock!!, source!!)

    fun shareView(activity: FragmentActivity, shareView: View) = service.shareScreenshot(activity, shareView)

    /** Logged out, a user with no token (the callers read its token to tell). */
    fun getUser(): User = service.getUser() ?: User()

    fun isLoggedIn() = service.isLoggedIn()

    fun getOptionalStocks(): List<Stock> = service.getOptionalStocks() ?: emptyList()

    fun getActivityId() = service.getSimulateActivityId()

    fun getApplicationCode() = service.getApplicationCode()

    /**
     * Test environment means DomainUtil reports the app as not online.
     */
    fun isTestEnvironment() = !DomainUtil.isAppOnLine(null)

    fun requestPermissions(context: Context, permissions: Array<out String>, isNeedGet: Boolean, isNeedGotoSetting: Boolean, isEnforce: Boolean)
            = service.requestPermissions(context, permissions, isNeedGet, isNeedGotoSetting, isEnforce)
}
