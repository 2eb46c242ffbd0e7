package com.sina.ggt.httpprovider.data.live

/**
 * Every field is nullable with a default, so any subset can be given and the rest fall back to
 * zero or empty values.
 */
data class HomeHotLive(
    var hit: Int? = 0,
    var image: String? = "",
    var periodCoverImage: String? = "",
    var periodIntroduction: String? = "",
    var periodName: String? = "",
    var periodNo: String? = "",
    var photoUrl: String? = "",
    var roomName: String? = "",
    var roomNo: String? = "",
    var roomType: Int? = 0,
    var shareImg: String? = "",
    var startTime: Long? = 0L,
    var teacherName: String? = "",
    var teacherNo: String? = "",
    var thumb: String? = "",
    var video: Int? = 0
) {
    /** The list's view type (0: the first room's big card when it is a video live; 2: a card), the follow mark, the paging time and the room's details. */
    var itemType: Int = 0
    var isConcern: Boolean = false
    var createTime: Long? = null
    var liveRoomDetail: com.sina.ggt.httpprovider.data.NewLiveRoom? = null
    var configRecord: com.sina.ggt.httpprovider.data.home.ConfigRecorded? = null

    /** The room is a video live now. */
    val isVideoLiving: Boolean
        get() = isVideoLive()

    /**
     * Both checks require roomType 1. A null roomType or video compares unequal, so a room with
     * either unset is neither video nor text live.
     */
    fun isVideoLive() = roomType == 1 && video == 1

    /**
     * Only video exactly 0 counts as text. Any other value, including null, makes both checks
     * false.
     */
    fun isTextLive() = roomType == 1 && video == 0
}
