/*
 * Seek bar that can draw a text label over the thumb position while the user is touching it.
 * setValue stores the text, measures its width and turns drawing on. onTouchEvent sets showValue
 * for down and move events and clears it for any other event. onDraw draws the label only when
 * both flags are true.
 */
package com.soltetec.newstar.module.shortvideo.support

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.newstar.R
import com.tencent.liteav.demo.play.view.CustomSeekBar

class CusShortVideoSeekBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomSeekBar(context, attrs, defStyleAttr) {

    private var valueShown = false
    private var showValue = false
    private var textWidth = 0f
    private var valueText = ""

    private val mPaintText: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(this@CusShortVideoSeekBar.context, R.color.white)
            textSize = 16.dpToPx().toFloat()
        }
    }

    fun setValueShown(shown: Boolean) {
        valueShown = shown
    }

    fun setValue(textValue: String) {
        valueShown = true
        valueText = textValue
        textWidth = measureTextWidth(mPaintText, textValue)
    }

    fun setShowValue(showValue: Boolean) {
        this.showValue = showValue
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (!valueShown) {
            return
        }
        if (showValue) {
            val parent = parent as ViewGroup
            // Turning off clipping on the parent lets text drawn outside this view's bounds stay
            // visible.
            parent.clipChildren = false
            // Treats progress as a percentage of the width: progress 50 on a 300 px bar gives x =
            // 150.
            var left = (progress.toFloat() * measuredWidth / 100)
            //设置左右居中
            if (left >= textWidth) {
                left -= textWidth / 2
            }
            //TODO X轴有点问题，顶着边缘，没有居中分布
            canvas?.drawText(valueText, left, measuredHeight.toFloat() - 48.dpToPx(), mPaintText)
        }
    }

    fun measureTextWidth(paint: Paint, text: String?): Float {
        return paint.measureText(text)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            showValue = true
        } else {
            showValue = false
        }
        return super.onTouchEvent(event)
    }
}
