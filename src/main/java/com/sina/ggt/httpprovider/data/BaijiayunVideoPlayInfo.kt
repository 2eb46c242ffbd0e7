/*
 * Parcelable wrapper around an optional high-quality BaijiayunVideoConfig. The config is written
 * into the same parcel as this object rather than as a separate parcelable.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class BaijiayunVideoPlayInfo(var high: BaijiayunVideoConfig?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BaijiayunVideoPlayInfo> {
        override fun createFromParcel(parcel: Parcel): BaijiayunVideoPlayInfo {
            return BaijiayunVideoPlayInfo(
                parcel.run {
                    if (readInt() == 0) null else BaijiayunVideoConfig.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<BaijiayunVideoPlayInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 1 then the config's string when high is set, or only 0 when it is null;
     * createFromParcel reads this flag first to decide whether a string follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        high?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

}
