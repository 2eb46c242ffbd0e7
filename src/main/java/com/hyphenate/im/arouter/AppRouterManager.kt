/*
 * Gives the IM screens entry points into features supplied by another module through an ARouter
 * service found by path. The service is looked up on first use and cached in
 * appFileDisplayRouterService, and every start method then hands off to it. The module that
 * provides it must be registered with ARouter before any call.
 */
package com.hyphenate.im.arouter

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.soltetec.newstar.base.routerService.AppFileDisplayRouterService

object AppRouterManager {

    private var appFileDisplayRouterService: AppFileDisplayRouterService? = null

    private fun getAppFileDisplayRouterService(): AppFileDisplayRouterService {
        if (appFileDisplayRouterService == null) {
            // If navigation returns null or another type, the cast throws before the cache is set,
            // so the next call looks the service up again.
            val service = ARouter.getInstance().build("/appFileModule/service/appFileService")
                    .navigation() as AppFileDisplayRouterService
            appFileDisplayRouterService = service
        }
        return appFileDisplayRouterService as AppFileDisplayRouterService
    }


    /**
     * 文件展示
     */
    fun startFileDisplay(activity: Context, path: String, name: String) {
        return getAppFileDisplayRouterService().openFileDisplay(activity,path,name)
    }

    /**
     * 网页容器
     */
    fun startWebviewActivity(activity: Context,url:String){
        return getAppFileDisplayRouterService().openWebView(activity,url)
    }

    /**
     * 用户信息
     */
    fun startUserInfoActivity(activity: Context){
        return getAppFileDisplayRouterService().openUserInfo(activity)
    }

    /**
     * 直播间
     */
    fun startLiveActivity(activity: Context,roomId: String, periodNo: String){
        // The live room is opened through openTeacherHome with a fixed "IMChat" value as its
        // fourth argument.
        return getAppFileDisplayRouterService().openTeacherHome(activity,roomId,periodNo,"IMChat")
    }
}
