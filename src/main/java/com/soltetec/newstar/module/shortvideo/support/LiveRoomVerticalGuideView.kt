/*
 * Animated guide that draws a hand image, a ring and a gradient tail at a point that moves upward
 * in a loop. onMeasure fixes the width to the screen width and the height to 160 dp unless the
 * height is exact. It places the start point at the horizontal centre, with starY at the bottom
 * minus the bitmap height. The first onDraw starts an AnimatorSet whose animators move starY and
 * raise the tail paint's alpha, and each update redraws the view. Detaching cancels the set.
 */
package com.soltetec.newstar.module.shortvideo.support

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.newstar.R

class LiveRoomVerticalGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var starY: Float = 0f
    var radius: Float
    var lineWidth: Float //线条宽度
    private var screenWidth: Int = 0
    private val handBitmap: Bitmap
    private val bitmapHeight: Float
    private var animatorSet: AnimatorSet? = null
    val path = Path()
    val colors: IntArray
    var starX: Float = 0f

    /**
     * 按钮画笔
     */
    private val circlePaint: Paint
    private val trianglePaint: Paint
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        screenWidth = resources.displayMetrics.widthPixels
        handBitmap = NBSBitmapFactoryInstrumentation.decodeResource(context.resources, R.mipmap.icon_hand);
        bitmapHeight = handBitmap.height.toFloat();
        //圆点半径
        radius = 10.dpToPx().toFloat()
        lineWidth = 7.dpToPx().toFloat()
        colors = intArrayOf(Color.parseColor("#33ffffff"), Color.parseColor("#b8ffffff"))
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#80ffffff")
            strokeWidth = 4f
            style = Paint.Style.STROKE
        }
        trianglePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            alpha = 50
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        var heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            heightSpecSize = 160f.dpToPx();
        }
        // starX is half the screen width minus radius. For example, a 1080 px screen and a 10 dp
        // radius at 3x density give 540 - 30 = 510.
        starX = screenWidth / 2 - radius
        starY = heightSpecSize - bitmapHeight
        setMeasuredDimension(screenWidth, heightSpecSize);
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            drawCircle(it)
            //画手的图片
            drawHandBitmap(it)
            drawTriangle(it)
            startAnimation()
        }
    }

    private fun drawTriangle(canvas: Canvas) {
        // The gradient runs from the view's bottom edge up to the current starY, more transparent
        // at the bottom and more opaque at starY. A new shader is built on every draw because
        // starY changes each frame.
        val linearGradient = LinearGradient(starX, height.toFloat(), starX, starY, colors, null, Shader.TileMode.CLAMP)
        trianglePaint.shader = linearGradient
        path.reset()
        // The path is a triangle from the bottom centre up to a base that reaches lineWidth on
        // either side of starY + radius. A circle of radius lineWidth caps that base.
        path.moveTo(starX, height.toFloat())
        path.lineTo(starX - lineWidth, starY + radius)
        path.lineTo(starX + lineWidth, starY + radius)
        path.close()
        path.addCircle(starX, starY + radius, lineWidth, Path.Direction.CW)
        canvas.drawPath(path, trianglePaint)
    }

    private fun drawCircle(canvas: Canvas) {
        canvas.drawCircle(starX, starY + lineWidth, radius, circlePaint)
    }

    private fun drawHandBitmap(canvas: Canvas) {
        canvas.drawBitmap(handBitmap, starX - radius / 2, starY - 6, bitmapPaint);
    }

    fun startAnimation() {
        // onDraw calls this on every frame, so this check keeps only one AnimatorSet running. Once
        // detaching cancels the set, isStarted is false and the next draw builds a new set.
        if (animatorSet != null && animatorSet?.isStarted == true) {
            return
        }
        val valueAnimator = ValueAnimator.ofFloat(measuredHeight - bitmapHeight, radius)
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.addUpdateListener {
            starY = it.animatedValue as Float
            invalidate()
        }
        valueAnimator.repeatMode = ValueAnimator.RESTART

        val alphaAnimator = ValueAnimator.ofInt(50, 255)
        alphaAnimator.repeatCount = ValueAnimator.INFINITE
        alphaAnimator.addUpdateListener {
            // The alpha change shows on the next redraw, which the position animator triggers.
            trianglePaint.alpha = it.animatedValue as Int
        }
        alphaAnimator.repeatMode = ValueAnimator.RESTART
        animatorSet = AnimatorSet()
        animatorSet!!.duration = 1000
        animatorSet!!.playTogether(alphaAnimator, valueAnimator)
        animatorSet!!.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet?.cancel()
    }
}
