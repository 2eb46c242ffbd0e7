/*
 * Groups nine nullable RFData entries and parcels them. Three of the entries are mapped by Gson
 * from numeric JSON keys through SerializedName. Each entry is written as an int flag, 1 when
 * present and 0 when null, followed by its RFData fields only if it is present. The Parcel
 * constructor reads each flag and calls RFData.CREATOR only when the flag is nonzero, following
 * the same field order.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RFDataList(
        var DJI: RFData?,

        var inx: RFData?,

        var ixic: RFData?,

        var hscci: RFData?,
        var hscei: RFData?,
        var hsi: RFData?,

        @SerializedName("1000020")
        var sh: RFData?,
        @SerializedName("1000021")
        var sz: RFData?,
        @SerializedName("1000022")
        var cyb: RFData?
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each flag-then-body pair is consumed in
     * declaration order. For example, if DJI is null and inx is present, the reader sees 0, then 1
     * followed by inx's six values.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) RFData.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) RFData.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) RFData.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) RFData.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) RFData.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) RFData.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) RFData.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) RFData.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) RFData.CREATOR.createFromParcel(parcel) else null) {
    }

    /**
     * Each flag must precede its body, and nothing is written for a null entry; dropping a flag
     * would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (DJI != null) 1 else 0)
        DJI?.writeToParcel(parcel, 0)
        parcel.writeInt(if (inx != null) 1 else 0)
        inx?.writeToParcel(parcel, 0)
        parcel.writeInt(if (ixic != null) 1 else 0)
        ixic?.writeToParcel(parcel, 0)
        parcel.writeInt(if (hscci != null) 1 else 0)
        hscci?.writeToParcel(parcel, 0)
        parcel.writeInt(if (hscei != null) 1 else 0)
        hscei?.writeToParcel(parcel, 0)
        parcel.writeInt(if (hsi != null) 1 else 0)
        hsi?.writeToParcel(parcel, 0)
        parcel.writeInt(if (sh != null) 1 else 0)
        sh?.writeToParcel(parcel, 0)
        parcel.writeInt(if (sz != null) 1 else 0)
        sz?.writeToParcel(parcel, 0)
        parcel.writeInt(if (cyb != null) 1 else 0)
        cyb?.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so Parcelable lookup finds it as the creator for this class.
     */
    companion object CREATOR : Parcelable.Creator<RFDataList> {
        override fun createFromParcel(parcel: Parcel): RFDataList {
            return RFDataList(parcel)
        }

        override fun newArray(size: Int): Array<RFDataList?> {
            return arrayOfNulls<RFDataList>(size)
        }
    }
}
