/*
 * Picks the image for a radio play indicator from a playing flag and a numeric state. While
 * playing, state 3 loads an animated GIF through Glide and state 6 shows a buffering drawable.
 * Every other case, including not playing, shows the start icon.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper as GlideApp

class RadioStateImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun updateState(isPlaying: Boolean, state: Int) {
        if (isPlaying) {
            when (state) {
                3 -> {
                    GlideApp.with(context).asGif().format(DecodeFormat.PREFER_ARGB_8888)
                        .load(R.mipmap.ic_radio_playing).into(this)
                }
                6 -> setImageResource(R.drawable.audio_index_buffering)
                else -> setImageResource(R.mipmap.ic_index_radio_start)
            }
        } else {
            setImageResource(R.mipmap.ic_index_radio_start)
        }
    }
}
