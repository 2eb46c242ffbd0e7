/*
 * Wraps one status string that can be null, makes it parcelable for Android, and reports whether
 * it equals "UP".
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Description：This is PromotionBean
 */
data class PromotionBean(var status: String? = "") : Parcelable {
    // 是否是打入
    fun isPresence(): Boolean {
        // With the literal on the left, Kotlin == gives false for a null status, and the match is
        // case-sensitive.
        return "UP" == status
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
    }

    class Creator : Parcelable.Creator<PromotionBean> {
        override fun createFromParcel(source: Parcel): PromotionBean {
            // Reads back the single string that writeToParcel wrote, keeping a null status as
            // null.
            return PromotionBean(source.readString())
        }

        override fun newArray(size: Int): Array<PromotionBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionBean> = Creator()
    }
}
