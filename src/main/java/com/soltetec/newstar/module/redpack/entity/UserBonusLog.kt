/*
 * Holds one bonus record with nine fields. formatTime and formatAmount are mutable display strings
 * that callers can fill in after construction. All nine fields make a round trip through a Parcel,
 * and createFromParcel reads them in exactly the order writeToParcel writes them.
 */
package com.soltetec.newstar.module.redpack.entity

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.INoproguard

data class UserBonusLog(
    val id: String = "",
    val amount: Double=0.0,
    val bonusType: Int=0,
    val description: String="",
    val receiveTime: Long=0,
    var formatTime:String="",
    var formatAmount:String="",
    val updateTime: Long=0,//更新时间
    val username: String= ""
) : Parcelable, INoproguard {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every string property here is non-null, so each writeString stores a real value. The
     * matching readString()!! relies on that.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(amount)
        parcel.writeInt(bonusType)
        parcel.writeString(description)
        parcel.writeLong(receiveTime)
        parcel.writeString(formatTime)
        parcel.writeString(formatAmount)
        parcel.writeLong(updateTime)
        parcel.writeString(username)
    }

    companion object CREATOR : Parcelable.Creator<UserBonusLog> {
        /**
         * The arguments are positional. If you reorder a constructor parameter, you must update
         * both this list and writeToParcel. Otherwise values of the same type, such as receiveTime
         * and updateTime, are silently swapped.
         */
        override fun createFromParcel(parcel: Parcel): UserBonusLog {
            return UserBonusLog(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserBonusLog?> {
            return arrayOfNulls(size)
        }
    }
}
