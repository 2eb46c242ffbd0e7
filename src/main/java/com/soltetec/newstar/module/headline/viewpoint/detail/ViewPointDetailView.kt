/*
 * Defines what a view point detail screen must render: loading, empty and error states and the
 * calls that hide them, the author, the view point with its page number, key comments, a comment
 * page with its total count, generic results and song playback. Only onPostCommentFailed has a
 * default, an empty body, so implementers need not override it.
 */
package com.soltetec.newstar.module.headline.viewpoint.detail

import com.nortevio.mvp.framework.callback.ViewCallback
import com.lzx.starrysky.model.SongInfo
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment
import com.sina.ggt.httpprovider.data.stockbar.KeyRandomComment
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo

interface ViewPointDetailView : ViewCallback {
    fun showLoading()
    fun showAuthor(author: RecommendAuthor)
    fun showResult(result: Result<*>)
    fun showViewPointInfo(info: ViewPointInfo, pageNum: Int)
    fun showKeyComments(list: List<KeyRandomComment>)
    fun showComments(commentList: List<CommentPointComment>, totalCount: Long)
    fun playSong (songInfo: SongInfo)
    fun showEmpty()
    fun hideEmpty()
    fun showError()
    fun hideError()
    fun onLoadStart()
    fun onLoadEnd()
    fun onPostCommentFailed() {}
}
