/*
 * Parcelable pair of a cover URL and a url, written to and read from a Parcel as two strings.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class LiveUrl(
        var coverURL: String,
        var url: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverURL)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveUrl> {
        override fun createFromParcel(parcel: Parcel): LiveUrl {
            // Reads coverURL first to match writeToParcel; reversing the order on either side
            // would swap the two URLs.
            return LiveUrl(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LiveUrl?> {
            return arrayOfNulls(size)
        }
    }
}
