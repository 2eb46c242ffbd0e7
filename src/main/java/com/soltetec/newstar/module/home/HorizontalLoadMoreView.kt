/*
 * Header for a horizontal refresh layout that shows a load-more hint beside the content. getView
 * inflates the layout, keeps the icon and text views, and sizes the content box from dp values.
 * The layout then calls onStart while the user swipes and onReadyToRelease once letting go would
 * load more, and each call swaps the icon and hint text. Dragging and refreshing callbacks do
 * nothing.
 */
package com.soltetec.newstar.module.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.newstar.R
import xiao.free.horizontalrefreshlayout.RefreshHeader

class HorizontalLoadMoreView(
        private val mContext: Context,
        private val height: Int = 90,
        private val width: Int = 150,
        private val marginLeft: Int = 0,
        private val marginTop: Int = 0
) : RefreshHeader {
    /**
     * Assigned in getView(container), which must run before either hint callback or access will throw.
     */
    private lateinit var mIcon: ImageView
    private lateinit var mText: TextView

    override fun getView(container: ViewGroup?): View {
        // Passing false inflates with the container's layout params but leaves adding the view to
        // the refresh layout.
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_focus_load_more, container, false)
        val layoutContent = view.findViewById<LinearLayout>(R.id.layout_content)
        mIcon = view.findViewById(R.id.iv_icon)
        mText = view.findViewById(com.soltetec.mars.R.id.tv_text)
        (layoutContent.layoutParams as LinearLayout.LayoutParams).apply {
            height = this@HorizontalLoadMoreView.height.dpToPx()
            width = this@HorizontalLoadMoreView.width.dpToPx()
            // Only the left and top margins are configurable; the right and bottom margins are
            // always 0.
            setMargins(marginLeft.dpToPx(), marginTop.dpToPx(), 0, 0)
            layoutContent.layoutParams = this
        }
        return view
    }

    override fun onDragging(percent: Float, playTime: Float, content: View?) {

    }

    // Hint to keep swiping left
    override fun onStart(curScroll: Int, content: View?) {
        mIcon.setImageResource(R.mipmap.ic_choice_pull_left)
        mText.setText("左滑查看更多")
    }

    // Hint to release
    override fun onReadyToRelease(content: View?) {
        mIcon.setImageResource(R.mipmap.ic_choice_pull_right)
        mText.setText("释放查看更多")
    }

    override fun onRefreshing(mContainer: View?) {

    }

}
