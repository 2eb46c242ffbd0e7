/*
 * Pairs a name with a pic string and parcels both, name first. Neither property has a default, so
 * callers must supply both.
 */
package com.soltetec.newstar.module.redpack.entity

import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.INoproguard

data class WechatQrcode(val name: String, val pic: String) : Parcelable,
    INoproguard {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(pic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WechatQrcode> {
        override fun createFromParcel(parcel: Parcel): WechatQrcode {
            // Both strings come from non-null properties, so the !! assertions hold for parcels
            // written by writeToParcel above.
            return WechatQrcode(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WechatQrcode?> {
            return arrayOfNulls(size)
        }
    }
}
