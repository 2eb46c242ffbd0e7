/*
 * Closes the given LiveReviewActivity when the view it is attached to is clicked, then reports the
 * click to Sensors Data tracking.
 */
package com.soltetec.newstar.module.newlive

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class BackClickListener(private val activity: LiveReviewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
