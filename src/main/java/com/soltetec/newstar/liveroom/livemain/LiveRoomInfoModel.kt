package com.soltetec.newstar.liveroom.livemain

import com.soltetec.newstar.liveroom.LiveRoomBaseModel

/**
 * Data Model for Live Room Info
 */
class LiveRoomInfoModel : LiveRoomBaseModel()
