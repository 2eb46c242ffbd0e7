/*
 * Rx action that passes each string Result, which may be null, to onResult, which ignores it.
 */
package com.soltetec.newstar.module.home

import com.sina.ggt.httpprovider.data.Result
import rx.functions.Action1

object HomeResultConsumer : Action1<Result<String>> {

    override fun call(t: Result<String>?) {
        onResult(t)
    }

    fun onResult(t: Result<String>?) {}

}
