/*
 * Callback for a click on the preview replay tip view.
 */
package com.soltetec.newstar.module.newlive.widget

interface PreviewReplayListener {

    fun onPreviewReplayClick()
}
