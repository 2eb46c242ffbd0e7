/*
 * Builds the comment list adapter for ShortVideoDetailCommentsDialog. Each call returns a new
 * ShortViewDetailCommentAdapter with a custom load-more footer and load-more bound to the dialog
 * and its rv_comment list. Child taps go to CommentChildClickListener and child long presses go to
 * the dialog.
 */
package com.soltetec.newstar.module.shortvideo.videodetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView

internal class CommentAdapterFactory(val dialog: ShortVideoDetailCommentsDialog) : () -> ShortViewDetailCommentAdapter {
    override fun invoke(): ShortViewDetailCommentAdapter = ShortViewDetailCommentAdapter()
            .also { commentAdapter ->
                commentAdapter.setLoadMoreView(CustomLoadMoreView())
                commentAdapter.setEnableLoadMore(true)
                // requireView throws when the dialog has no view yet, so invoke must only run
                // after the dialog's view exists.
                commentAdapter.setOnLoadMoreListener(dialog, dialog.requireView().findViewById<RecyclerView>(R.id.rv_comment))
                commentAdapter.setOnItemChildClickListener(CommentChildClickListener(commentAdapter, this))
                commentAdapter.setOnItemChildLongClickListener(CommentLongClickListener())
            }

    inner class CommentLongClickListener : BaseQuickAdapter.OnItemChildLongClickListener {
        /**
         * Every registered child long press hands the row position to copyCommentAt, whose Boolean
         * result tells the adapter whether the press was consumed.
         */
        override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, postion: Int) = dialog.copyCommentAt(postion)
    }
}
