/*
 * Maps progress t to 1 − (1 − t)², e.g. 0.5 gives 0.75, so most of the fade happens early.
 */
package com.soltetec.newstar.module.home.anim

import android.view.animation.Interpolator

/**
 * Eases a fade: fast at first, slowing as it reaches the end value.
 */
class FadeInterpolator : Interpolator {

    override fun getInterpolation(input: Float): Float = 1f - (1f - input) * (1f - input)
}
