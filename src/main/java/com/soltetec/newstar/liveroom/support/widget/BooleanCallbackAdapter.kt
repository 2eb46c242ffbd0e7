/*
 * Wraps a Boolean callback; invoking it or calling dispatch passes the value straight to the
 * callback.
 */
package com.soltetec.newstar.liveroom.support.widget

internal class BooleanCallbackAdapter(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        dispatch(p1)
    }

    fun dispatch(success:Boolean){
        callback.invoke(success)
    }
}
