/*
 * Describes a stock pool with its texts, an optional list of SpecialStock entries, labels and
 * noTime, and parcels it. writeToParcel writes the five strings, then a presence flag for stocks.
 * If the list is present, its count and each stock's own record follow. Labels and noTime come
 * last. createFromParcel reads everything back in that same order and hands each stock record to
 * SpecialStock.createFromParcel.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class SpecialStockPool(
        var code: String = "",
        var stockPoolName: String = "",
        var strategyDesc: String = "",
        var explanation: String = "",
        var rate: String = "",
        var stocks: List<SpecialStock>?,
        var labels: List<String>,
        var noTime: Int = 0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.run {
            writeString(code)
            writeString(stockPoolName)
            writeString(strategyDesc)
            writeString(explanation)
            writeString(rate)
            // 1 marks a non-null list, followed by its size and items; 0 marks null
            stocks?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(dest, 0)
                }
            } ?: writeInt(0)
            writeStringList(labels)
            writeInt(noTime)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecialStockPool> {
        override fun createFromParcel(source: Parcel): SpecialStockPool {
            val code:String = source.readString()!!
            val stockPoolName:String = source.readString()!!
            val strategyDesc:String = source.readString()!!
            val explanation:String = source.readString()!!
            val rate:String = source.readString()!!
            // Despite its name this is the presence flag written by writeToParcel: any nonzero
            // value means a count and items follow, and 0 leaves stocks null.
            val size = source.readInt()
            var stocks: ArrayList<SpecialStock>? = null
            if (size != 0) {
                stocks = arrayListOf()
                // This is the real item count. For example, three stocks are written as 1, 3 and
                // then three stock records, so the loop runs three times. A non-null empty list is
                // written as 1, 0 and reads back as an empty list, not null.
                var itemSize: Int = source.readInt()
                while (itemSize != 0) {
                    stocks.add(SpecialStock.createFromParcel(source))
                    itemSize--
                }
            }
            // labels is non-null, so writeStringList always writes a list, and the !! holds for
            // parcels produced by writeToParcel.
            val labels:ArrayList<String> = source.createStringArrayList()!!
            val noTime:Int = source.readInt()
            return SpecialStockPool(code, stockPoolName, strategyDesc, explanation, rate, stocks, labels, noTime)
        }

        override fun newArray(size: Int): Array<SpecialStockPool?> {
            return arrayOfNulls(size)
        }

    }
}
