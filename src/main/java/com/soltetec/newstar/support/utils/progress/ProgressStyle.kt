/*
 * Sets a ProgressContent up by switching it to its content state, the one step setup performs.
 */
package com.soltetec.newstar.support.utils.progress

import com.soltetec.newstar.base.support.widget.ProgressContent

/**
 * The app's one look for a page's loading, empty and error states: ProgressContent's own.
 */
object ProgressStyle {

    @JvmStatic
    fun setup(progressContent: ProgressContent) {
        progressContent.showContent()
    }
}
