/*
 * Parcelable stock record whose four nullable fields default to null, allowing an empty instance.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecordStockBean(
        var market: String? = null,
        var inst: String? = null,
        var exchange: String? = null,
        var name: String? = null
) : Parcelable
