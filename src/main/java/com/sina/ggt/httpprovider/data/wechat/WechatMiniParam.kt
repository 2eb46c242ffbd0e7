/*
 * Holds mini-program parameters; being a data class gives value-based equals, hashCode and copy,
 * with strings starting empty.
 */
package com.sina.ggt.httpprovider.data.wechat

data class WechatMiniParam(
    var bid: String? = "",
    var adviserWechat: String? = "",
    var qrType: String? = "",
    var miniProgramType: Int? = 0,
    var source: String? = "",
    var isPhone: Int? = 0,
    var newsContentUrlNoMask: String? = "",
    var newsUrl: String? = ""
)
