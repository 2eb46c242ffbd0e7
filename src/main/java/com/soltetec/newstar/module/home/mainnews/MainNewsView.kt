/*
 * Callbacks the main news presenter uses to hand top news, the feed, or the matching error states
 * to the screen.
 */
package com.soltetec.newstar.module.home.mainnews

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.MainNewsInfo
import com.sina.ggt.httpprovider.data.TopNewsInfo

interface MainNewsView : ViewCallback {

    fun showTopNews(list: List<TopNewsInfo>)
    fun showTopNewsError()

    fun showMainNews(list: List<MainNewsInfo>)
    fun showMainNewsError()

}
