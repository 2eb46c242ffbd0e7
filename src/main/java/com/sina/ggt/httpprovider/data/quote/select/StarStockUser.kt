/*
 * Holds an optional list of StarStockUserHeadImage entries and a count string. It writes them to a
 * Parcel as a presence flag, the list size, each item in order and then the count, and CREATOR
 * reads back that same sequence.
 */
package com.sina.ggt.httpprovider.data.quote.select

import android.os.Parcel
import android.os.Parcelable

class StarStockUser(
        val headImgList: List<StarStockUserHeadImage>? = null,
        val count: String? = "0") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then size and items
        if (headImgList != null) {
            parcel.writeInt(1)
            // The size tells the reader how many items to decode, because the items follow one
            // another with no separator.
            parcel.writeInt(headImgList.size)
            for (item in headImgList) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(count)
    }

    companion object CREATOR : Parcelable.Creator<StarStockUser> {

        override fun createFromParcel(parcel: Parcel): StarStockUser {
            val list  = if (parcel.readInt() != 0) {
                var len = parcel.readInt()
                val l = ArrayList<StarStockUserHeadImage>(len)
                // Counts len down to zero and decodes one head image on each pass. A written size
                // of 3 gives three createFromParcel calls before count is read.
                while (len != 0) {
                    val item = StarStockUserHeadImage.CREATOR.createFromParcel(parcel)
                    l.add(item)
                    len--
                }
                l
            } else {
                null
            }
            val count = parcel.readString()
            return StarStockUser(list, count)
        }

        override fun newArray(size: Int): Array<StarStockUser?> {
            return arrayOfNulls(size)
        }
    }

}
