/*
 * Response envelope with a status code, a message and a list of entries that reuse
 * GodEyeDetailBlackListResult.Blacklist.
 */
package com.sina.ggt.httpprovider.data.godeye;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GodEyeCategoryListResult {

    public int code;
    public String msg;
    @SerializedName("result")
    public List<GodEyeDetailBlackListResult.Blacklist> result;
}
