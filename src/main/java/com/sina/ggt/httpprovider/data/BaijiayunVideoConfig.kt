/*
 * Parcelable holder for one video URL. writeToParcel stores it as a single nullable string, which
 * createFromParcel reads back. It is written inline inside BaijiayunVideoPlayInfo.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class BaijiayunVideoConfig(var url:String? = "") : Parcelable {
    companion object CREATOR : Parcelable.Creator<BaijiayunVideoConfig> {
        override fun createFromParcel(parcel: Parcel): BaijiayunVideoConfig {
            return BaijiayunVideoConfig(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaijiayunVideoConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

}
