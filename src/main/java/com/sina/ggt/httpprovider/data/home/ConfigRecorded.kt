/*
 * Parcelable pair of a recording url and a cover url, both non-null Strings.
 */
package com.sina.ggt.httpprovider.data.home

import android.os.Parcel
import android.os.Parcelable

/**
 * Recording settings of a live room, carried along with the room between screens.
 */
class ConfigRecorded() : Parcelable {
    var url: String = ""
    var coverURL: String = ""

    /**
     * readString can return null, so each value falls back to an empty string and the properties
     * stay non-null. The read order matches writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        url = parcel.readString() ?: ""
        coverURL = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(coverURL)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so the platform can find it and rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ConfigRecorded> {
        override fun createFromParcel(parcel: Parcel): ConfigRecorded = ConfigRecorded(parcel)

        override fun newArray(size: Int): Array<ConfigRecorded?> = arrayOfNulls(size)
    }
}
