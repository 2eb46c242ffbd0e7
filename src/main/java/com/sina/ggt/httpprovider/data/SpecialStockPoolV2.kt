/*
 * Wraps an optional list of SpecialStockV2 items together with a description and parcels them. It
 * uses the same layout as SpecialStockPool: flag 1, the size and each item's own record, or just 0
 * for a null list, followed by desc.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class SpecialStockPoolV2(
        var specStocks: List<SpecialStockV2>?,
        var desc:String = ""
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.run{
            // 1 marks a non-null list, followed by its size and items; 0 marks null
            specStocks?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(dest, 0)
                }
            }?: writeInt(0)
           writeString(desc)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SpecialStockPoolV2> {

        override fun createFromParcel(source: Parcel): SpecialStockPoolV2 {
            // The lambda is invoked at once so the flag, count and items are consumed before desc
            // is read. For example, 1, 2, item, item, desc yields a two-item list.
            val specStocks: List<SpecialStockV2>? = {
                val size = source.readInt()
                if (size != 0) {
                    val list = arrayListOf<SpecialStockV2>()
                    var itemSize: Int = source.readInt()
                    while (itemSize != 0) {
                        list.add(SpecialStockV2.createFromParcel(source))
                        itemSize--
                    }
                    list
                } else null
            }()
            // desc is non-null, so writeString always writes a string, and !! holds for parcels
            // produced by writeToParcel.
            val desc: String = source.readString()!!
            return SpecialStockPoolV2(specStocks, desc)
        }

        override fun newArray(size: Int): Array<SpecialStockPoolV2?> {
           return arrayOfNulls(size)
        }

    }

}
