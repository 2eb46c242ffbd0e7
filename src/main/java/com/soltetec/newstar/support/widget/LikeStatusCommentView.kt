/*
 * Comment-list variant of LikeStatusView: it supplies its own layout and unliked icon, and keeps
 * the base liked icon and touch handling.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import com.soltetec.newstar.R

class LikeStatusCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LikeStatusView(context, attrs, defStyleAttr) {
    override fun getLayoutId(): Int {
        return R.layout.view_like_comments
    }

    override fun getNormalIconRes(): Int {
        return R.mipmap.icon_comment_list_like_normal
    }
}
