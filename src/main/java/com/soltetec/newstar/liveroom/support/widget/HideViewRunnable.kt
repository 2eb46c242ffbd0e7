/*
 * Runnable that sets the RelativeLayout given at construction to GONE each time it runs.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.view.View
import android.widget.RelativeLayout

internal class HideViewRunnable : Runnable {
    private var layout: RelativeLayout? = null

    constructor(rlSubject: RelativeLayout) {
        this.layout = rlSubject
    }

    override fun run() {
        layout!!.visibility = View.GONE
    }
}
