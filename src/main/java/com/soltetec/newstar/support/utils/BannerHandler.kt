/*
 * Routes taps on banners and icon entries to one of five outcomes: login, a WeChat QR share, an
 * official-account subscribe request, the simulated trade screen, or URL navigation. Both banner
 * entry points feed dispatchBanner. It first checks the context and login state, then branches on
 * native, official or link banners. The shared officialContent field is cleared on every dispatch
 * and filled only when an official banner's guideContent is parsed, so it holds that payload until
 * the next dispatch.
 */
package com.soltetec.newstar.support.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.webview.UrlBuilder
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.soltetec.newstar.provider.navigation.NavigationHelper
import com.soltetec.newstar.provider.repository.WechatQrRepository
import com.sina.ggt.httpprovider.data.BannerData
import com.sina.ggt.httpprovider.data.IconListInfo
import com.sina.ggt.httpprovider.data.OfficialContent
import com.sina.ggt.sensorsdata.SensorsBaseEvent

open class BannerHandler {

    companion object helper {

        @JvmStatic
        var officialContent: OfficialContent? = null

        /**
         * 处理Banner的点击
         */
        @JvmStatic
        fun handleBanner(bannerData: BannerData, context: Context?, source: String) {
            dispatchBanner(bannerData, context, source)
        }

        fun handleBannerWithSource(bannerData: BannerData, context: Context?, source: String, sourceNavigate: String?) {
            dispatchBanner(bannerData, context, source, sourceNavigate)
        }

        /**
         * sourceNavigate defaults to "" when reached through handleBanner, which passes no
         * navigation source.
         */
        private fun dispatchBanner(bannerData: BannerData, context: Context?, source: String, sourceNavigate: String? = "") {
            //清空
            officialContent = null

            //必须依赖context做其他事情的，context为空，直接return
            if (context == null) {
                // officialContent has already been cleared at this point, so a null context still
                // resets it.
                return
            }
            //[需要登录]： 如果需要登录且未登录，调用登录功能，然后结束
            if (bannerData.needLogin() && !UserHelper.getInstance().isLogin) {
                // Login is launched only from an Activity; with any other Context the tap ends
                // with nothing shown.
                if (context is Activity) {
                    OneKeyLoginManager.getInstance().login(context, "other")
                }
                return
            }
            //[原生引导]
            if (bannerData.isNative) {
                //标记了进入Banner引导的，进行微信判断
                if (UserHelper.getInstance().hasInvestWechat()) {
                    // Returning here also skips the official and link branches below, so such
                    // users get no action at all from a native banner.
                    return
                }
                //guideContent为int类型
                val integer = Integer.valueOf(bannerData.guideContent)
                // Integer.valueOf throws NumberFormatException if guideContent is not a decimal
                // integer, and nothing here catches it. A native banner that is not official falls
                // through to the link branch below, so a non-empty link also navigates.
                openAdvPage(context, integer)
            }

            //[公众号]
            if (bannerData.isOfficial) {
                val guideContent = bannerData.guideContent
                val gson = Gson()
                // TypeToken gives Gson the OfficialContent target type. Gson returns null for null
                // or empty input, which leaves officialContent null.
                val type = object : TypeToken<OfficialContent>() {}.type
                officialContent = gson.fromJson<OfficialContent>(guideContent, type)

                // Returning after the subscribe request means an official banner never opens its
                // link.
                SensorsBaseEvent.onEvent("goto_wechat_gzh", "source", source)
                WechatShareUtils.requestSubscribe(context)
                return
            } else {
                val link = bannerData.link

                if (link.isNullOrEmpty()) {
                    return
                }

                // The match is case-insensitive and may occur anywhere in the link, so a link
                // containing "Stock_Trade_Game" also opens simulated trading instead of a page.
                if (isTradeGameLink(link)) {
                    NavigationHelper.openSimulateTrade(context)
                    return
                }

                //不是ytx开头的链接，带上权限参数后跳转
                if (!link.startsWith("ytx")) {
                    // Links outside the ytx scheme get a showPermission query parameter set to the
                    // user type; for example, user type 2 adds showPermission=2. ytx links are
                    // passed through unchanged.
                    NavigationHelper.navigateWithSecondSource(context, UrlBuilder(context, bannerData.link)
                            .addParam("showPermission", "" + UserHelper.getInstance().userType).build(), bannerData.title,
                            source, sourceNavigate)
                } else {
                    NavigationHelper.navigateWithSecondSource(context, bannerData.link, bannerData.title, source, sourceNavigate)
                }
            }
        }

        /**
         * A logged-in user gets the QR share with a final argument of 0. A logged-out user gets
         * one-key login if password-free login is enabled in the online config, otherwise the
         * share with a final argument of 1. The casts throw ClassCastException if the context is
         * not of the cast type.
         */
        private fun openAdvPage(context: Context, i: Int) {
            when {
                UserHelper.getInstance().isLogin -> WechatQrRepository.share(context as NBBaseActivity<*>, i, "click_advpic", 0)//已登录
                OnlineConfigUtils.isPasswordFreeEnabled(NBApplication.getInstance()) -> OneKeyLoginManager.getInstance().login((context as Activity), "other")//未登录打开一键登录
                else -> WechatQrRepository.share(context as NBBaseActivity<*>, i, "click_advpic", 1)//未登录
            }
        }

        private fun isTradeGameLink(link: String) = link.contains("stock_trade_game", true)

        /**
         * Follows the same order as link banners: empty content does nothing, an isNeedLogin of
         * "1" for a logged-out user starts login with sourceLogin, and navigation uses the icon
         * name as the page title.
         */
        fun handleIconClick(iconListInfo: IconListInfo, context: Activity, sourceLogin: String, sourceNavigate: String) {
            if (TextUtils.isEmpty(iconListInfo.content)) {
                return
            }
            //按钮是否需要登录
            if ("1" == iconListInfo.isNeedLogin && !UserHelper.getInstance().isLogin) {
                OneKeyLoginManager.getInstance().login(context, sourceLogin)
                return
            }
            // 不是ytx开头的链接，带上权限参数后跳转
            if (!iconListInfo.content.startsWith("ytx")) {
                NavigationHelper.navigateWithTitleSource(context, UrlBuilder(context, iconListInfo.content)
                        .addParam("showPermission", UserHelper.getInstance().getUserType().toString()).build(),
                        iconListInfo.name, sourceNavigate)
            } else {
                NavigationHelper.navigateWithTitleSource(context, iconListInfo.content, iconListInfo.name, sourceNavigate)
            }
        }
    }

}
