/*
 * A click handler that first resets and refreshes the given fragment, then records the click
 * through the Sensors analytics helper.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RefreshClickListener(private val fragment: LimitUpWindDirectionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.resetAndRefresh()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
