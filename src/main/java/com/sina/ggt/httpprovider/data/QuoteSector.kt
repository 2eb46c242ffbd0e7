/*
 * Holds one quote sector's fields and its list of SubStock members, and moves them across Android
 * Parcels. writeToParcel writes six strings, a long, a double, then the list size followed by each
 * SubStock. The Parcel constructor reads everything back in that same order, so a new field must
 * go at the same position in both. CREATOR is the hook the platform uses to rebuild instances.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class QuoteSector(
        var name: String = "",
        val id: String = "",
        val code: String = "",
        val market: String = "",
        val type: String = "",
        var introduction: String = "",
        val updateTime: Long = DateTime().millis,
        val upDown: Double = 0.0,
        var elementStocks: List<SubStock> = emptyList<SubStock>()
) : Parcelable {
    /**
     * Reads the fields in exactly the order that writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readDouble(),
            ArrayList<SubStock>().apply {
                // The count comes before the elements. The loop runs size times: for example, 3
                // gives i = 3, 2, 1 and reads three SubStocks, while 0 or a negative count reads
                // none.
                val size = parcel.readInt()
                for (i in size downTo 1) {
                    add(SubStock.CREATOR.createFromParcel(parcel))
                }
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(market)
        parcel.writeString(type)
        parcel.writeString(introduction)
        parcel.writeLong(updateTime)
        parcel.writeDouble(upDown)
        parcel.writeInt(elementStocks.size)
        for (stock in elementStocks) {
            // Each SubStock is written inline with no presence flag, so the reader calls
            // SubStock.CREATOR once per counted element.
            stock.writeToParcel(parcel, 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuoteSector> {
        override fun createFromParcel(parcel: Parcel): QuoteSector {
            return QuoteSector(parcel)
        }

        override fun newArray(size: Int): Array<QuoteSector?> {
            return arrayOfNulls<QuoteSector>(size)
        }
    }
}
