/*
 * Switches the teacher list to sort type 2, which TeacherListFragment sends to getFamousTeachers,
 * stores it in mSortType and reports the click as "recommend".
 */
package com.soltetec.newstar.module.home.teacher

import android.view.View
import com.soltetec.newstar.module.favorite.NewsTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class RecommendTabClickListener(private val activity: TeacherRecommendActivity, private val fragment: TeacherListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        NewsTracker.clickAllTeacherSort("recommend")
        fragment.setSortType(2)
        activity.mSortType = 2
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
