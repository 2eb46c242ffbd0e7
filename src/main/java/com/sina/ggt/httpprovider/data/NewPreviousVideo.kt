/*
 * Models one live-room period that Gson fills from JSON, using the serialized names where they
 * differ, and that Android passes between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because a Parcel is read back
 * positionally. Nullable nested values are preceded by an int flag so the reader knows whether a
 * value follows. The helper members derive a tag, live flags and a play URL from roomNo, periodNo
 * and roomVideo.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sina.ggt.httpprovider.data.home.ConfigRecorded

data class NewPreviousVideo(
        //封面
        @SerializedName("coverImage")
        var img: String = "",
        @SerializedName("createTime")
        var createdAt: Long = 0, //创建时间
        var createUser: String = "",
        //描述
        var introduction: String = "",
        @SerializedName("periodName")
        var title: String = "",
        //期号
        var periodNo: String = "",
        var roomNo: String = "",
        var sortNum: Int = 0, //排序
        var status: Int = 0, //状态
        var shareImg: String = "",
        @SerializedName("updateTime")
        var date: Long = 0,
        var updateUser: String = "",
        var startTime: Long? = 0,
        var roomVideo: NewRoomVideo? = null,
        var attribute: PeriodAttribute? = null,
        var configRecord: ConfigRecorded = ConfigRecorded(),
        var liveRoomDetail: NewLiveRoom = NewLiveRoom(),
        var hit: Long = 0,
        var endTime: Long = 0,
        var isPlaying: Boolean = false,
        var realVideoUrl: String = "",
        var teacher: RecommendAuthor? = null
) : Parcelable {

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins the room and period numbers with an underscore; for example, roomNo "12" and periodNo
     * "3" give "12_3".
     */
    fun getVideoTag(): String {
        return "${roomNo}_$periodNo"
    }

    /**
     * The safe call compares null against the constant when roomVideo is absent.
     */
    val isTextLive: Boolean
        get() = roomVideo?.type == NewLiveRoom.TEXT_LIVE

    // a room video status of 1 means the video is live
    val isVideoLive: Boolean
        get() = roomVideo?.status == 1

    /**
     * Yields an empty string when there is no roomVideo, otherwise whatever getPlayingURL returns,
     * which may itself be null given the String? return type.
     */
    fun getVideo(): String? {
        return if (roomVideo == null) {
            ""
        } else {
            roomVideo?.getPlayingURL()
        }
    }

    /**
     * Each write here has a matching read at the same position in createFromParcel, so adding or
     * reordering a field requires changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeLong(createdAt)
        parcel.writeString(createUser)
        parcel.writeString(introduction)
        parcel.writeString(title)
        parcel.writeString(periodNo)
        parcel.writeString(roomNo)
        parcel.writeInt(sortNum)
        parcel.writeInt(status)
        parcel.writeString(shareImg)
        parcel.writeLong(date)
        parcel.writeString(updateUser)
        // Writes 1 before a present value and 0 alone for null, so the reader can restore a null
        // startTime instead of misreading the next field.
        if (startTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(startTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (roomVideo != null) {
            parcel.writeInt(1)
            roomVideo?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (attribute != null) {
            parcel.writeInt(1)
            attribute!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // These two fields are non-null, so they are written without a presence flag and always
        // read back.
        configRecord.writeToParcel(parcel, 0)
        liveRoomDetail.writeToParcel(parcel, 0)
        parcel.writeLong(hit)
        parcel.writeLong(endTime)
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeString(realVideoUrl)
        // writeParcelable records a null teacher itself, so no separate flag is written.
        parcel.writeParcelable(teacher, flags)
    }

    companion object CREATOR : Parcelable.Creator<NewPreviousVideo> {
        override fun createFromParcel(parcel: Parcel): NewPreviousVideo {
            // The arguments follow constructor parameter order, which matches the write order.
            // Each readString()!! relies on the corresponding String field having been written
            // non-null.
            return NewPreviousVideo(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) NewRoomVideo.CREATOR.createFromParcel(parcel) as NewRoomVideo else null,
                    if (parcel.readInt() != 0) PeriodAttribute.CREATOR.createFromParcel(parcel) as PeriodAttribute else null,
                    ConfigRecorded.CREATOR.createFromParcel(parcel),
                    NewLiveRoom.CREATOR.createFromParcel(parcel) as NewLiveRoom,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readParcelable<RecommendAuthor>(NewPreviousVideo::class.java.classLoader)
            )
        }

        /**
         * Used by the framework to allocate arrays when a list of these objects is unparceled.
         */
        override fun newArray(size: Int): Array<NewPreviousVideo?> {
            return arrayOfNulls(size)
        }
    }
}
