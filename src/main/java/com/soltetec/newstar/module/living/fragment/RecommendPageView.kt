/*
 * View contract for switching to a LivePageIndex page, optionally with a DoneCallback.
 */
package com.soltetec.newstar.module.living.fragment

interface RecommendPageView {
    fun showPage(index: LivePageIndex)
    fun showPageWithCallback(index: LivePageIndex, callback: DoneCallback?)
}
