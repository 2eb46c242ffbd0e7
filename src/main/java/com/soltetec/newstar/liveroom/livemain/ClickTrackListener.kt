/*
 * Shared stateless click listener whose only action is reporting the clicked view to click
 * analytics.
 */
package com.soltetec.newstar.liveroom.livemain

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal object ClickTrackListener : View.OnClickListener {
    override fun onClick(view: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
