/*
 * Declares the callbacks a presenter uses to drive the post detail screen. It has separate
 * loading, hide and error signals for the post and for its comments, delivery of the post, the
 * first comment page and later pages, a comment count update, empty and end-of-list states, and
 * the outcomes of like and reply actions.
 */
package com.soltetec.newstar.module.quote.stockbar.post

import com.soltetec.newstar.module.quote.stockbar.StockBarView
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment
import com.sina.ggt.httpprovider.data.stockbar.KeyRandomComment
import com.sina.ggt.httpprovider.data.stockbar.StockBarPoint

interface StockBarDetailView : StockBarView {

    /**
     * 显示加载中页面
     */
    fun showDetailLoading()

    fun hideDetailLoading()

    fun showDetailError()

    fun showCommentsLoading()

    fun hideCommentsLoading()

    fun showCommentsError()

    fun onRefreshComplete()

    /**
     * 更新帖子评论数量
     */
    fun updateCommentCount(count: Int)

    /**
     * 显示帖子详情
     */
    fun showPointDetail(point: StockBarPoint)

    /**
     * 显示帖子评论列表
     */
    fun showComments(comments: List<CommentPointComment>)

    fun showMoreComments(comments: List<CommentPointComment>)

    /**
     * 显示特定的几条评论随机文字
     */
    fun showKeyRandomComments(comments: List<KeyRandomComment>)

    fun showEmpty()

    fun showNoMore()

    fun showLoadMoreError()

    fun notifyCommentChanged(position: Int)

    fun onPointSupportChanged()

    fun onReplySuccess()

    fun onReplyError()
}
