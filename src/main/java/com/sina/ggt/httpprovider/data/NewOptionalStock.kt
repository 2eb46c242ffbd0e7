/*
 * Holds one stock record for Gson, which reads JSON keys "inst" and "secNm" into code and name.
 */
package com.sina.ggt.httpprovider.data

import com.google.gson.annotations.SerializedName

data class NewOptionalStock(

        var exchange: String,
        var market: String,
        @SerializedName("inst")
        var code: String,
        @SerializedName("secNm")
        var name: String,
        var id: String
)
