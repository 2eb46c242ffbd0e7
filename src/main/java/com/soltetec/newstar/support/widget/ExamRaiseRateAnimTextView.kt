/*
 * Counts the text up from 0 to a parsed rate value. setRaiseRate parses and stores the target, and
 * startRaiseAnimation replaces any running animator with a fresh one that writes the integer part
 * of each frame into the text. Both cancel and end leave the text on the target's integer part and
 * forward the event to animatorListener. The rate must be set before starting, because the
 * animator's end value is read when it is created.
 */
package com.soltetec.newstar.support.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

class ExamRaiseRateAnimTextView constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) :
        DinlTextView(context, attributeSet, defStyle) {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    var raiseRateVal = 0f
    var interval = 1600L
    var animator: ValueAnimator? = null
    var animatorListener: AnimatorListenerAdapter? = null

    /**
     * When the string contains a percent sign its last character is dropped, so "45%" stores 45f;
     * a parse failure is swallowed by runCatching and keeps the previous value.
     */
    fun setRaiseRate(raiseRate: String) {
        runCatching {
            var _raiseRate = raiseRate
            if (_raiseRate.contains("%")) {
                _raiseRate = _raiseRate.substring(0, _raiseRate.length - 1)
            }
            raiseRateVal = _raiseRate.toFloat()
            invalidate()
        }
    }

    fun startRaiseAnimation() {
        // Cancelling the old animator fires its cancel callback, which sets the text to the
        // current target before the new run starts.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, raiseRateVal)
                .setDuration(interval).also {
                    it.addUpdateListener {
                        val anmVal = it.animatedValue
                        if (anmVal is Float) {
                            this.text = "${anmVal.toInt()}"
                        }
                    }
                    it.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                            super.onAnimationStart(animation)
                            animatorListener?.onAnimationStart(animation)
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                            super.onAnimationCancel(animation)
                            this@ExamRaiseRateAnimTextView.text = raiseRateVal.toInt().toString()
                            animatorListener?.onAnimationCancel(animation)
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)
                            animatorListener?.onAnimationEnd(animation)
                            this@ExamRaiseRateAnimTextView.text = raiseRateVal.toInt().toString()
                        }
                    })
                }
        animator?.start()
    }

    fun cancelAnimation() {
        animator?.cancel()
    }
}
