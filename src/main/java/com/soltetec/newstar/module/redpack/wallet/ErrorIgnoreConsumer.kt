/*
 * Accepts any Throwable and discards it, so routed errors have no effect.
 */
package com.soltetec.newstar.module.redpack.wallet

import io.reactivex.functions.Consumer

internal object ErrorIgnoreConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // ignore
    }
}
