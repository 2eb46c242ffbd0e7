/*
 * Subscribe and interaction click callbacks, plus a query for interaction layout visibility.
 */
package com.soltetec.newstar.module.newlive.widget

interface ReplayViewListener : ReplayControlListener {

    fun onSubscribeClick()

    fun onInteractionClick()

    fun isInteractionVisible(): Boolean
}
