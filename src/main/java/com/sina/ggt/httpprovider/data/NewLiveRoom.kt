/*
 * Models a live room mapped from JSON by Gson, with several JSON keys renamed through
 * SerializedName, and passes it between Android components as a Parcelable. The predicates work
 * out room state by comparing roomType, or the type and status of the nested roomVideo, with the
 * integer constants in the companion object. writeToParcel and Creator.createFromParcel must
 * handle the same fields in the same order. Each nullable nested object is preceded by an int
 * flag, so adding or reordering a field means changing both methods together.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 直播房间 目前包含文字直播，视频直播
 */
data class NewLiveRoom(
    var baseFocus: Int = 0, // 基础关注
    var bindStatus: Int = 0, //0 未绑定  1 绑定
    var companyId: Int = 0,
    var headImage: String = "",// 主播头像
    @SerializedName("image")
    var videoCover: String = "",// 房间封面
    var introduction: String = "", // 房间介绍
    var maxOnline: Int = 0, //今日在线人数
    var onlineUser: Int = 0, //实时在线人数
    var periodBean: NewPreviousVideo? = null,//当前节目信息
    var attribute: Attribute? = null,    //直播间属性
    @SerializedName("roomName")
    var title: String = "",        // 房间标题
    @SerializedName("roomNo")
    var roomId: String = "",    // 房间id
    @SerializedName("roomVideoBean")
    var roomVideo: NewRoomVideo? = NewRoomVideo(),//rtmp流信息
    @SerializedName("teacher")
    var teacher: Teacher? = Teacher(),
    var settings: String = "",    //"0":正常直播间  "1":互动直播间
    var thumb: String = "", //同步分享wxMiniProcightImg
    var subscribe: Int = 0,//是否订阅 老师的线上课程 0-未订阅 1-已订阅
    var interact: Int = 0,
    var roomType: Int = -1,
    @SerializedName("createTime")
    var createTime: Long = 0
) : Parcelable {

    // 是否开启订单通知
    fun isOrder() = roomType == TEXT_LIVE

    // 是否是互动直播
    fun isInteract() = interact == 0

    // 是否是直播中
    fun isLiving() = roomType == VIDEO_LIVE

    fun isPeriod() = roomType == STATUS_PROGRAMME

    fun isLivingEnd() = roomType == STATUS_COURSE

    // 无流信息时视为文字直播
    fun isTextLive(): Boolean {
        // Returns true when there is no stream info or its type is 0. For example, type 1 gives
        // false.
        return roomVideo == null || roomVideo?.type == TEXT_LIVE//1是视频直播，0是文字直播
    }

    // 是否直播中
    fun isLivingState(): Boolean {
        // A null roomVideo gives null, which never equals 1, so the result is false.
        return roomVideo?.status == STATUS_LIVE
    }

    /**
     * Returns null when roomVideo is null. setType and setStatus do nothing in that case.
     */
    fun getType() = roomVideo?.type

    fun setType(i: Int) {
        roomVideo?.apply {
            type = i
        }
    }

    /**
     * VIDEO_LIVE and STATUS_LIVE are both 1, so this gives the same result as isLivingState.
     */
    fun isVideo() = roomVideo?.status == VIDEO_LIVE

    /**
     * Matches status 0, the same value as STATUS_RECORDED.
     */
    fun isText() = roomVideo?.status == TEXT_LIVE

    fun getStatus() = roomVideo?.status

    fun setStatus(i: Int) {
        roomVideo?.apply {
            status = i
        }
    }

    // 是否是视频直播中
    fun isVideoLive(): Boolean {
        // True only when roomVideo exists, its type is not 0 and its status is 1. For example,
        // type 1 and status 1 give true.
        return isTextLive().not() && isLivingState()
    }

    // 视频直播
    fun videoLving(): Boolean {
        // Requires both type and status of roomVideo to equal 1.
        return livingStatus() && isVideo()
    }

    // 视频录制
    fun videoPriod(): Boolean {
        // True when status is 1 but type is anything other than 1. It is false when roomVideo is
        // null, because isVideo is then false.
        return livingStatus().not() && isVideo()
    }

    // 是否直播中
    fun livingStatus() = roomVideo?.type == STATUS_LIVE

    // 是否订阅
    fun isSubscribe() = subscribe == 1

    // 订阅
    fun getSubscribeText() = if (isSubscribe()) "已订阅" else "订阅节目"

    // 获取视频地址
    fun getVideo() = if (roomVideo == null) "" else roomVideo?.getPlayingURL()

    // 获取录制视频期号
    fun getPeriodNo() = if (periodBean == null) "" else periodBean!!.periodNo

    // 获取录制视频封面
    fun getPeriodCover() = if (periodBean == null) "" else periodBean!!.img

    /**
     * The text/video pair and the STATUS_ group reuse the values 0 and 1, so a check cannot tell
     * which group a value came from.
     */
    companion object {

        val TEXT_LIVE = 0
        val VIDEO_LIVE = 1
        val STATUS_RECORDED = 0 // 录播
        val STATUS_LIVE = 1 // 直播中
        val STATUS_PROGRAMME = 2 // 预告(节目单)              // 即将直播
        val STATUS_COURSE = 3 // 节目表 直播已结束 课程回顾    // 直播结束
        val STATUS_TEXT_LIVE = 4 // 文字直播


        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NewLiveRoom> = NewLiveRoom.Creator()
    }

    class Creator : Parcelable.Creator<NewLiveRoom> {
        /**
         * Reads values in exactly the order writeToParcel writes them. A nonzero flag int means
         * the nested object follows, and zero means it was null.
         */
        override fun createFromParcel(source: Parcel): NewLiveRoom = NewLiveRoom(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            if (source.readInt() != 0) NewPreviousVideo.CREATOR.createFromParcel(source) else null,
            if (source.readInt() != 0) ParcelizeCreators.ATTRIBUTE.createFromParcel(source) else null,
            source.readString()!!,
            source.readString()!!,
            if (source.readInt() != 0) NewRoomVideo.CREATOR.createFromParcel(source) else null,
            if (source.readInt() != 0) Teacher.CREATOR.createFromParcel(source) else null,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readLong()
        )

        override fun newArray(size: Int): Array<NewLiveRoom?> = arrayOfNulls(size)
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(baseFocus)
            writeInt(bindStatus)
            writeInt(companyId)
            writeString(headImage)
            writeString(videoCover)
            writeString(introduction)
            writeInt(maxOnline)
            writeInt(onlineUser)
            // Writes the presence flag before the body, so the reader knows whether to call the
            // nested CREATOR.
            if (periodBean != null) {
                writeInt(1)
                periodBean?.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
            if (attribute != null) {
                writeInt(1)
                attribute?.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
            writeString(title)
            writeString(roomId)
            if (roomVideo != null) {
                writeInt(1)
                roomVideo?.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }

            if (teacher != null) {
                writeInt(1)
                teacher?.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }

            writeString(settings)
            writeString(thumb)
            writeInt(subscribe)
            writeInt(interact)
            // The default of -1 matches none of the companion constants, so every roomType
            // predicate is false until a value is set.
            writeInt(roomType)
            writeLong(createTime)
        }
    }
}
