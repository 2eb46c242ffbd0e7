/*
 * Wraps a single mutable int so it can pass through Android Parcels.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class Hit(var hit: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Hit> {
            override fun createFromParcel(parcel: Parcel): Hit {
                return Hit(parcel)
            }

            override fun newArray(size: Int): Array<Hit?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads back the one int that writeToParcel wrote, and CREATOR can call this private
     * constructor because it is inside the class.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt())

}
