/*
 * Carries one live-room teacher's profile between Android components by flattening it into a
 * Parcel and rebuilding it from one. writeToParcel emits the id, then seven strings, and CREATOR
 * reads them back in that same sequence.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class LiveRoomTeacher(
        var id: Long,
        var photoUrl: String,
        var realName: String,
        var teacherName: String,
        var teacherNo: String,
        var achieveTitle: String,
        var achieveRemark: String,
        var introduction: String
):Parcelable{
    companion object CREATOR : Parcelable.Creator<LiveRoomTeacher> {
        override fun createFromParcel(parcel: Parcel): LiveRoomTeacher {
            // Reads must mirror writeToParcel: the long first, then the strings in constructor
            // order. Swapping two reads would silently swap those fields' values.
            return LiveRoomTeacher(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveRoomTeacher?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(photoUrl)
        parcel.writeString(realName)
        parcel.writeString(teacherName)
        parcel.writeString(teacherNo)
        parcel.writeString(achieveTitle)
        parcel.writeString(achieveRemark)
        parcel.writeString(introduction)
    }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
