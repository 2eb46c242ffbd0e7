/*
 * A live-room list item that turns the numeric liveType and subscribe codes into display text and
 * color resources, and that Android components can pass to each other as a Parcelable. Status
 * text, status color and the combined LiveStatus wrapper each map liveType separately, so a new
 * status code has to be added to all three. Parceling writes the constructor fields in a fixed
 * order, and the private creator reads them back in that same order.
 */
package com.soltetec.newstar.module.newlive.model2

import android.os.Parcel
import android.os.Parcelable
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.sina.ggt.httpprovider.data.INoproguard
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.home.ConfigRecorded

/**
 * Every property has a default, so the class can be built with no arguments; the creator passes
 * all twelve values by position, in this order.
 */
class MainLiveBean constructor(
        var roomNo: String? = null,//房间号
        var roomName: String? = null,//房间名称
        var image: String? = null,//小图
        var onlineUser: Long = 0,//在线用户
        var liveType: Int = 0,//0:预告, 1:直播中, 其他:已结束
        var subscribe: Int = 0,//是否订阅 1:已订阅 0:未订阅
        var startTime: Long = 0L,//开始时间
        var serverTime: Long = 0L,//系统时间
        var formatTime: String = "",//格式化后的时间
        var configRecord: ConfigRecorded = ConfigRecorded(),
        var liveRoomDetail: NewLiveRoom = NewLiveRoom(),//新直播房间
        var endTime: Long = 0//结束时间
) : BaseCountDownBean(), Parcelable, INoproguard {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection to
         * rebuild parceled instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MainLiveBean> = MainLiveBeanCreator()
    }

    //直播状态文案取值(值为0、1)
    fun getStatusText(): String? {
        return when (liveType) {
            0 ->
                "预告"
            1 ->
                "放映中"
            else -> "已结束"
        }
    }

    /**
     * Appends the viewer suffix to whatever the formatter returns for onlineUser.
     */
    fun getOnlineUserText(): String? = NumberFormatter.formatNumberOrEmpty(onlineUser) + "观看"

    fun getStatusColor(): Int {
        return when (liveType) {
            0 -> R.color.color_FF9E00
            1 -> R.color.color_F53535
            else -> R.color.color_ffc0c0c0
        }
    }

    //是否订阅
    fun isSubscribe(): Boolean = (subscribe == 1)

    //是否直播中
    fun isLiving(): Boolean = (liveType == 1)

    //订阅按钮文案
    fun getSubscribeText(): String = if (isSubscribe()) "已订阅" else "+ 订阅"

    //订阅按钮背景色
    fun getSubscribeBg(): Int = if (isSubscribe()) R.color.color_ffc0c0c0 else R.color.white

    //跳转直播按钮文案
    fun getBackText(): String? = if (isLiving()) "立即观看" else "往期回放"

    //直播状态文案,并获取背景色取值
    fun getStatusWrapper(): LiveStatus {
        return when (liveType) {
            0 -> LiveStatus(statusText = "预告", statusType = R.color.color_FF9E00)
            1 -> LiveStatus(statusText = "放映中", statusType = R.color.color_F53535)
            else -> LiveStatus(statusText = "已结束", statusType = R.color.color_ffc0c0c0)
        }
    }


    /**
     * Flips the subscription flag after a subscribe action: 0 becomes 1, and 1 or any other value
     * becomes 0.
     */
    fun resetSubscribe() {
        subscribe = if (subscribe == 0) 1 else 0
    }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Fields are written in the order that createFromParcel reads them, so reordering, adding or
     * removing one here without the same change there shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.roomNo)
        parcel.writeString(this.roomName)
        parcel.writeString(this.image)
        parcel.writeLong(this.onlineUser)
        parcel.writeInt(this.liveType)
        parcel.writeInt(this.subscribe)
        parcel.writeLong(this.startTime)
        parcel.writeLong(this.serverTime)
        parcel.writeString(this.formatTime)
        parcel.writeParcelable(this.configRecord, flags)
        parcel.writeParcelable(this.liveRoomDetail, flags)
        parcel.writeLong(this.endTime)
    }

    private class MainLiveBeanCreator : Parcelable.Creator<MainLiveBean> {
        override fun createFromParcel(`in`: Parcel): MainLiveBean? {
            return MainLiveBean(`in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readLong(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readString(),
                    `in`.readParcelable(MainLiveBean::class.java.classLoader),
                    `in`.readParcelable(MainLiveBean::class.java.classLoader),
                    `in`.readLong())
        }

        override fun newArray(size: Int): Array<MainLiveBean?> {
            return arrayOfNulls(size)
        }

    }
}
