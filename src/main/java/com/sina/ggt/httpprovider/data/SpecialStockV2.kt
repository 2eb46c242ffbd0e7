/*
 * Holds a stock entry's text fields, two timestamps, a label list and an optional RecordStockBean,
 * and copies them through an Android Parcel. writeToParcel writes the fields in constructor order,
 * and createFromParcel reads them back positionally in that same order, so the two must change
 * together. The nullable bean is guarded by an int written before it.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class SpecialStockV2(
    var code: String? = null,
    var stockPoolName: String? = null,
    var rate: String? = null,
    var strategyDesc: String? = null,
    var explanation: String? = null,
    var category: String? = null,
    var noTime: Long = 0L,
    var recordStock: RecordStockBean? = null,
    var recordTime: Long = 0L,
    var recordChangeRatio: String? = null,
    var recordMark: String? = null,
    var labels: List<String>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(stockPoolName)
        parcel.writeString(rate)
        parcel.writeString(strategyDesc)
        parcel.writeString(explanation)
        parcel.writeString(category)
        parcel.writeLong(noTime)
        // presence flag, then the bean itself when present
        val recordStock = this.recordStock
        if (recordStock != null) {
            parcel.writeInt(1)
            // The bean is written inline in its own layout with no class name, so the reader must
            // use the matching ParcelizeCreators entry to consume exactly those bytes.
            recordStock.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(recordTime)
        parcel.writeString(recordChangeRatio)
        parcel.writeString(recordMark)
        // A null list round-trips as null through createStringArrayList; a non-null list comes
        // back as an ArrayList.
        parcel.writeStringList(labels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecialStockV2> {
        override fun createFromParcel(parcel: Parcel): SpecialStockV2 {
            // Arguments are positional, so swapping two readString calls silently swaps values
            // rather than failing.
            return SpecialStockV2(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() != 0) ParcelizeCreators.RECORD_STOCK_BEAN.createFromParcel(parcel) as RecordStockBean else null,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<SpecialStockV2?> {
            return arrayOfNulls(size)
        }
    }
}
