/*
 * Response envelope whose result is a list of GodEyeHomeResult.Blacklist entries, each carrying
 * its own Stock.
 */
package com.sina.ggt.httpprovider.data.godeye;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GodEyeNewestResult {

    public int code;
    public String msg;
    @SerializedName("result")
    public List<GodEyeHomeResult.Blacklist> result;
}
