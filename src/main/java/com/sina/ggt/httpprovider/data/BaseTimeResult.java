/*
 * Carries one long read from the JSON key "timestamp" through Gson's SerializedName.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

public class BaseTimeResult {

    @SerializedName(value = "timestamp")
    public long timestamp;
}
