/*
 * Recommended video entry with room, period, teacher and media fields, held as a mutable data
 * class.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecommendVideoInfo(
        var hit: Int,
        var roomNo: String,
        var roomName: String,
        var thumb: String,
        var image: String,
        var periodNo: String,
        var periodName: String,
        var periodIntroduction: String,
        var periodCoverImage: String,
        var shareImg: String,
        var startTime: Long,
        var teacherNo: String,
        var teacherName: String,
        var photoUrl: String,
        var roomType: String,
        var video: String) : Parcelable
