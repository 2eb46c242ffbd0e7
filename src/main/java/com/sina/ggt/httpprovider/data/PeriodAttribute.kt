/*
 * Carries a report period's end and begin strings, which can be null and default to empty, and
 * lets Android pass them between components as a Parcelable.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Description：This is PeriodAttribute
 */
data class PeriodAttribute(var reportEndTime: String? = "", var reportBeginTime: String? = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * End is written before begin, and createFromParcel reads them back by position in that same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reportEndTime)
        dest.writeString(reportBeginTime)
    }

    class Creator : Parcelable.Creator<PeriodAttribute> {
        override fun createFromParcel(source: Parcel): PeriodAttribute {
            return PeriodAttribute(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<PeriodAttribute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodAttribute> = Creator()
    }
}
