/*
 * Publisher-page variant of ViewPointListFragment. It builds its own argument bundle, reports
 * "publisherpage" as its page source, disables follow support and does nothing when data has
 * loaded.
 */
package com.soltetec.newstar.module.headline.publisher

import android.os.Bundle
import com.soltetec.newstar.module.headline.viewpoint.ViewPointListFragment

class PublisherHomeVideoListFragment : ViewPointListFragment() {

    companion object {
        /**
         * Packs the four values into the bundle under keys matching their parameter names.
         */
        fun newInstance(source: String, authorId: String, type: Int, roomNo: String): ViewPointListFragment =
            PublisherHomeVideoListFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                    putString("authorId", authorId)
                    putString("roomNo", roomNo)
                    putInt("type", type)
                }
            }
    }
    override fun isFollowEnabled(): Boolean = false

    fun getPageName(): String {
        return "publisherpage"
    }

    override fun pageSource(): String {
        return "publisherpage"
    }

    fun enableRefresh(): Boolean {
        return false
    }

    fun initHeaderView() {}

    /**
     * Overridden as a no-op, so nothing extra runs after the list loads.
     */
    override fun onDataLoaded() {}

}
