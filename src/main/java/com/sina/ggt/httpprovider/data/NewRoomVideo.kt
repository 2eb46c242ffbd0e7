/*
 * Holds one live room video record that Gson can fill from JSON, with the JSON key "videoActive"
 * mapped onto type, and that can pass between Android components as a Parcelable. The query
 * methods classify the record by comparing type and status with NewLiveRoom constants, and they
 * pick a playback URL from config. For line switching, getPlayableLiveType builds an ordered list
 * of enabled sources, and switchLiveSource cycles through that list while writing the chosen line
 * back into config.mainLine. writeToParcel and CREATOR must handle the fields in exactly the same
 * order and use the same presence flags.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.LinkedList

data class NewRoomVideo(
    var id: String? = "",
    var config: NewRoomConfig? = null,
    var livingList: LinkedList<String>? = null,
    var createTime: Long? = null,
    var createUser: String? = null,
    var extUrl: String? = null,
    var introduction: String? = null,
    var json: String? = null,
    var periodNo: String? = null,
    var roomNo: String? = null,
    var status: Int? = null,
    var updateTime: Long? = null,
    var updateUser: String? = null,
    var userType: Int? = null,
    var coverImage: String? = null,
    var getOriginMainLineToPutToLocal: String? = null,
    @SerializedName("videoActive")
    var type: Int? = null,
    var liveType: String = ""
) : Parcelable {

    fun isTextLive(): Boolean {
        return type == NewLiveRoom.TEXT_LIVE
    }

    fun isLivingState(): Boolean {
        return status == NewLiveRoom.STATUS_LIVE
    }

    fun isVideoLive(): Boolean {
        return !isTextLive() && isLivingState()
    }

    /**
     * A record that is not text live gets its URL from config's live URL. A text live record gets
     * the first recorded URL, tried in the order aliyun, zhanshi, baijiayun, whose enable flag is
     * "1", and an empty string when none qualifies.
     */
    fun getPlayingURL(): String? {
        return if (!isTextLive()) {
            config?.getLiveVideoUrl()
        } else {
            if (!TextUtils.isEmpty(config?.aliyunLubo) && "1" == config?.aliyunEnable) {
                return config?.aliyunLubo
            } else if (!TextUtils.isEmpty(config?.zhanshiLubo) && "1" == config?.zhanshiEnable) {
                return config?.zhanshiLubo
            } else if (!TextUtils.isEmpty(config?.baijiayunLubo) && "1" == config?.baijiayunEnable) {
                return config?.baijiayunLubo
            } else {
                ""
            }

        }
    }

    /**
     * 是否能切换直播线路
     */
    fun canSwitchLine(): Boolean {
        // The list from getPlayableLiveType always holds at least one entry, so this returns true
        // in every case.
        return getPlayableLiveType().isNotEmpty()
    }

    /**
     * 切换直播线路
     */
    fun switchLiveSource(playCount: Int): VideoSourceType {
        val allLines: List<VideoSourceType> = getPlayableLiveType()
        // The modulo wraps the counter around the list, so playCount must be non-negative.
        // Example: with the lines [ZHANSHI, ALIYUN] and a playCount of 3, 3 % 2 = 1 selects
        // ALIYUN.
        val current = allLines[playCount % allLines.size]
        // When config is null nothing is stored, but the chosen line is still returned.
        config?.mainLine = current.value
        return current
    }

    /**
     * 设置直播线路
     */
    fun setLiveSource(originalSource: VideoSourceType) {
        config?.mainLine = originalSource.value
    }

    /**
     * 获取所有可播放的直播线路
     */
    fun getPlayableLiveType(): List<VideoSourceType> {

        // The first call caches the config's main line. switchLiveSource overwrites
        // config.mainLine, so without this cache the preferred first entry would change after
        // every switch. A null config caches an empty string.
        if (getOriginMainLineToPutToLocal == null) {
            getOriginMainLineToPutToLocal = config?.mainLine ?: ""
        }

        val livingLines = ArrayList<VideoSourceType>()
        val source = VideoSourceType.parse(getOriginMainLineToPutToLocal)
        // The cached main line goes first only when its enable flag is "1". This check does not
        // require that line to have a live URL.
        if ("1" == config?.aliyunEnable && source == VideoSourceType.ALIYUN) {
            livingLines.add(VideoSourceType.ALIYUN)
        } else if ("1" == config?.zhanshiEnable && source == VideoSourceType.ZHANSHI) {
            livingLines.add(VideoSourceType.ZHANSHI)
        } else if ("1" == config?.baijiayunEnable && source == VideoSourceType.BAIJIAYUN) {
            livingLines.add(VideoSourceType.BAIJIAYUN)
        }

        // The remaining sources are appended in the fixed order aliyun, zhanshi, baijiayun, each
        // only if it has a live URL and is enabled. The contains checks stop the main line from
        // appearing twice. Example: a main line of zhanshi with both sources enabled gives
        // [ZHANSHI, ALIYUN].
        if (!TextUtils.isEmpty(config?.aliyunZhibo)
            && "1" == config?.aliyunEnable
            && !livingLines.contains(VideoSourceType.ALIYUN)
        ) {
            livingLines.add(VideoSourceType.ALIYUN)
        }

        if (!TextUtils.isEmpty(config?.zhanshiZhibo)
            && "1" == config?.zhanshiEnable
            && !livingLines.contains(VideoSourceType.ZHANSHI)
        ) {
            livingLines.add(VideoSourceType.ZHANSHI)
        }

        if (!TextUtils.isEmpty(config?.baijiayunZhibo)
            && "1" == config?.baijiayunEnable
            && !livingLines.contains(VideoSourceType.BAIJIAYUN)
        ) {
            livingLines.add(VideoSourceType.BAIJIAYUN)
        }

        // The ALIYUN fallback keeps the list non-empty, so the modulo in switchLiveSource never
        // divides by zero.
        if (livingLines.size == 0) {
            livingLines.add(VideoSourceType.ALIYUN)
        }

        return livingLines
    }

    /**
     * 顺延获取能够播放的第一条直播
     */
    fun getFirstVideoType(): VideoSourceType {
        // This uses the same recorded URL priority as the text live branch of getPlayingURL, but
        // it returns NULL instead of an empty string when no source qualifies.
        return when {
            "1" == config?.aliyunEnable && !TextUtils.isEmpty(config?.aliyunLubo) -> VideoSourceType.ALIYUN
            "1" == config?.zhanshiEnable && !TextUtils.isEmpty(config?.zhanshiLubo) -> VideoSourceType.ZHANSHI
            "1" == config?.baijiayunEnable && !TextUtils.isEmpty(config?.baijiayunLubo) -> VideoSourceType.BAIJIAYUN
            else -> VideoSourceType.NULL
        }

    }


    override fun describeContents() = 0

    /**
     * Each nullable field that is not a String is preceded by an int, 1 when a value follows and 0
     * when it is null. Strings are written directly because writeString accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            writeString(id)
            if (config != null) {
                writeInt(1)
                config!!.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (livingList != null) {
                writeInt(1)
                // The size is written before the elements so the reader knows how many strings to
                // read.
                writeInt(livingList!!.size)
                livingList!!.forEach { writeString(it) }
            } else {
                writeInt(0)
            }
            if (createTime != null) {
                writeInt(1)
                writeLong(createTime!!)
            } else {
                writeInt(0)
            }
            writeString(createUser)
            writeString(extUrl)
            writeString(introduction)
            writeString(json)
            writeString(periodNo)
            writeString(roomNo)
            if (status != null) {
                writeInt(1)
                writeInt(status!!)
            } else {
                writeInt(0)
            }
            if (updateTime != null) {
                writeInt(1)
                writeLong(updateTime!!)
            } else {
                writeInt(0)
            }
            writeString(updateUser)
            if (userType != null) {
                writeInt(1)
                writeInt(userType!!)
            } else {
                writeInt(0)
            }
            writeString(coverImage)
            writeString(getOriginMainLineToPutToLocal)
            if (type != null) {
                writeInt(1)
                writeInt(this@NewRoomVideo.type!!)
            } else {
                writeInt(0)
            }
            writeString(liveType)
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewRoomVideo> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    // Kotlin evaluates named arguments in the order they appear at the call site,
                    // so this sequence must mirror writeToParcel exactly. Any mismatch shifts
                    // every later read.
                    NewRoomVideo(
                        id = readString(),
                        config= if (readInt() != 0) ParcelizeCreators.NEW_ROOM_CONFIG.createFromParcel(parcel) else null,
                        livingList= if (readInt() != 0) {
                            LinkedList<String>().apply {
                                var n = readInt()
                                // The post-decrement runs the loop exactly n times, and a size of
                                // 0 yields an empty list.
                                while (n-- != 0) {
                                    add(readString())
                                }
                            }
                        } else null,
                        createTime = if (readInt() != 0) readLong() else null,
                        createUser = readString(),
                        extUrl = readString(),
                        introduction = readString(),
                        json = readString(),
                        periodNo = readString(),
                        roomNo = readString(),
                        status = if (readInt() != 0) readInt() else null,
                        updateTime = if (readInt() != 0) readLong() else null,
                        updateUser = readString(),
                        userType = if (readInt() != 0) readInt() else null,
                        coverImage = readString(),
                        getOriginMainLineToPutToLocal = readString(),
                        type = if (readInt() != 0) readInt() else null,
                        liveType = readString()
                    )
                }

            // The array holds nulls until the framework fills it.
            override fun newArray(size: Int) = arrayOfNulls<NewRoomVideo?>(size)
        }
    }
}
