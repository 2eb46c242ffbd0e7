/*
 * Click handler that closes the given trade screen by finishing its activity, then reports the
 * click to analytics.
 */
package com.belromex.android.simulatetrade

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class CloseClickListener(private val activity: SimulateTradeActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
