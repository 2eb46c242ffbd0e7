/*
 * Draws a horizontal two-colour bar split by a slanted edge at a fractional progress, with
 * percentage labels at both ends. Colours, text size and slant angle come from styled attributes,
 * and onMeasure caches the size and corner-radius arrays. onDraw rebuilds the shared path each
 * frame through the private setLadderDraw, fills it and draws the labels. The public
 * setLadderDraw(Float) stores the progress and invalidates; the labels treat it as a fraction of
 * 100.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DisplayUtils2

class LadderProgressView(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var viewWidth = 0f
    private var viewHeight = 0f

    private var ladderProgress = 0f

    private var cornerRadius = 0f
    private var gapWidth = 0
    private lateinit var leftArray: FloatArray
    private lateinit var rightArray: FloatArray
    private val path = Path()

    private val mPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = leftBgColor
            isAntiAlias = true
        }
    }
    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
        }
    }

    private var textColor = Color.parseColor("#ffffff")
    private var leftBgColor = Color.RED
    private var rightBgColor = Color.BLUE
    private var textSize = 40f

    /**
     * 三角形的角度(度)
     */
    private var slantAngle = 45
    /**
     * 三角形计算临界值
     */
    private var slantThreshold = 130F

    init {
        initAttributes(context, attrs)
    }

    fun setLeftBgColor(color: Int) {
        leftBgColor = color
    }

    fun setRightBgColor(color: Int) {
        rightBgColor = color
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        gapWidth = DisplayUtils2.dp2px(context, 6f)
        // A split position closer than this to either end is clamped, so each end keeps at least
        // this width.
        slantThreshold = DisplayUtils2.dp2px(context, 50f).toFloat()
        // Attributes are read by index: 0 is the slant angle (default 30), 1 the left colour, 2
        // the right colour, 3 the text colour, and 4 the text size (default 0).
        context.obtainStyledAttributes(attrs, R.styleable.ladderView).apply {
            textColor = getColor(3, Color.WHITE)
            textSize = getDimension(4, 0F)
            leftBgColor = getColor(1, Color.RED)
            rightBgColor = getColor(2, Color.BLUE)
            slantAngle = getInt(0, 30)
            recycle()
        }

        paint.textSize = textSize
        paint.color = textColor
        paint.textAlign = Paint.Align.CENTER
        paint.textAlign = Paint.Align.CENTER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewHeight = measuredHeight.toFloat()
        viewWidth = measuredWidth.toFloat()
        cornerRadius = 2.dpToPx().toFloat()
        leftArray = floatArrayOf(cornerRadius, cornerRadius, 0f, 0f, 0f, 0f, cornerRadius, cornerRadius)
        rightArray = floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f)
    }


    override fun onDraw(canvas: Canvas) {
        path.reset()
        setLadderDraw(canvas)
        // Closes and fills whatever setLadderDraw left in path, using mPaint's current colour: the
        // right piece in the split case, or the whole bar otherwise.
        path.close()
        canvas.drawPath(path, mPaint)
        drawLabels(canvas)
    }

    fun setLadderDraw(progress: Float) {
        ladderProgress = progress
        invalidate()
    }

    /**
     * 绘制进度条
     */
    private fun setLadderDraw(canvas: Canvas) {
        var rectF: RectF
        // A progress of exactly 0 or 1 draws one solid bar; any other value draws two pieces.
        if (ladderProgress != 0f && ladderProgress != 1f) {
            mPaint.color = leftBgColor
            // Example: with a width of 600 px and a threshold of 150 px, progress 0.3 gives w =
            // 180 (kept), 0.1 gives 60 (raised to 150), and 0.9 gives 540 (lowered to 600 - 150 +
            // 2 = 452).
            var w = ladderProgress * viewWidth
            if (w < slantThreshold) {
                w = slantThreshold
            } else if (w > viewWidth - slantThreshold) {
                w = viewWidth - slantThreshold + 2
            }
            // tan turns the angle into horizontal offset per pixel of height; at 30 degrees and a
            // 60 px height the slant spans about 34.6 px.
            val scale = Math.tan(Math.toRadians(slantAngle.toDouble()))

            //第一块进度
            rectF = RectF(0f, 0f, viewHeight / 2f, viewHeight)
            // The left piece is a rounded cap viewHeight/2 wide plus a quadrilateral whose right
            // edge slants from (w, 0) to (w - viewHeight*tan, viewHeight). It is filled in the
            // left colour before the path is reset.
            path.addRoundRect(rectF, leftArray, Path.Direction.CCW)
            path.moveTo(viewHeight / 2, 0F)
            path.lineTo(w, 0f)
            path.lineTo((w - viewHeight * scale).toFloat(), viewHeight)
            path.lineTo(viewHeight / 2f, viewHeight)
            path.close()
            canvas.drawPath(path, mPaint)
            path.reset()
            mPaint.color = rightBgColor
            //第二块进度
            path.moveTo((w + viewHeight * scale).toFloat(), 0f)
            // rightPath is rebuilt on each draw from the current size.
            rightPath.reset()
            // A cap cornerRadius wide at the far right, rounded on its right corners and filled in
            // the right colour, closes the bar's right end.
            rightPath.moveTo(viewWidth - cornerRadius + 2, 0f)
            rectF.set(viewWidth - cornerRadius, 0f, viewWidth, viewHeight)
            rightPath.addRoundRect(rectF, rightArray, Path.Direction.CCW)
            rightPath.close()
            canvas.drawPath(rightPath, mPaint)

            //第二块进度
            path.lineTo(viewWidth - cornerRadius, 0f)
            path.lineTo(viewWidth - cornerRadius, viewHeight)
            // The right piece's slanted left edge runs parallel to the left piece's, leaving a gap
            // viewHeight*tan - gapWidth wide, about 16.6 px with the numbers above and an 18 px
            // gapWidth.
            path.lineTo(w - gapWidth, viewHeight)
            path.lineTo((w - gapWidth + viewHeight * scale).toFloat(), 0f)
            path.close()
        } else {
            // At 1 the whole bar takes the left colour; at 0 it takes the right colour.
            mPaint.color = if (ladderProgress == 1f) leftBgColor else rightBgColor
            //第一块进度
            rectF = RectF(0f, 0f, viewHeight / 2f, viewHeight)
            path.addRoundRect(rectF, leftArray, Path.Direction.CCW)
            //第三部分进值
            path.moveTo(viewHeight / 2, 0F)
            path.lineTo(viewWidth - cornerRadius, 0f)
            rectF = RectF(viewWidth - viewHeight / 2f, 0f, viewWidth, viewHeight)
            path.addRoundRect(rectF, rightArray, Path.Direction.CCW)
            path.lineTo(viewWidth - cornerRadius, viewHeight)
            path.lineTo(cornerRadius, viewHeight)
            path.lineTo(cornerRadius, 0f)
        }
    }

    private val rightPath = Path()

    /**
     * 绘制百分比文字
     */
    private fun drawLabels(canvas: Canvas) {
        // The value is truncated toward zero, so 0.456 shows 45% and 55%; the two labels always
        // sum to 100.
        val currProgress = (ladderProgress * 100).toInt()
        val leftTx = currProgress.toString() + "%"
        val rightTx = (100 - currProgress).toString() + "%"
        val bottom = viewHeight.toInt()

        val txLen = (paint.measureText(leftTx) + cornerRadius).toInt()
        val rect = Rect(cornerRadius.toInt(), 0, txLen, bottom)

        val fontMetrics = paint.fontMetrics
        val top = fontMetrics.top
        val bottom2 = fontMetrics.bottom
        // Subtracting the average of the font's top and bottom metrics centres the glyph box on
        // the bar's vertical middle.
        val baseLineY = (rect.centerY() - top / 2 - bottom2 / 2)

        canvas.drawText(leftTx, rect.centerX().toFloat(), baseLineY, paint)

        val viewLeftStart = viewWidth - paint.measureText(rightTx)
        // The right label is centred so that its end falls cornerRadius in from the right edge.
        rect.set((viewLeftStart - cornerRadius).toInt(), 0, (viewWidth - cornerRadius).toInt(), bottom)
        canvas.drawText(rightTx, rect.centerX().toFloat(), baseLineY, paint)

    }
}
