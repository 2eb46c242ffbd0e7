/*
 * Passes the activity to NotificationUtils.openNotificationSettings, then reports the click to the
 * Sensors Data auto-track helper.
 */
package com.soltetec.newstar.module.home.livingOrder

import android.view.View
import com.soltetec.newstar.support.utils.NotificationUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SettingClickListener(private val activity: LivingOrderActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        NotificationUtils.openNotificationSettings(activity)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
