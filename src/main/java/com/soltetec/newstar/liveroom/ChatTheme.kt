/*
 * Holds the drawable resources for the chat area and swaps them between two sets when a theme mode
 * is applied. DARK selects the white-tinted set, and every other mode restores the gray set that
 * the fields start with.
 */
package com.soltetec.newstar.liveroom

import androidx.annotation.DrawableRes
import com.soltetec.newstar.base.theme.Theme
import com.soltetec.newstar.base.theme.Theme.ThemeMode

class ChatTheme : Theme() {

    @DrawableRes
    var backgroundRes = R.drawable.live_room_bg_gray_radius
        private set

    @DrawableRes
    var chartItemBackgroundRes = R.drawable.live_room_chart_list_item_bg_gray_radius
        private set

    @DrawableRes
    var shareZanBackgroundRes = R.drawable.live_room_bg_share_zan_gray_radius
        private set

    /**
     * Only this method writes the fields, because their setters are private, so readers see the
     * new set only after it runs.
     */
    override fun applyTheme(theme: ThemeMode) {
        when (theme) {
            ThemeMode.DARK -> {
                backgroundRes = R.drawable.live_room_bg_gray_white_radius
                chartItemBackgroundRes = R.drawable.live_room_chart_list_item_bg_gray_white_radius
                shareZanBackgroundRes = R.drawable.live_room_bg_share_zan_white_radius
            }
            else -> {
                backgroundRes = R.drawable.live_room_bg_gray_radius
                chartItemBackgroundRes = R.drawable.live_room_chart_list_item_bg_gray_radius
                shareZanBackgroundRes = R.drawable.live_room_bg_share_zan_gray_radius
            }
        }
    }

    companion object Factory {
        /**
         * Created on the first read of instance, under a lock, so concurrent first calls get the
         * same object.
         */
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatTheme()
        }

        val instance: ChatTheme
            get() = instanceLazy
    }
}
