/*
 * Chooses the input box background drawable from the emotion keyboard library by theme mode. DARK
 * picks the gray-white variant, and any other mode picks the default drawable, which is also the
 * initial value.
 */
package com.soltetec.newstar.liveroom

import androidx.annotation.DrawableRes
import com.soltetec.newstar.base.theme.Theme
import com.soltetec.newstar.base.theme.Theme.ThemeMode

class LiveRoomInputTheme : Theme() {

    @DrawableRes
    var backgroundRes = com.nortevio.ytxemotionkeyboard.R.drawable.bg_live_room_input
        private set

    override fun applyTheme(theme: ThemeMode) {
        when (theme) {
            ThemeMode.DARK -> backgroundRes = com.nortevio.ytxemotionkeyboard.R.drawable.bg_live_room_input_gray_white_input
            else -> backgroundRes = com.nortevio.ytxemotionkeyboard.R.drawable.bg_live_room_input
        }
    }

    companion object Factory {
        /**
         * Single shared instance, created lazily under a lock on first access.
         */
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveRoomInputTheme()
        }

        val instance: LiveRoomInputTheme
            get() = instanceLazy
    }
}
