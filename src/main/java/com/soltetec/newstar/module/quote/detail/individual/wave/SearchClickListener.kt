/*
 * Click handler that opens SearchActivity from the given IndividualWaveActivity with no extras,
 * then reports the clicked view to the analytics tracker.
 */
package com.soltetec.newstar.module.quote.detail.individual.wave

import android.view.View
import com.soltetec.newstar.module.search.SearchActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.jetbrains.anko.internals.AnkoInternals

class SearchClickListener(
    private val activity: IndividualWaveActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        AnkoInternals.internalStartActivity(activity, SearchActivity::class.java, emptyArray())

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
