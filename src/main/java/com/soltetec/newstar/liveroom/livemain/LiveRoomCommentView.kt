/*
 * Declares the callbacks that drive the live-room comment area: single or batched comments, the
 * online count, a pinned comment, the recommended author, an empty state and notices.
 */
package com.soltetec.newstar.liveroom.livemain

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.NewLiveComment
import com.sina.ggt.httpprovider.data.RecommendAuthor

/**
 * 直播间实时评论区 View
 * */
interface LiveRoomCommentView : ViewCallback {

    fun addComment(comment: NewLiveComment)

    fun addComments(it: List<NewLiveComment>)

    fun showOnlineCount(onlineNumber: Int)

    fun showPinnedComment(it: NewLiveComment)

    fun setRecommendAuthor(recommendAuthor: RecommendAuthor)

    fun showRecommendAuthor(it: RecommendAuthor)

    fun showEmptyState()

    fun showNotice(notice: String)

}
