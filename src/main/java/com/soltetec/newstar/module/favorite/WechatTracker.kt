/*
 * Logs WeChat jumps and ad clicks; goWechatMiniprogram routes through sendAdvEvent.
 */
package com.soltetec.newstar.module.favorite

import com.sina.ggt.sensorsdata.SensorsBaseEvent

fun goWechatMiniprogram(type: String) {
    sendAdvEvent("go_wechat_miniprogram", type)
}

fun clickGotoWechat() {
    SensorsBaseEvent.onEvent("tc_click_goto_wechat")
}

fun sendAdvEvent(
    eventName: String,
    type: String = "",
    code: String = ""
) {
    // Every call fixes source to "click_advpic"; type and code default to empty.
    SensorsBaseEvent.onEvent(eventName, "source", "click_advpic", "type", type, "code", code)
}
