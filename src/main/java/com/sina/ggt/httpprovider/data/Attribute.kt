/*
 * Parcelable push payload holding an image reference, device size and push type, where only
 * questionId has a default.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Attribute(var fenImage: String?,var deviceWidth:Int,var deviceHeight:Int
                     ,var pushType: Int, var questionId: String? = "") : Parcelable
