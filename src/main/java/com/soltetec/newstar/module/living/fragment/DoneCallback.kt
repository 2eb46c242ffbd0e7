/*
 * Callback with a single onDone method that takes no arguments and returns nothing.
 */
package com.soltetec.newstar.module.living.fragment

interface DoneCallback {
    fun onDone()
}
