/*
 * Rx error callback that passes each throwable to onError, which ignores it.
 */
package com.soltetec.newstar.module.home

import rx.functions.Action1

object HomeErrorConsumer : Action1<Throwable> {
    override fun call(t: Throwable?) {
        onError(t)
    }

    fun onError(t: Throwable?) {}
}
