/*
 * Holds a date string and four numeric rates that can be written to and rebuilt from an Android
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order, because a
 * Parcel is read back by position.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class ZTGeneData(
        var TopStopClDate: String,
        var TopYearNum: Double,
        var TopStopRate: Double,
        var TopStopOpRate: Double,
        var TopStopClRate: Double
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them, and throws if the date string comes
     * back null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readDouble(),
            source.readDouble(),
            source.readDouble(),
            source.readDouble()
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(TopStopClDate)
        writeDouble(TopYearNum)
        writeDouble(TopStopRate)
        writeDouble(TopStopOpRate)
        writeDouble(TopStopClRate)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ZTGeneData> = object : Parcelable.Creator<ZTGeneData> {
            override fun createFromParcel(source: Parcel): ZTGeneData = ZTGeneData(source)
            override fun newArray(size: Int): Array<ZTGeneData?> = arrayOfNulls(size)
        }
    }

}
