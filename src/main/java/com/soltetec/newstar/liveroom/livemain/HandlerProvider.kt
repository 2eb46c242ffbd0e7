/*
 * Creates a new Handler on each call, tied to the calling thread's Looper.
 */
package com.soltetec.newstar.liveroom.livemain

import android.os.Handler

internal object HandlerProvider : () -> Handler {
    override fun invoke(): Handler {
        return Handler()
    }
}
