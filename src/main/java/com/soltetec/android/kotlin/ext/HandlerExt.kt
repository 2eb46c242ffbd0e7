/*
 * Runs the action at once on the main thread, or otherwise posts it there.
 */
package com.soltetec.android.kotlin.ext

fun runOnMainThread(action: () -> Unit) {
    if (MainThread.mainThread == Thread.currentThread()) {
        action()
    } else {
        MainThread.handler.post {
            action()
        }
    }
}
