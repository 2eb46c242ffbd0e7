/*
 * Carries a response code, a message and an optional StarStockUser, and flattens them into a
 * Parcel. CREATOR rebuilds the object by reading the fields back in the same order.
 */
package com.sina.ggt.httpprovider.data.quote.select

import android.os.Parcel
import android.os.Parcelable

/**
 * @desc 自选股诊断
 */
class StarStockDiagnosisResult(
        val code: Int,
        val msg: String,
        val data: StarStockUser? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        // presence flag precedes the nested user
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            // Only the flag is written when data is null, so the reader stops after it.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StarStockDiagnosisResult> {
        override fun createFromParcel(parcel: Parcel): StarStockDiagnosisResult {
            // Reads mirror writeToParcel: code, msg, then the presence int. A nonzero flag hands
            // the rest of the parcel to StarStockUser's creator.
            return StarStockDiagnosisResult(
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) StarStockUser.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<StarStockDiagnosisResult?> {
            return arrayOfNulls(size)
        }
    }
}
