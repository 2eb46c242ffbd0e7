/*
 * Stores whether the live room ad was closed; the ad counts as shown unless closed was saved.
 */
package com.soltetec.newstar.liveroom.helper

import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils

object LiveRoomAdPrefs {
    fun setAdClosed(isClosed: Boolean) {
        MmkvPreferenceUtils.putBoolean("mmkv_live_file", "key_ad", isClosed)
    }

    fun isAdShown():Boolean {
        return !MmkvPreferenceUtils.getBoolean("mmkv_live_file", "key_ad", false)
    }


}
