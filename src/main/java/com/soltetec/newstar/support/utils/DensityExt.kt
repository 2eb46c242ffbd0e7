package com.soltetec.newstar.support.utils

import android.content.res.Resources

/**
 * dp to px for these resources' display, as DensityUtil.dpToPxFloat.
 */
fun Resources.dpToPxFloat(dpVal: Float): Float = DensityUtil.dpToPxFloat(this, dpVal)
