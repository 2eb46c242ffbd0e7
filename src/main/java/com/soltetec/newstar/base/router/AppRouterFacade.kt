/*
 * Static helpers that read the user, the application, login state, device id and package name from
 * services returned by RouterServiceProvider.
 */
package com.soltetec.newstar.base.router

import android.app.Application
import com.sina.ggt.httpprovider.data.User

open class AppRouterFacade : RouterServiceProvider() {

    companion object {
        /**
         * 获取用户信息
         */
        fun getUser(): User {
            return RouterServiceProvider.getAppService().user
        }

        /**
         * 获取application
         */
        fun getApplication(): Application {
            return RouterServiceProvider.getFreeLoginService().application
        }

        /**
         * 是否已登录
         */
        fun isLogin(): Boolean {
            // Delegates straight to the app service, with no caching.
            return RouterServiceProvider.getAppService().isLoggedIn()
        }

        /**
         * 获取用户deviceId
         */
        fun getDeviceId(): String {
            // The device id is the free-login service's userId turned into text, and ConcernModel
            // sends this value with each request.
            return RouterServiceProvider.getFreeLoginService().userId.toString()
        }

        /**
         * 获取包名
         */
        fun getPackageName(): String {
            return RouterServiceProvider.getFreeLoginService().application.packageName
        }
    }

}
