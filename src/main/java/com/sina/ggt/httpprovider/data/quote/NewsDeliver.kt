/*
 * Lets a news item travel through Android Parcels: writeToParcel writes the seven fields in a
 * fixed order, and Creator reads them back in exactly that order, so both lists must change
 * together.
 */
package com.sina.ggt.httpprovider.data.quote

import android.os.Parcel
import android.os.Parcelable

data class NewsDeliver(var content: String,
                       var title: String,
                       var time: Long,
                       var date: String,
                       var catename: String,
                       var uniquekey: String,
                       var haveNoReadMsg: Boolean) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsDeliver> = Creator();
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(title)
        dest.writeLong(time)
        with(dest) {
            writeString(date)
            writeString(catename)
            writeString(uniquekey)
            // Stored as 1 or 0; reading treats any non-zero value as true.
            writeInt(if (haveNoReadMsg) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<NewsDeliver> {
        override fun createFromParcel(parcel: Parcel): NewsDeliver {
            // Each !! throws if the parcel holds a null string at that position.
            return NewsDeliver(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NewsDeliver?> {
            return arrayOfNulls(size)
        }
    }

}
