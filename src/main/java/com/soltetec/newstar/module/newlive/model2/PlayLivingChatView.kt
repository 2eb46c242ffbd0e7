/*
 * Callbacks that PlayLivingChatPresenter uses on a room's chat page: a history page or a single
 * pushed message, the content, empty and error states, the end of a refresh, a new-message tip,
 * and the online count. isScrolledToBottom is the one question it asks the page.
 */
package com.soltetec.newstar.module.newlive.model2

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.NewLiveComment

/**
 * The chat page of a live room, as PlayLivingChatPresenter drives it.
 */
interface PlayLivingChatView : ViewCallback {

    /** A page of history, oldest first. */
    fun showComments(list: List<NewLiveComment>)

    /** One message pushed while the page is open. */
    fun showComment(comment: NewLiveComment)

    fun showContent()

    fun showEmpty()

    fun showError()

    fun stopRefresh()

    fun showNewMessageTip()

    fun isScrolledToBottom(): Boolean

    fun updateOnlineCount(count: Int)
}
