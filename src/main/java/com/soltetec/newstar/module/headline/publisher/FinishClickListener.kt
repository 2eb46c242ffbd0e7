/*
 * Click listener that finishes the given PublisherHomeActivity, then reports the click to Sensors
 * Data auto-tracking.
 */
package com.soltetec.newstar.module.headline.publisher

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

// 点击关闭页面
class FinishClickListener(private val activity: PublisherHomeActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
