/*
 * Reports live-room analytics events through SensorsBaseEvent. Enter, view, finish and exit each
 * build a map of room id, period number, derived status and tag, plus source or stay time, and
 * send it under their own event name. getRoomStatus turns the room's state flags into a short
 * status string.
 */
package com.soltetec.newstar.liveroom.tracking

import com.soltetec.newstar.base.support.util.TimeUtils
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.sensorsdata.SensorsBaseEvent

/*
 * 直播间神策埋点跟踪
 * */

/**
 * 进入直播间
 * */
fun trackEnter(room: NewLiveRoom?, source: String?, tag: String) {
    val properties = mutableMapOf<String, Any?>()
    // When room is null, nothing is sent, and the map stays empty.
    room?.let {
        properties["room_id"] = it.roomId
        properties["code"] = it.getPeriodNo()
        properties["status"] = getRoomStatus(it)
        properties["tag"] = tag
        // A null source is sent as an empty string rather than null.
        properties["source"] = source ?: ""
        SensorsBaseEvent.onEvent("enter_broadcast_video", properties)
    }
}

/**
 * 浏览直播间
 * */
fun trackView(room: NewLiveRoom?, tag: String) {
    val properties = mutableMapOf<String, Any?>()
    room?.let {
        properties["room_id"] = it.roomId
        properties["code"] = it.getPeriodNo()
        properties["status"] = getRoomStatus(it)
        properties["tag"] = tag
        SensorsBaseEvent.onEvent("view_broadcast_video", properties)
    }
}

/**
 * 播放完毕
 * */
fun trackFinish(room: NewLiveRoom?, tag: String, staytime: Long) {
    val properties = mutableMapOf<String, Any?>()
    room?.let {
        properties["room_id"] = it.roomId
        properties["code"] = it.getPeriodNo()
        properties["status"] = getRoomStatus(it)
        properties["tag"] = tag
        // The finish event sends staytime exactly as the caller passes it.
        properties["staytime"] = staytime
        SensorsBaseEvent.onEvent("finish_broadcast_video", properties)
    }
}

/**
 * 退出直播间
 * */
fun trackExit(room: NewLiveRoom?, tag: String, staytime: Long) {
    val properties = mutableMapOf<String, Any?>()
    room?.let {
        properties["room_id"] = it.roomId
        properties["code"] = it.getPeriodNo()
        properties["status"] = getRoomStatus(it)
        properties["tag"] = tag
        // Unlike trackFinish, the exit event sends TimeUtils.secondsSince(staytime) instead of the
        // raw parameter.
        properties["staytime"] = TimeUtils.secondsSince(staytime)
        SensorsBaseEvent.onEvent("exit_broadcast_video", properties)
    }
}

fun getRoomStatus(room: NewLiveRoom?): String {
    // Stays "other" for a null room.
    var status = "other"

    room?.let {
        // The first matching check wins, so a room that reports both living and order is tagged
        // zhibo. A room matching none of the flags is tagged other.
        status = when {
            it.isLiving() -> "zhibo" // 直播中
            it.isOrder() -> "yuyue" // 预约中
            it.isPeriod() -> "huikan" // 往期
            it.isLivingEnd() -> "jieshu" // 直播结束
            else -> "other"
        }
    }
    return status
}
