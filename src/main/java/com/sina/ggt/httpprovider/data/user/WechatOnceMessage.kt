/*
 * Carries a one-time WeChat message request in mutable fields that default to empty, zero or
 * false; data is a LinkedHashMap, so its entries keep insertion order.
 */
package com.sina.ggt.httpprovider.data.user

import java.util.LinkedHashMap

data class WechatOnceMessage(
        var touser:String = "",
        var template_id:String = "",
        var originId:String = "",
        var url:String = "",
        var scene:Int = 0,
        var title:String ="",
        var data: LinkedHashMap<String, Any> = LinkedHashMap<String, Any>(),
        var distinctId:String = "",
        var isLoginId:Boolean = false
)
