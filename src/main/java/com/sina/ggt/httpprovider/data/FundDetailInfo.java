/*
 * Gson binds the r0 to r3 in and out keys to named double fields, and the Trad key to the date
 * string. A number key missing from the JSON leaves its double at 0.0.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

public class FundDetailInfo {

    /**
     * r1_in : 20275900
     * r1_out : 20275900
     * Trad : 2018/03/15
     * r2_in : -41648135
     * r2_out : 41648135
     * r3_in : 24933736
     * r3_out : 24933736
     * r0_in : -3561500
     * r0_out : 3561500
     */

    @SerializedName("r1_in")
    public double largeIn;

    @SerializedName("r1_out")
    public double largeOut;

    @SerializedName("Trad")
    public String date;

    @SerializedName("r2_in")
    public double mediumIn;

    @SerializedName("r2_out")
    public double mediumOut;

    @SerializedName("r3_in")
    public double smallIn;

    @SerializedName("r3_out")
    public double smallOut;

    /**
     * The key numbering runs against the field order: r0 binds to the veryLarge fields, r1 to
     * large, r2 to medium and r3 to small.
     */
    @SerializedName("r0_in")
    public double veryLargeIn;

    @SerializedName("r0_out")
    public double veryLargeOut;
}
