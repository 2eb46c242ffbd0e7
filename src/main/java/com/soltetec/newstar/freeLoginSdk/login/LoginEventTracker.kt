/*
 * Sends an enter_login_page analytics event carrying the caller's source; Java calls it through
 * LoginEventTracker.
 */
@file:JvmName("LoginEventTracker")

package com.soltetec.newstar.freeLoginSdk.login

import com.sina.ggt.sensorsdata.SensorsBaseEvent

/**
 * Description:登录神策事件追踪
 */

/**
 * 进入登录界面
 */
fun trackEnterLoginPage(source: String) {
    val args = mutableMapOf<String, Any>()
    args["source"] = source
    SensorsBaseEvent.onEvent("enter_login_page", args)
}
