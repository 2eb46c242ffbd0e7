/*
 * Lets PublisherAudioPresenter reach the list adapter and switch the screen between the loading,
 * content and error states.
 */
package com.soltetec.newstar.module.headline.detail

import com.nortevio.mvp.framework.callback.ViewCallback

interface PublisherAudioView : ViewCallback {
    fun getAdapter(): PublisherAudioAdapter
    fun showLoading()

    fun showContent()

    fun showError()
}
