/*
 * Holds one stock entry and flattens it into an Android Parcel so it can be passed between
 * components. The CREATOR companion rebuilds it by reading the same fields in the same order they
 * were written.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class SpecialStock(
        var market: String = "",
        var exchange: String = "",
        var inst: String = "",
        var name: String = "",
        var upDownVal: String = "",
        var upDownFloatVal: Float = 0f,
        var inTime: Long = 0,
        var price: String? = ""
) : Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(market)
            writeString(exchange)
            writeString(inst)
            writeString(name)
            writeString(upDownVal)
            writeFloat(upDownFloatVal)
            writeLong(inTime)
            writeString(price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecialStock> {
        override fun createFromParcel(source: Parcel): SpecialStock {
            // Reads must follow the write order exactly: five strings, the float, the long, then
            // price. The first five use !!, so a null string here throws a NullPointerException.
            val market = source.readString()!!
            val exchange = source.readString()!!
            val inst = source.readString()!!
            val name = source.readString()!!
            val upDownVal = source.readString()!!
            val upDownFloatVal = source.readFloat()
            val inTime = source.readLong()
            // price is the only nullable field, so it is read without !! and a written null comes
            // back as null.
            val price = source.readString()
            return SpecialStock(market, exchange, inst, name, upDownVal, upDownFloatVal, inTime, price)
        }

        override fun newArray(size: Int): Array<SpecialStock?> {
            return arrayOfNulls(size)
        }

    }
}
