/*
 * Specializes ViewPointListFragment by overriding just two hooks: its page source string and an
 * empty onDataLoaded. The shared Factory writes source, authorId and type under the argument keys
 * the base class reads.
 */
package com.soltetec.newstar.module.headline.viewpoint

import android.os.Bundle

/**
 * The home page's 视频 tab: the view point list of one content type (videos, type 3), made by its
 * factory from the arguments ViewPointListFragment reads.
 */
class MainVideoListFragment : ViewPointListFragment() {

    override fun pageSource(): String = "main_video"

    /**
     * Nothing extra runs after a load finishes.
     */
    override fun onDataLoaded() {
    }

    class Factory {
        fun createFragment(source: String, authorId: String, type: Int): MainVideoListFragment =
            MainVideoListFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                    putString("authorId", authorId)
                    putInt("type", type)
                }
            }
    }

    companion object {
        /**
         * A single stateless Factory shared by all callers.
         */
        val factory = Factory()
    }
}
