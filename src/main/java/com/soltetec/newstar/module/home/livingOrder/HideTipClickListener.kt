/*
 * Hides the activity's fl_tip frame when clicked, then reports the click to the Sensors Data
 * auto-track helper. The activity's layout must contain fl_tip.
 */
package com.soltetec.newstar.module.home.livingOrder

import android.view.View
import android.widget.FrameLayout
import com.soltetec.android.kotlin.ext.setGone
import com.soltetec.newstar.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HideTipClickListener(private val activity: LivingOrderActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.findViewById<FrameLayout>(R.id.fl_tip).setGone()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
