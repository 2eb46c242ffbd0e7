/*
 * Click handler that logs an "enter_mysimulation" event, opens MySimulateActivity from the trade
 * screen and then finishes that screen before reporting the click to analytics.
 */
package com.belromex.android.simulatetrade

import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.belromex.android.simulatetrade.my.MySimulateActivity
import com.belromex.android.simulatetrade.util.EventTracker

internal class MySimulateClickListener(private val activity: SimulateTradeActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventTracker.trackEventWithParam("enter_mysimulation", "source", "simulation")
        activity.startActivity(Intent(activity, MySimulateActivity::class.java))
        // Finishing after the start call keeps the trade screen off the back stack, so back from
        // the new screen skips it.
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
