package com.soltetec.newstar.module.headline.publisher

import com.lzx.starrysky.b.b_2

internal object SeekToAction : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Widens the position to Long before passing it to the player.
        b_2.a().a(position.toLong())
    }
}
