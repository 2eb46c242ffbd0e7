/*
 * Holds one withdrawal record: its raw timestamp and amount, plus mutable display strings, with
 * formatPrice defaulting to "0.00". All six fields are parcelled in a fixed order. description and
 * username may be null, but formatTime and formatPrice may not.
 */
package com.soltetec.newstar.module.redpack.entity

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.INoproguard

data class UserWithdrawLog(
    val createTime: Long=0,
    val description: String?="",
    val withdrawBonus: Double=0.0,
    var formatTime:String="",
    var formatPrice : String = "0.00",
    val username: String?=""
) : Parcelable, INoproguard {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createTime)
        parcel.writeString(description)
        parcel.writeDouble(withdrawBonus)
        parcel.writeString(formatTime)
        parcel.writeString(formatPrice)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserWithdrawLog> {
        override fun createFromParcel(parcel: Parcel): UserWithdrawLog {
            // Nullable fields are read as they are. formatTime and formatPrice use !! because they
            // are declared non-null and writeToParcel always writes a value for them.
            return UserWithdrawLog(
                parcel.readLong(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserWithdrawLog?> {
            return arrayOfNulls(size)
        }
    }
}
