/*
 * Holds the live-room origin marker and a null-tolerant check against it.
 */
package com.soltetec.newstar.base.provider.data

object CommonType {
    const val FROM_LIVE_ROOM = "fromLiveRoom"

    fun isFromLiveRoom(fromType: String?): Boolean {
        return FROM_LIVE_ROOM == fromType
    }
}
