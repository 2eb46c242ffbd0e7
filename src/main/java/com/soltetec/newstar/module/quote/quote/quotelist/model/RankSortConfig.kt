/*
 * Holds a ranking column's sort key, sort direction and paging position, and lets it pass between
 * Android components as a Parcelable. switchSortType and resetSortType both call resetPosition
 * before changing sortType, so any new ordering starts again from defaultPosition. defaultPosition
 * defaults to the position given at construction, so later changes to position do not move it.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

import android.os.Parcel
import android.os.Parcelable

class RankSortConfig(
        val name: String = "",
        val enabled: Boolean = true,
        var sortKey: String = "",
        var sortType: SortType = SortType.DEFAULT,
        var position: Int = 0,
        val pageSize: Int = 15,
        val defaultPosition: Int = position,
        val subTitle: String = ""
) : Parcelable {

    /**
     * Cycles DEFAULT to DES, then alternates DES and ASC; once left, DEFAULT comes back only
     * through resetSortType.
     */
    fun switchSortType() {
        resetPosition()
        sortType = when (sortType) {
            SortType.DEFAULT -> SortType.DES
            SortType.DES -> SortType.ASC
            SortType.ASC -> SortType.DES
        }
    }

    fun resetSortType() {
        resetPosition()
        sortType = SortType.DEFAULT
    }

    fun resetPosition() {
        position = defaultPosition
    }

    override fun describeContents() = 0

    /**
     * Writes the eight fields in constructor order, with enabled stored as 1 or 0;
     * createFromParcel reads them in this exact order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeInt(if (enabled) 1 else 0)
        writeString(sortKey)
        writeString(sortType.name)
        writeInt(position)
        writeInt(pageSize)
        writeInt(defaultPosition)
        writeString(subTitle)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RankSortConfig> = object : Parcelable.Creator<RankSortConfig> {

            override fun createFromParcel(source: Parcel) = with(source) {
                // defaultPosition is read back explicitly rather than re-derived from position;
                // SortType is restored by name, and valueOf throws on an unknown name.
                RankSortConfig(
                        readString(),
                        readInt() != 0,
                        readString(),
                        SortType.valueOf(readString()),
                        readInt(),
                        readInt(),
                        readInt(),
                        readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RankSortConfig>(size)
        }
    }
}
