/*
 * Holds a number with selectable and selected flags; @Parcelize generates its Parcelable
 * implementation.
 */
package com.sina.ggt.httpprovider.data.simulateStock

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SelectNumber(
        var number: Int,
        var selectable: Boolean,
        var selected: Boolean) : Parcelable
