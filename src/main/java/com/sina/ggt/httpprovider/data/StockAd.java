package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

/**
 * 【广告接口】
 */

public class StockAd {
   //图片链接
    @SerializedName(value="image")
    public String image;
    //点击是否跳转,不为空就跳转
    @SerializedName(value="url")
    public String dump;

}
