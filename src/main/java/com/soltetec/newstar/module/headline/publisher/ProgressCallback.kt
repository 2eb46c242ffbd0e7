/*
 * Handles taps on the activity's ProgressContent: an error tap shows the progress state again and
 * reloads data, while an empty tap does nothing.
 */
package com.soltetec.newstar.module.headline.publisher

import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent

class ProgressCallback(private val activity: PublisherHomeActivity) : ProgressContent.ProgressItemClickListener {

    override fun onErrorClick() {
        activity.findViewById<ProgressContent>(R.id.progressContent).showProgress()
        activity.loadData()
    }

    override fun onEmptyClick() {
    }

}
