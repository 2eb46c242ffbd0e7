/*
 * Holds counts of rising, falling and flat members with their matching share values. These are
 * parceled as three ints followed by three doubles. The Parcel constructor reads them back in that
 * same order. The CREATOR field lets the platform rebuild an instance.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class RFData(
        var RizeCount: Int = 0, //涨多少只
        var FallCount: Int = 0, //跌多少只
        var FlatCount: Int = 0, //平多少只

        var RisePercent: Double = 0.0, //上涨占比
        var FallPercent: Double = 0.0, //下跌占比
        var FlatPercent: Double = 0.0  //持平占比
) : Parcelable {
    /**
     * The read order must stay identical to writeToParcel, because values are taken positionally
     * from the Parcel.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readDouble(),
            source.readDouble(),
            source.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(RizeCount)
        dest.writeInt(FallCount)
        dest.writeInt(FlatCount)
        dest.writeDouble(RisePercent)
        dest.writeDouble(FallPercent)
        dest.writeDouble(FlatPercent)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on RFData, where Parcelable lookup expects to
         * find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RFData> = object : Parcelable.Creator<RFData> {
            override fun createFromParcel(source: Parcel): RFData = RFData(source)
            override fun newArray(size: Int): Array<RFData?> = arrayOfNulls(size)
        }
    }
}
