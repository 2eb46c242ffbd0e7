/*
 * Carries four int query parameters, with page defaults of Start 0 and Lmt 10, and moves them
 * across Android Parcels. The private Parcel constructor and writeToParcel must use the same field
 * order.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class HSRankQuoteRequest(
    val allAEi: Int,
    val RankType: Int = 0,
    val Start: Int = 0,
    val Lmt: Int = 10
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * A change to this order must be mirrored in the Parcel constructor, or fields are read back
     * swapped without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allAEi)
        parcel.writeInt(RankType)
        parcel.writeInt(Start)
        parcel.writeInt(Lmt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val AEI_HSB = 1000002
        const val AEI_ZHENFB = 1000003
        const val AEI_LBB = 1000004
        const val AEI_ZSB = 1000006
        const val AEI_ZFB = 1101

        @JvmField
        val CREATOR = object : Parcelable.Creator<HSRankQuoteRequest> {
            override fun createFromParcel(parcel: Parcel): HSRankQuoteRequest {
                return HSRankQuoteRequest(parcel)
            }

            override fun newArray(size: Int): Array<HSRankQuoteRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
