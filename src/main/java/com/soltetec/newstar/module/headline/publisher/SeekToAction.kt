/*
 * Seeks the shared music player to the given position, widened from Int to Long.
 */
package com.soltetec.newstar.module.headline.publisher

import com.lzx.starrysky.manager.MusicManager

internal object SeekToAction : (Int) -> Unit {
    override fun invoke(position: Int) {
        MusicManager.getInstance().seekTo(position.toLong())
    }
}
