/*
 * Click listener that calls reload() on the given PublisherHomeActivity, then reports the click to
 * Sensors Data auto-tracking.
 */
package com.soltetec.newstar.module.headline.publisher

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

// 点击重新加载
class ReloadClickListener(private val activity: PublisherHomeActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.reload()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
