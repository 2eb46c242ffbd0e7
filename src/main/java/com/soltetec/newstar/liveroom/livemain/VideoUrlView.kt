/*
 * Receives VideoUrlPresenter's outcome: a non-empty play URL, or otherwise the empty state.
 */
package com.soltetec.newstar.liveroom.livemain

import com.nortevio.mvp.framework.callback.ViewCallback

/**
 * View for Video Url
 */
interface VideoUrlView : ViewCallback {
    fun showPlayUrl(url: String)
    fun showEmptyState()
}
