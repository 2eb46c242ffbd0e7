/*
 * Factory object that returns a new Handler on each call, bound to the calling thread's Looper.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import android.os.Handler

internal object HandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler()
}
