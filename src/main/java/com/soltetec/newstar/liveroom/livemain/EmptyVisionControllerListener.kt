/*
 * Implements both callbacks of the player controller's play-state listener as no-ops, for places
 * that must pass a listener but need no reaction.
 */
package com.soltetec.newstar.liveroom.livemain

import com.soltetec.newstar.liveroom.support.widget.TCVisionControllerView

class EmptyVisionControllerListener :
    TCVisionControllerView.PlayStateChangeListener {
    override fun onPlayStateChanged(paused: Boolean) {

    }

    override fun onVisibilityChanged(isVisible: Boolean) {
    }
}
