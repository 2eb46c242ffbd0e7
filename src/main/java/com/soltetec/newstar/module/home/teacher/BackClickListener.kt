/*
 * Closes TeacherRecommendActivity when the back view is tapped, then reports the click through
 * SensorsDataAutoTrackHelper.
 */
package com.soltetec.newstar.module.home.teacher

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class BackClickListener(private val activity: TeacherRecommendActivity): View.OnClickListener{
    override fun onClick(v: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
