/*
 * Runs jobs one at a time on its own HandlerThread. start must run before the first post, because
 * the Handler is built lazily from the thread's looper. Each job is wrapped so an Exception is
 * printed instead of ending the thread. post uses the caller's Runnable as the message token,
 * which is what remove matches on.
 */
package com.soltetec.newstar.provider.framework

import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock

class SubscribeThreadWrapper {
    private val handlerThread = HandlerThread("SubscribeThreadWrapper")
    private var handler: Handler? = null

    fun start() {
        com.nortevio.logutil.LogUtil.debugWithTag("SubscribeThreadWrapper", "start")
        handlerThread.start()
    }

fun postTask(task: () -> Unit) {
    if (handler == null) {
        handler = Handler(handlerThread.looper)
    }
    handler?.post(TaskRunnable(task))
}

/**
 * Posts a wrapper tagged with the given Runnable, so remove with the same Runnable cancels it.
 */
fun post (r: Runnable) {
    if (handler == null) {
        handler = Handler(handlerThread.looper)
    }
   // Using the current uptime queues the wrapper with no delay.
   handler?.postAtTime(RunnableWrapper(r), r, SystemClock.uptimeMillis())
}

fun remove(r: Runnable) {
    // Only messages whose token is r are removed, so jobs from postTask, which carry no token,
    // stay queued. Before any post the handler is null and this does nothing.
    handler?.removeCallbacksAndMessages(r)
}

/**
 * Catches Exception only, so an Error still propagates out of the looper.
 */
private class RunnableWrapper(private val runnable: Runnable) : Runnable {
    override fun run() {
        try {
            runnable.run()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

private class TaskRunnable(private val task: () -> Unit) : Runnable {
    override fun run() {
        try {
            task()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

}
