/*
 * Gson model that holds one double, read from the JSON key ROEDILUTED.
 */
package com.sina.ggt.httpprovider;

import com.google.gson.annotations.SerializedName;

public class DbAnalysis {
    @SerializedName("ROEDILUTED")
    public double roediluted;
}
