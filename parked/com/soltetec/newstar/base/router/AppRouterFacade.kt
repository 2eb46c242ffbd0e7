package com.soltetec.newstar.base.router

import android.app.Application
import com.sina.ggt.httpprovider.data.User

open class AppRouterFacade : RouterServiceProvider() {

    companion object {
        /**
         * 获取用户信息
         */
        fun getUser(): User {
            return getAppRouterService().user
        }

        /**
         * 获取application
         */
        fun getApplication(): Application {
            return getAppFreeLoginRouterService().nbApplicaiton
        }

        /**
         * 是否已登录
         */
        fun isLogin(): Boolean {
            return getAppRouterService().isLogin
        }

        /**
         * 获取用户deviceId
         */
        fun getDeviceId(): String {
            // Returns the free-login service's userId as text, which the concern requests send as
            // the device id.
            return getAppFreeLoginRouterService().userId.toString()
        }

        /**
         * 获取包名
         */
        fun getPackageName(): String {
            return getAppFreeLoginRouterService().packageName
        }
    }

}
