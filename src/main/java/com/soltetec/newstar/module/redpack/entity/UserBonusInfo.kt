/*
 * Holds a user's current, total and withdrawn bonus amounts and flattens them into an Android
 * Parcel. writeToParcel and createFromParcel must use the same field order (double, double,
 * string, double), or values land in the wrong fields.
 */
package com.soltetec.newstar.module.redpack.entity

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.INoproguard

data class UserBonusInfo(
    val currentBonus : Double = 0.0,
    val totalBonus : Double = 0.0,
    val username : String = "",
    val withdrawBonus : Double=0.0
) : Parcelable, INoproguard {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(currentBonus)
        parcel.writeDouble(totalBonus)
        parcel.writeString(username)
        parcel.writeDouble(withdrawBonus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBonusInfo> {
        /**
         * Reads the values by position, in constructor order. username was written from a non-null
         * String, so the !! holds for parcels that writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel): UserBonusInfo {
            return UserBonusInfo(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<UserBonusInfo?> {
            return arrayOfNulls(size)
        }
    }
}
