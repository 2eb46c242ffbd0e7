package com.soltetec.newstar.module.quote.optional.marketIndex.base.preview

import rx.functions.Action1

// Errors from the rise/fall polling are ignored.
internal object ErrorConsumer : Action1<Throwable> {

    /**
     * Swallowing the error keeps the subscriber from crashing the app.
     */
    override fun call(t: Throwable) {
        onError(t)
    }

    private fun onError(t: Throwable?) {

    }
}
