/*
 * Maps six hyphenated ad-slot keys onto Advertisement fields through SerializedName, because keys
 * such as 7x24-ad are not valid Java names.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

public class SixAd {

    /**
     * Each slot starts as an empty Advertisement, so a key absent from the payload leaves a
     * non-null object.
     */
    @SerializedName("stockgold-ad")
    public Advertisement stockGoldAd = new Advertisement();// 口诀

    @SerializedName("optionalnews-ad")
    public Advertisement optionalnewsAd = new Advertisement();//自选新闻

    @SerializedName("7x24-ad")
    public Advertisement realTimeNewsAd = new Advertisement();//实时新闻

    @SerializedName("selectstock-ad")
    public Advertisement selectStockAd = new Advertisement();//选股

    @SerializedName("emptystock-ad")
    public Advertisement multiStockAd = new Advertisement();//自选空

    @SerializedName("securitynews-ad")
    public Advertisement securityNewsAd = new Advertisement();//多多情报家

}
