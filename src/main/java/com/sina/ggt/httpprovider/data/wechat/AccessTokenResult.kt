/*
 * Holds an access-token reply; isSuccess is true only while errcode equals -1, its default value.
 */
package com.sina.ggt.httpprovider.data.wechat

class AccessTokenResult {
    var access_token: String? = null
    var errcode: Int? = -1
    var errmsg: String? = null
    var expires_in: Long? = 0

    fun isSuccess() = errcode != null && errcode == -1
}
