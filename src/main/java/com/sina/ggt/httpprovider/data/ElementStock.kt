/*
 * Mutable stock element that moves between components as a Parcel and converts to a Stock. Its
 * secondary constructor reads fields in the same order that writeToParcel writes them, so the two
 * must change together.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import com.lorneza.data.Stock

class ElementStock() : Parcelable {
    var stock_id: String? = null
    var stock_name: String? = null
    var market: String? = null
    var last_price: Double = 0.0
    var up_down_val: String? = null
    var cir_val: Double = 0.0
    var flow_val: Double = 0.0
    var tags: List<TagsBean>? = null

    /**
     * Parses up_down_val such as "+3.25%" to 3.25; throws if up_down_val is null or not numeric
     * after stripping.
     */
    val upDown: Double
        get() {
            val upDown = up_down_val!!.replace("%", "")
            return upDown.replace("+", "").toDouble()
        }

    /**
     * Builds a new Stock on each read from name, market and symbol only.
     */
    val stock: Stock
        get() {
            val stock = Stock()
            stock.name = stock_name
            stock.market = market
            stock.symbol = stock_id
            return stock
        }

    constructor(parcel: Parcel) : this() {
        stock_id = parcel.readString()
        stock_name = parcel.readString()
        market = parcel.readString()
        last_price = parcel.readDouble()
        up_down_val = parcel.readString()
        cir_val = parcel.readDouble()
        flow_val = parcel.readDouble()
        // Tags are read with TagsBean's creator, matching writeTypedList below.
        tags = parcel.createTypedArrayList(TagsBean)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stock_id)
        parcel.writeString(stock_name)
        parcel.writeString(market)
        parcel.writeDouble(last_price)
        parcel.writeString(up_down_val)
        parcel.writeDouble(cir_val)
        parcel.writeDouble(flow_val)
        parcel.writeTypedList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up Parcelable creators by that name.
     */
    companion object CREATOR : Parcelable.Creator<ElementStock> {
        override fun createFromParcel(parcel: Parcel) = ElementStock(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ElementStock>(size)
    }
}
