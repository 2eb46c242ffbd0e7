/*
 * Parcelable teacher record for a live listing: isLive and isConcern read its liveType and
 * concernStatus codes, and setConcern flips the follow state in place.
 */
package com.sina.ggt.httpprovider.data.live

import android.os.Parcelable
import com.sina.ggt.httpprovider.data.INoproguard
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LivNullFollowTeacher(
        val introduction: String,
        val liveType: Int,
        val periodNo: String,
        val photoUrl: String,
        val popularityCount: Float,
        val realName: String,
        val roomNo: String,
        val startTime: Long,
        val teacherName: String,
        val teacherNo: String,
        var concernStatus: Int? = 0//是否关注 0，未关注，1 关注

) : Parcelable, INoproguard {
    val isLive: Boolean
        get() = liveType == 1

    val isConcern: Boolean
        get() {
            return (concernStatus != null && concernStatus == 1)
        }

    fun setConcern() {
        // Toggles between 0 and 1; a null status reads as not followed, so it becomes 1.
        this.concernStatus = (if (isConcern) 0 else 1)
    }
}
