/*
 * Parcelable tag holding one nullable name, written and read as a single string.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A tag of a stock in a sector's element list; the list shows its name.
 */
class TagsBean(var name: String? = null) : Parcelable {

    /**
     * Reads back the one string that writeToParcel wrote, so a null name round-trips as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR, which gives the static CREATOR field that the platform looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<TagsBean> {
        override fun createFromParcel(parcel: Parcel): TagsBean = TagsBean(parcel)

        override fun newArray(size: Int): Array<TagsBean?> = arrayOfNulls(size)
    }
}
