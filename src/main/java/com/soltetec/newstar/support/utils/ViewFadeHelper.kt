/*
 * Fades a view's alpha from 0 to 1 with FadeInterpolator. A WeakHashMap keyed by view turns away
 * repeat calls without keeping views alive.
 */
package com.soltetec.newstar.support.utils

import android.animation.ObjectAnimator
import android.view.View
import com.soltetec.newstar.module.home.anim.FadeInterpolator
import java.util.WeakHashMap

object ViewFadeHelper {

    /**
     * 记录正在处理的View，避免同一个View重复进入。
     */
    private val animatingViews = WeakHashMap<View, String>()

    fun fadeIn(view: View, repeatCount: Int = 0, duration: Long = 2000L) {
        //如果这个View已在记录中，直接返回。
        if (animatingViews.containsKey(view)) {
            return
        }
        //否则存入这个View，和一个空白标记。
        animatingViews.put(view, "")

        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            this.duration = duration
            this.interpolator = FadeInterpolator()
            this.repeatCount = repeatCount
            start()
        }

        //动画启动后，移除这个View的记录
        if (animatingViews.containsKey(view)) {
            animatingViews.remove(view)
        }
    }

}
