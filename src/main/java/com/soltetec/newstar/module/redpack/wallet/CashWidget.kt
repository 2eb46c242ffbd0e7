/*
 * Paints a dialog backdrop in three layers: a bitmap stretched across the top 88dp, a white
 * rounded rectangle for the rest of the view's height, and a transparent notch on the left and
 * right edges where the two meet. All sizes are fixed at construction, and onMeasure forces the
 * 80%-of-screen width whatever the parent allows.
 */
package com.soltetec.newstar.module.redpack.wallet

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.newstar.support.utils.DensityUtil
import com.soltetec.newstar.R

/**
 *@Description 提现弹窗背景：顶部图片 + 两侧镂空半圆的圆角矩形
 **/
class CashWidget :View{

    val topBg = BitmapFactory.decodeResource(resources, R.mipmap.bg_cash_dialog_top)
    val topbgHeight = 88.dpToPx()
    /**
     * Screen width is read once at construction; 1079 gives 863.2, which toInt truncates to 863
     * for the rects and onMeasure.
     */
    val mWidth = DensityUtil.getScreenWidth(resources)*0.8

    val topDstRect = Rect(0,0,mWidth.toInt(),topbgHeight)
    val topRsrRect = Rect(0,0,topBg.width,topBg.height)

    val topbgPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
    }

    val rectRect : RectF
    val rectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    val radius = 5.dpToPx().toFloat()
    val circleRadius = 7.dpToPx().toFloat()

    init {
        val rectHeight = 268.dpToPx()
        // The bottom set here is replaced by the view height at the start of every draw, so only
        // the top and width take effect.
        rectRect = RectF(0f, topbgHeight.toFloat(), mWidth.toFloat(), rectHeight.toFloat())
        

    }

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)



    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(mWidth.toInt(),height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(topBg,topRsrRect,topDstRect,topbgPaint)

        rectRect.bottom = height.toFloat()

        canvas.drawRoundRect(rectRect,radius.toFloat(),radius.toFloat(),rectPaint)

        // CLEAR erases under each circle; centred on x = 0 and x = mWidth at the 88dp seam with a
        // 7dp radius, only the inner half lies inside the view, leaving a semicircular notch on
        // each edge.
        circlePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawCircle(0f,topbgHeight.toFloat(), circleRadius.toFloat(),circlePaint)
        canvas.drawCircle(mWidth.toFloat(),topbgHeight.toFloat(), circleRadius.toFloat(),circlePaint)
        // Reset so later draws with this paint do not erase.
        circlePaint.xfermode = null
    }

}
