/*
 * Callbacks for player loading, expansion, playback and controller visibility, plus attaching
 * another callback.
 */
package com.soltetec.newstar.liveroom

interface PlayerActivityCallback {
    fun setLoading(loading: Boolean)
    fun attach(callback: PlayerActivityCallback)
    fun setExpanded(expanded: Boolean)
    fun setPlaying(playing: Boolean)
    fun onControllerVisibilityChanged(visible: Boolean)
}
