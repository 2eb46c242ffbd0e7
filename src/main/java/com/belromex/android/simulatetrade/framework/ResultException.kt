/*
 * Throwable that carries a Result and can wrap a cause whose message it reuses, so error handlers
 * can read it.
 */
package com.belromex.android.simulatetrade.framework

import com.sina.ggt.httpprovider.entity.Result

class ResultException : Throwable {

    val result: Result<*>

    constructor(errorResult: Result<*>) {
        result = errorResult
    }

    constructor(throwable: Throwable, errorResult: Result<*>) : super(throwable.message, throwable) {
        result = errorResult
    }
}
