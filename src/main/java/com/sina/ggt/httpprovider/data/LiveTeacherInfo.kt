/*
 * Immutable pair of a teacher and a mini live room.
 */
package com.sina.ggt.httpprovider.data

data class LiveTeacherInfo(
        val teacher: TeacherInfo,
        val miniLive: LiveRoomInfo
)
