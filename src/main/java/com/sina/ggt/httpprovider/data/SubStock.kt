/*
 * Carries non-null stock fields through a Parcel in constructor order and parses the updown
 * percentage text into a number through formatProfit.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class SubStock(
    val market: String,
    val symbol: String,
    val name: String,
    val ei: String,
    val exchange: String,
    var updown: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
        parcel.writeString(symbol)
        parcel.writeString(name)
        parcel.writeString(ei)
        parcel.writeString(exchange)
        parcel.writeString(updown)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubStock> {
        override fun createFromParcel(parcel: Parcel): SubStock {
            // Each !! throws NullPointerException if the parcel holds a null string; writeToParcel
            // only writes non-null fields.
            return SubStock(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubStock?> {
            return arrayOfNulls(size)
        }
    }

    val formatProfit: Double
        get() {
            var profit = 0.0
            if (!updown.isNullOrEmpty() && updown != "0" && updown != "--") {
                profit = updown.replace("%", "").toDouble()
            }
            return profit
        }
}
