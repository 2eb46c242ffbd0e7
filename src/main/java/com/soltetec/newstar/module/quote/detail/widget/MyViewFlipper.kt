/*
 * Keeps a wrap-around counter alongside ViewFlipper.showNext. Each call raises currentIndex by one
 * until it equals count, then sets it back to 0. A value above count is left unchanged.
 */
package com.soltetec.newstar.module.quote.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

class MyViewFlipper(context: Context, attrs: AttributeSet) : ViewFlipper(context, attrs) {
    var count: Int = 0
    var currentIndex = 0
    override fun showNext() {
        super.showNext()
        if (currentIndex < count) {
            currentIndex += 1
        } else if (currentIndex == count) {
            currentIndex = 0
        }
    }
}
