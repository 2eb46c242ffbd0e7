/*
 * Declares, as an ARouter IProvider, what the simulated-trade module asks of the host app: opening
 * module pages and stock quotation details, banner handling, screenshot sharing, user and login
 * state, the user's stock list, permission requests and the ids sent with requests. SimulateRouter
 * locates the implementation by path and wraps these calls. getUser and getOptionalStocks are the
 * only members allowed to return null, and SimulateRouter replaces null with defaults.
 */
package com.belromex.android.simulatetrade.arouter

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.User

/**
 * 模拟交易模块对外提供的服务
 */
interface SimulateRouterService : IProvider {
    /**
     * 获取模拟交易网页
     */
    fun getSimulateUrl(): String

    /**
     * 跳转到模拟交易页
     */
    fun openSimulateHome(context: Context, source: String)

    /**
     * 获取模拟交易的标题
     */
    fun getSimulateTitle(): String

    /**
     * 打开模拟交易首页
     * @param source 来源
     */
    fun openSimulateTrade(context: Context, source: String)
    /**
     * Called by SimulateRouter.openBanner, which passes its source string through unchanged.
     */
    fun handleBanner(context: Context, bannerData: BannerData, source: String)

    /**
     * 分享
     */
    fun shareScreenshot(activity: FragmentActivity, shareView: View)

    /**
     * 获取用户信息
     */
    fun getUser(): User?

    /**
     * 获取用户是否登陆
     */
    fun isLoggedIn(): Boolean

    /**
     * 获取股票列表
     */
    fun getOptionalStocks(): List<Stock>?

    /**
     * 打开股票行情页
     * @param stock   股票
     * @param source  来源
     */
    fun openQuotationDetail(context: Context, stock: Stock, source: String)

    /**
     * 申请权限
     * @param permissions 权限列表
     */
    fun requestPermissions(context: Context, permissions: Array<out String>, isNeedGet: Boolean, isNeedGotoSetting: Boolean, isEnforce: Boolean)

    /** 模拟交易活动 id 与应用编码（交易与 banner 接口带上） */
    fun getSimulateActivityId(): String

    /**
     * Paired with getSimulateActivityId per the comment above; SimulateRouter.getApplicationCode
     * returns it as is.
     */
    fun getApplicationCode(): String

    /** 打开模拟交易规则页 */
    fun openSimulateRule(context: Context, title: String)

    fun isEnabled(): Boolean

    /** 登录 */
    fun login(context: Context, source: String)
}
