/*
 * Callback that receives a Result once a request produces one.
 */
package com.belromex.android.simulatetrade.framework

import com.sina.ggt.httpprovider.entity.Result

interface ResultCallback {
    /** 请求完成的回调 */
    fun onResult(result: Result<*>)
}
