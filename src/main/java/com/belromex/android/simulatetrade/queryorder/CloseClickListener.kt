/*
 * Click handler that closes the owning QueryDetailActivity and then reports the click to the
 * Sensors auto-tracker.
 */
package com.belromex.android.simulatetrade.queryorder

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class CloseClickListener(private val activity: QueryDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 关闭当前页面
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
