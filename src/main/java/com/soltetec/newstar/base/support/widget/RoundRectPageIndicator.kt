/*
 * Draws one pill-shaped bar per pager page, with the current page's bar 5/3 as long and the bars
 * after it pushed right by one line width. onDraw reads the page count from the attached pager,
 * optionally centres the row and draws each bar with the selected or unselected paint set up in
 * init.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import com.viewpagerindicator.PageIndicator
import com.belromex.android.supportlib.R

/**
 * Description: 基于圆角矩形的线性页面导航
 * @see CustomLinePageIndicator
 */
class RoundRectPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.vpiLinePageIndicatorStyle
) : CustomLinePageIndicator(context, attrs, defStyle), PageIndicator {

    /**
     * One rect is reused for every bar, so drawing allocates nothing.
     */
    private val mRect: RectF by lazy { RectF() }

    init {
        mPaintSelected.color = Color.WHITE
        mPaintSelected.alpha = 255
        mPaintSelected.color = Color.WHITE
        mPaintSelected.alpha = 255
        // Unselected bars are white at alpha 102 of 255, about 40% opacity; selected bars are
        // fully opaque.
        mPaintUnselected.color = Color.WHITE
        mPaintUnselected.alpha = 102
    }

    override fun onDraw(canvas: Canvas) {
        mViewPager ?: return
        // A pager without an adapter throws here.
        val count = mViewPager.adapter!!.count
        if (count == 0) {
            return
        }
        // If the current page is past the end, it is clamped to the last page and nothing is drawn
        // this pass.
        if (mCurrentPage >= count) {
            setCurrentItem(count - 1)
            return
        }
        val oneWidth = mLineWidth + mGapWidth
        val width = oneWidth * count - mGapWidth
        var paddingLeft = paddingLeft.toFloat()
        val paddingRight = paddingRight.toFloat()
        if (mCentered) {
            val check = (this.width - paddingLeft - paddingRight) / 2.0f
            paddingLeft += check - width / 2.0f
        }

        // 待绘制矩形左边 x 坐标
        var l: Float
        // 待绘制矩形右边 x 坐标
        var r: Float
        for (i in 0 until count) {
            if (mCurrentPage == i) {
                l = i * oneWidth + paddingLeft
                r = l + mLineWidth * 5 / 3
            } else if (mCurrentPage > i) {
                l = i * oneWidth + paddingLeft
                r = l + mLineWidth
            } else {
                l = i * oneWidth + paddingLeft + mLineWidth
                r = l + mLineWidth
            }

            // Each bar is mStrokeWidth tall and centred vertically; a corner radius of half that
            // height rounds the ends fully.
            mRect.set(l, (height - mStrokeWidth) / 2f, r, (height + mStrokeWidth) / 2f)
            canvas.drawRoundRect(mRect, mStrokeWidth / 2f, mStrokeWidth / 2f, if (i == mCurrentPage) mPaintSelected else mPaintUnselected)
        }
    }


}
