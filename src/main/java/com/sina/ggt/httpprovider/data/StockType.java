/*
 * Three integer flags read from the keys rzrq, hgt and sgt; hgt is stored in isGgt.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

public class StockType {

    @SerializedName(value = "rzrq")
    public int isRzrq;
    @SerializedName(value = "hgt")
    public int isGgt;
    @SerializedName(value = "sgt")
    public int isSgt;
}
