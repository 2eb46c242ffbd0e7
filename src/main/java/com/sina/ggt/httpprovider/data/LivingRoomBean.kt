/*
 * Holds one live room's data, with every field defaulted so an empty instance can be built, and
 * moves it across an Android Parcel. writeToParcel writes the fields in constructor order, with
 * ConfigRecorded and NewLiveRoom writing themselves inline. CREATOR reads them back in that same
 * order, so the two lists must change together. Small helpers turn the roomType and
 * appointmentStatus codes into booleans.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.home.ConfigRecorded

data class LivingRoomBean(
    var roomNo: String = "", //房间号
    var roomName: String = "", //房间名称
    var headImage: String = "", // 直播封面
    var image: String = "", //直播间背景
    var periodNo: String = "", //直播间周期
    var periodName: String = "", // 直播间周期名
    var periodIntroduction: String = "", //直播间周期简介
    var periodCoverImage: String = "", // 直播间周期封面
    var shareImg: String = "", //直播间分享图
    var startTime: Long = 0, //直播开始时间
    var teacherNo: String = "", //老师ID
    var photoUrl: String = "", //老师头像
    var roomType: String = "", //房间状态(1直播中)
    var video: Int = 0, //是否有视频回放
    var subscribe: Int = 0, //是否已预约
    var appointmentStatus: Int = 0,//免费直播预约状态(1已预约)
    var configRecord: ConfigRecorded = ConfigRecorded(),
    var liveRoomDetail: NewLiveRoom = NewLiveRoom(),
    var appointmentCount: Int = 0

) : Parcelable {
    /**
     * Only the code "1" counts as live; the empty default and any other value give false.
     */
    fun isLiving(): Boolean {
        return roomType == "1"
    }

    fun isAppointment(): Boolean {
        return appointmentStatus == 1
    }

    /**
     * Keeps the flag as the int code 1 or 0, the form that isAppointment checks and the parcel
     * carries.
     */
    fun setAppointmentStatus(isAppoint: Boolean) {
        appointmentStatus = if (isAppoint) 1 else 0
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomNo)
        dest.writeString(roomName)
        dest.writeString(headImage)
        dest.writeString(image)
        dest.writeString(periodNo)
        dest.writeString(periodName)
        dest.writeString(periodIntroduction)
        dest.writeString(periodCoverImage)
        dest.writeString(shareImg)
        dest.writeLong(startTime)
        dest.writeString(teacherNo)
        dest.writeString(photoUrl)
        dest.writeString(roomType)
        dest.writeInt(video)
        dest.writeInt(subscribe)
        dest.writeInt(appointmentStatus)
        // The nested objects write straight into the same parcel with no length or marker, so the
        // reader must call their CREATORs at exactly this point.
        configRecord.writeToParcel(dest, 0)
        liveRoomDetail.writeToParcel(dest, 0)
        dest.writeInt(appointmentCount)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivingRoomBean> = object : Parcelable.Creator<LivingRoomBean> {
            override fun createFromParcel(`in`: Parcel): LivingRoomBean {
                // Arguments are positional and each read must match the type written at that step:
                // the tenth is readLong for startTime, followed by three strings and then three
                // ints.
                val mBean=LivingRoomBean(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readLong(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readInt(),
                        ConfigRecorded.CREATOR.createFromParcel(`in`),
                        NewLiveRoom.CREATOR.createFromParcel(`in`),
                        `in`.readInt()

                )
                return  mBean
            }

            override fun newArray(size: Int): Array<LivingRoomBean?> {
                return arrayOfNulls(size)
            }

        }
    }

}
