/*
 * Carries one column's display data and lets Android move it through a Parcel: writeToParcel
 * writes the ten fields in a fixed order, and the nested Creator, exposed as CREATOR, reads them
 * back in that same order.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class TianCaiColumnInfo(
    var backImage: String = "",
    var columnBgImage: String = "",
    var code: String = "",
    var fistNewsShowTime: Long = 0,
    var hitCount: Int = 0,
    var image: String = "",
    var introduction: String = "",
    var name: String = "",
    var summary: String = "",
    var isRead: Boolean = false
) : Parcelable {

    /**
     * The write order here is the format, so any change must be made the same way in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backImage)
        parcel.writeString(columnBgImage)
        parcel.writeString(code)
        parcel.writeLong(fistNewsShowTime)
        parcel.writeInt(hitCount)
        parcel.writeString(image)
        parcel.writeString(introduction)
        parcel.writeString(name)
        parcel.writeString(summary)
        // Stored as 1 or 0; createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (isRead) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TianCaiColumnInfo> {
        override fun createFromParcel(parcel: Parcel): TianCaiColumnInfo {
            return TianCaiColumnInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TianCaiColumnInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TianCaiColumnInfo> = Creator()
    }
}
