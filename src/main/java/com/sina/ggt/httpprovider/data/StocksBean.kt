/*
 * Holds a stock's market, instrument, exchange, name, change text and numeric change plus a time,
 * and passes them through a Parcel in constructor order. The text change and the double change
 * travel separately, with no conversion between them.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class StocksBean (
    var market: String? = null,
    var inst: String? = null,
    var exchange: String? = null,
    var name: String? = null,
    var upDownVal: String? = null,
    var upDownFloatVal: Double = 0.0,
    var inTime: Long = 0L
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        parcel.writeString(inst)
        parcel.writeString(exchange)
        parcel.writeString(name)
        parcel.writeString(upDownVal)
        // Primitives always occupy a slot, so the defaults 0.0 and 0L round-trip unchanged, while
        // null strings come back as null.
        parcel.writeDouble(upDownFloatVal)
        parcel.writeLong(inTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StocksBean> {
        override fun createFromParcel(parcel: Parcel): StocksBean {
            return StocksBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<StocksBean?> {
            return arrayOfNulls(size)
        }
    }
}
