/*
 * Parcelable video response holding optional play info. The nested objects are written inline, and
 * each level is preceded by a presence flag.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class BaijiayunVideoResponse(var play_info: BaijiayunVideoPlayInfo?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BaijiayunVideoResponse> {
        override fun createFromParcel(parcel: Parcel): BaijiayunVideoResponse {
            return BaijiayunVideoResponse(
                parcel.run {
                    if (readInt() == 0) null else BaijiayunVideoPlayInfo.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<BaijiayunVideoResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null play_info writes only 0. Otherwise it writes 1, then play_info's own flag and URL,
     * for example 1, 1, url for a complete chain.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        play_info?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

}
