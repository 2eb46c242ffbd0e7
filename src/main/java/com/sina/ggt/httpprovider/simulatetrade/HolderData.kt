/*
 * Carries account asset figures as strings plus a list of positions, and makes them Parcelable by
 * hand. writeToParcel and Creator.createFromParcel must walk the same order: availAssert, list
 * presence flag, count, each position, frozenAssert, initAssert. A null list comes back as null
 * and an empty list comes back as an empty list.
 */
package com.sina.ggt.httpprovider.simulatetrade

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.ParcelizeCreators

data class HolderData(
    var availAssert: String? = null,
    var allPosition: List<AllPosition>? = null,
    var frozenAssert: String? = null,
    var initAssert: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(availAssert)
        // Copying the var into a local val lets the null check smart-cast it.
        val positions = allPosition
        // presence flag, then size, then each position without per-item markers
        if (positions != null) {
            parcel.writeInt(1)
            parcel.writeInt(positions.size)
            for (position in positions) {
                position.writeToParcel(parcel, 0)
            }
        } else {
            // With flag 0 no count is written, and the reader skips straight to frozenAssert.
            parcel.writeInt(0)
        }
        parcel.writeString(frozenAssert)
        parcel.writeString(initAssert)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HolderData> {
        override fun createFromParcel(parcel: Parcel): HolderData {
            val availAssert = parcel.readString()
            val positions: ArrayList<AllPosition>?
            if (parcel.readInt() != 0) {
                // For example, flag 1 and count 2 read two positions before frozenAssert.
                var count = parcel.readInt()
                positions = ArrayList(count)
                while (count != 0) {
                    // Each element must consume exactly what AllPosition.writeToParcel wrote, or
                    // the later string reads shift.
                    positions.add(ParcelizeCreators.ALL_POSITION.createFromParcel(parcel) as AllPosition)
                    count--
                }
            } else {
                positions = null
            }
            val frozenAssert = parcel.readString()
            val initAssert = parcel.readString()
            return HolderData(availAssert, positions, frozenAssert, initAssert)
        }

        override fun newArray(size: Int): Array<HolderData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<HolderData> = Creator()
    }
}
