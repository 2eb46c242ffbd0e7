/*
 * Shows a comment indicator inflated from R.layout.view_bottom_comment into this LinearLayout.
 * updateCommentStatus sets both the icon's selected state and the count label.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.NumberFormatter

/**
 * 评论状态view
 */
class CommentStatusView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_bottom_comment, this)
    }

    fun updateCommentStatus(showCount: Boolean, count: Long) {
        // The icon is selected exactly when the count is not shown.
        findViewById<ImageView>(R.id.iv_comment).isSelected = !showCount
        val tvCommentNum = findViewById<TextView>(R.id.tv_comment_num)
        // A zero count hides the label whatever showCount is; otherwise the formatted number,
        // prefixed by a space, is visible only when showCount is true.
        if (count == 0L) {
            tvCommentNum.hide()
        } else {
            tvCommentNum.text = " ${NumberFormatter.formatNumberOrEmpty(count)}"
            tvCommentNum.visibility = if (showCount) View.VISIBLE else View.GONE
        }
    }
}
