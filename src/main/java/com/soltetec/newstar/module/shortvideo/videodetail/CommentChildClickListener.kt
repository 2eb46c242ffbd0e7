/*
 * Routes child-view clicks in the comment list to the dialog held by the factory. The reply button
 * opens a reply input for that comment, and the like area sends a like along with the row
 * position.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment

internal class CommentChildClickListener(
    private val commentAdapter: ShortViewDetailCommentAdapter,
    private val factory: CommentAdapterFactory
) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
        if (view != null) {
            // The row is looked up in commentAdapter by position i, ignoring the adapter argument,
            // and is cast to CommentPointComment.
            val comment = commentAdapter.data[i] as CommentPointComment
            when (view.id) {
                R.id.tv_replay -> {
                    factory.dialog.replyToComment(comment)
                }
                R.id.ll_like -> {
                    factory.dialog.likeComment(comment, i)
                }
            }
        }
    }
}
