/*
 * Carries a withdrawal check result: a flag, an optional limitBonus amount and an optional
 * errorMsg. The nullable Int is written after a marker Int, so null survives the round trip.
 * createFromParcel reads that marker before it decides whether to read the value.
 */
package com.soltetec.newstar.module.redpack.entity

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.INoproguard

data class UserCheckWithdraw(
    val flag:Boolean=false,
    val limitBonus:Int?=0,
    val errorMsg:String?=""
) : Parcelable, INoproguard {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean travels as an Int: true becomes 1 and false becomes 0. createFromParcel
        // treats any nonzero value as true.
        parcel.writeInt(if (flag) 1 else 0)
        // presence marker, then the value when limitBonus is set
        if (limitBonus != null) {
            parcel.writeInt(1)
            parcel.writeInt(limitBonus)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(errorMsg)
    }

    /**
     * Appends the suffix to the amount's text. For example, a limitBonus of 100 yields "100元起提".
     */
    fun getlimitedBonus():String{
        return limitBonus.toString()+"元起提"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserCheckWithdraw> {
        override fun createFromParcel(parcel: Parcel): UserCheckWithdraw {
            return UserCheckWithdraw(
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserCheckWithdraw?> {
            return arrayOfNulls(size)
        }
    }
}
