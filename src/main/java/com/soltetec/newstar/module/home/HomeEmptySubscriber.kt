/*
 * Subscriber that casts each emitted value to Result and then drops it, because handleResult has
 * an empty body.
 */
package com.soltetec.newstar.module.home

import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result

class HomeEmptySubscriber : BaseSubscriber<Any>() {

    override fun onNext(t: Any?) {
        // The cast is to a non-null type, so a null or non-Result emission throws here.
        handleResult(t as Result<*>)
    }

    fun handleResult(t: Result<*>) {}

}
