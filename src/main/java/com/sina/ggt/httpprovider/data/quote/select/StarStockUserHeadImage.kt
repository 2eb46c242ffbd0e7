/*
 * Pairs a list of head image strings with a count string, and parcels them as a string list
 * followed by the count.
 */
package com.sina.ggt.httpprovider.data.quote.select

import android.os.Parcel
import android.os.Parcelable

class StarStockUserHeadImage(val headImg: List<String>?, var count: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(headImg)
        parcel.writeString(count)
    }

    companion object CREATOR : Parcelable.Creator<StarStockUserHeadImage> {
        override fun createFromParcel(parcel: Parcel): StarStockUserHeadImage {
            // This is the read counterpart of writeStringList, and a null list written there reads
            // back as null. It must be read before count to keep the order.
            val list = parcel.createStringArrayList()
            val count = parcel.readString()
            return StarStockUserHeadImage(list, count)
        }

        override fun newArray(size: Int): Array<StarStockUserHeadImage?> {
            return arrayOfNulls(size)
        }
    }
}
