/*
 * Keeps one app-wide MediaPlayerManager, built eagerly in the companion object and reached through
 * get(); @JvmStatic lets Java call it as a static method.
 */
package com.soltetec.newstar.support.window

import android.media.MediaPlayer

/**
 * The one media player of the audio float window. Nothing in the app starts it yet, so it holds
 * no player until one is given; stop releases it.
 */
class MediaPlayerManager private constructor() {

    private var player: MediaPlayer? = null

    /** The playing position in milliseconds, 0 with no player. */
    fun getCurrentPosition(): Int = player?.currentPosition ?: 0

    /**
     * Stops, releases and then clears the reference, so a second call finds null and does nothing.
     */
    fun stop() {
        player?.stop()
        player?.release()
        player = null
    }

    companion object {
        private val instance = MediaPlayerManager()

        @JvmStatic
        fun get(): MediaPlayerManager = instance
    }
}
