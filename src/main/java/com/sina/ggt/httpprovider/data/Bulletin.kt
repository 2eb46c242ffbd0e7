/*
 * Parcelable bulletin carrying text, a comma-separated image string and a creation time. Its
 * derived getters split the image string each time they are read.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class Bulletin(
        var content: String?,
        var images: String?,
        var createTime:Long
) : Parcelable {
    /**
     * Null or empty images give 0; otherwise this is the number of comma-separated parts, so
     * "a.jpg,b.jpg" gives 2.
     */
    val imagesCount
        get() = if (TextUtils.isEmpty(images)) 0 else images!!.split(",").size

    val imagesArray
        get() = if (TextUtils.isEmpty(images)) listOf<String>() else images!!.split(",")

    /**
     * The write order (content, images, createTime) must match the argument order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(images)
        parcel.writeLong(createTime)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bulletin> {
        override fun createFromParcel(parcel: Parcel): Bulletin {
            return Bulletin(parcel.readString(),parcel.readString(),parcel.readLong())
        }

        override fun newArray(size: Int): Array<Bulletin?> {
            return arrayOfNulls(size)
        }
    }
}
