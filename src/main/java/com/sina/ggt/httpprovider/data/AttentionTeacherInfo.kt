/*
 * Parcelable record of a followed entry, with all fields defaulting to empty strings and two
 * string flags read through boolean checks.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AttentionTeacherInfo(val code: String = "", val name: String = "", val logo: String = "",
                 val refType: String = "", val live: String = "", val roomNo: String = "",
                 val periodNo: String = ""): Parcelable{

    fun isLive(): Boolean{
        // Only the exact string "1" counts as live, so the empty default gives false.
        return live == "1"
    }

    fun isTeacher(): Boolean{
        // Only "0" matches, so an empty refType is not a teacher.
        return refType == "0"
    }
}
