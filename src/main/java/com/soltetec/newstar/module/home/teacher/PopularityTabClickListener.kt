/*
 * Switches the teacher list to sort type 1, which TeacherListFragment sends to
 * getPopularityTeachers, stores it in mSortType and reports the click as "popularity".
 */
package com.soltetec.newstar.module.home.teacher

import android.view.View
import com.soltetec.newstar.module.favorite.NewsTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class PopularityTabClickListener(private val activity: TeacherRecommendActivity, private val fragment: TeacherListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        NewsTracker.clickAllTeacherSort("popularity")
        fragment.setSortType(1)
        activity.mSortType = 1
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
