/*
 * Parcelable reservation status and count.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReservationInfo(
        var status: Int,
        var count: Int
) : Parcelable {

    /**
     * Only status 1 means ordered; every other value gives false.
     */
    fun isOrder(): Boolean {
        return status == 1
    }
}
