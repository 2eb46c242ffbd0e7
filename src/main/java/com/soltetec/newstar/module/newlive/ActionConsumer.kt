/*
 * Wraps a no-argument callback as an RxJava Consumer of Long, ignoring the emitted value.
 */
package com.soltetec.newstar.module.newlive

class ActionConsumer(private val callback: (() -> Unit)) : io.reactivex.functions.Consumer<Long> {
    override fun accept(t: Long?) {
        callback()
    }

}
