/*
 * Holds a single integer count and round-trips it through an Android Parcel.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class ZanCount(
        var hit: Int
) : Parcelable {
    /**
     * Must stay in step with writeToParcel, which writes only this one Int.
     */
    constructor(source: Parcel) : this(
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(hit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZanCount> = object : Parcelable.Creator<ZanCount> {
            override fun createFromParcel(source: Parcel): ZanCount = ZanCount(source)
            override fun newArray(size: Int): Array<ZanCount?> = arrayOfNulls(size)
        }
    }
}
