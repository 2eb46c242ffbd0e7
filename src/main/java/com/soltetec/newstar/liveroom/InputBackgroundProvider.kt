/*
 * Hands out the one drawable id used as the comment input's background, through an instance shared
 * from the companion.
 */
package com.soltetec.newstar.liveroom

import com.soltetec.newstar.R

/**
 * The background of a comment input while it is collapsed to one line (the short-video comment
 * input reads it); one instance for the app.
 */
class InputBackgroundProvider {

    fun getInputBackgroundRes(): Int = R.drawable.bg_short_video_input

    companion object {
        private val instance = InputBackgroundProvider()

        fun getInstance() = instance
    }
}
