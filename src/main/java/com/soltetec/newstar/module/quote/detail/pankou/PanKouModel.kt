/*
 * Holds the display strings of one detail panel and lets them be passed through Android Parcels.
 * The no-argument constructor sets every field to an empty string. writeToParcel and the Parcel
 * constructor must list all seventeen fields in the same order, because the values are stored
 * without names.
 */
package com.soltetec.newstar.module.quote.detail.pankou

import android.os.Parcel
import android.os.Parcelable

/**
 * 盘口的展示对象
 */
data class PanKouModel(
    var todayOpens: String,
    var yesterdayClose: String,
    var highest: String,
    var lowest: String,
    var volume: String,
    var turnover: String,
    var turnoverRate: String,
    var per: String,
    var worth: String,
    var outerDisk: String,
    var insideDisk: String,
    var amplitude: String,
    var circulationWorth: String,
    var up: String,
    var level: String,
    var down: String,
    var averagePrice: String
) : Parcelable {
    constructor() : this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")

    /**
     * Reads back in writeToParcel's order. The !! throws on a null string, which cannot happen for
     * data written by this class, because every field is a non-null String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(todayOpens)
        parcel.writeString(yesterdayClose)
        parcel.writeString(highest)
        parcel.writeString(lowest)
        parcel.writeString(volume)
        parcel.writeString(turnover)
        parcel.writeString(turnoverRate)
        parcel.writeString(per)
        parcel.writeString(worth)
        parcel.writeString(outerDisk)
        parcel.writeString(insideDisk)
        parcel.writeString(amplitude)
        parcel.writeString(circulationWorth)
        parcel.writeString(up)
        parcel.writeString(level)
        parcel.writeString(down)
        parcel.writeString(averagePrice)
    }

    /**
     * Zero means the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static field it needs to rebuild instances; newArray
     * returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<PanKouModel> {
        override fun createFromParcel(parcel: Parcel): PanKouModel {
            return PanKouModel(parcel)
        }

        override fun newArray(size: Int): Array<PanKouModel?> {
            return arrayOfNulls(size)
        }
    }
}
