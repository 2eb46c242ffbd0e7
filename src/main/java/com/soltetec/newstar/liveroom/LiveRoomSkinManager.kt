/*
 * One eagerly created instance supplies the teacher background; the private constructor keeps
 * callers on getInstance.
 */
package com.soltetec.newstar.liveroom

/**
 * The live room's skin: the backgrounds its pages draw. One skin, the default.
 */
class LiveRoomSkinManager private constructor() {

    fun getTeacherBgRes(): Int = R.drawable.live_room_teacher_bg

    companion object {
        private val instance = LiveRoomSkinManager()

        @JvmStatic
        fun getInstance(): LiveRoomSkinManager = instance
    }
}
