/*
 * Holds a single count that Gson reads from the JSON "data" field.
 */
package com.sina.ggt.httpprovider.data.e;

import com.google.gson.annotations.SerializedName;

public class ExamineCount {

    @SerializedName("data")
    public int count;

}
