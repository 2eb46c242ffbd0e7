/*
 * Parcelable holder for a live stream m3u8 URL, written to a parcel as a single nullable string.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class BaijiayunLiveURLResponse(var m3u8_url: String? = "") : Parcelable {
    companion object CREATOR : Parcelable.Creator<BaijiayunLiveURLResponse> {
        override fun createFromParcel(parcel: Parcel): BaijiayunLiveURLResponse {
            // Reads back the one string written by writeToParcel; a null written there comes back
            // as null, not the empty default.
            return BaijiayunLiveURLResponse(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaijiayunLiveURLResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(m3u8_url)
    }

}
