/*
 * A stateless entry point: notifyIdle has an empty body and returns immediately.
 */
package com.soltetec.newstar.module.common

/**
 * Told when a list of the market tab stops scrolling. Nothing in the tree waits for it yet, so
 * the notice goes nowhere.
 */
object ScrollIdleNotifier {

    fun notifyIdle() {
    }
}
