/*
 * Carries one linked news item across Android parcels: writeToParcel writes the column list as a
 * count and then each string, followed by the other fields, and CREATOR reads them back in that
 * same order.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class LinkNewsModel(
        var columnCode: ArrayList<String> = ArrayList(),
        var newsId: String = "",
        var appCode: String = "",
        var title: String = "",
        var img: String = "",
        var introduction: String = "",
        var dataType: Int = -1
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LinkNewsModel> {
        override fun createFromParcel(parcel: Parcel): LinkNewsModel {
            // The size written first tells how many column strings follow, and the read order must
            // match writeToParcel exactly.
            val columnCodeSize = parcel.readInt()
            val columnCode: ArrayList<String> = ArrayList(columnCodeSize)
            for (i in 0 until columnCodeSize) {
                columnCode.add(parcel.readString())
            }
            // Arguments are evaluated left to right, so the five strings are read as newsId,
            // appCode, title, img and introduction.
            return LinkNewsModel(columnCode,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<LinkNewsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(columnCode.size)
        columnCode.forEach {
            parcel.writeString(it)
        }
        parcel.writeString(newsId)
        parcel.writeString(appCode)
        parcel.writeString(title)
        parcel.writeString(img)
        parcel.writeString(introduction)
        parcel.writeInt(dataType)
    }

}
