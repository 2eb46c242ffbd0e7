/*
 * Returns a fresh LiveRoomBaseModel on every call; the presenter caches one lazily.
 */
package com.soltetec.newstar.module.home.livingOrder

import com.soltetec.newstar.liveroom.LiveRoomBaseModel

object LiveRoomModelFactory {


    fun createModel(): LiveRoomBaseModel {
        return LiveRoomBaseModel()
    }
}
