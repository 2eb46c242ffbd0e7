/*
 * Plain holder for a WeChat user profile, filled by ShareManager.parseUserInfo; the SerializedName
 * keeps the JSON key equal to the field name.
 */
package com.soltetec.newstar.provider.sharesdk;

import com.google.gson.annotations.SerializedName;

public class ShareResult {
    public String unionId;
    public String openId;
    @SerializedName("nickName")
    public String nickName;
    public String headImgUrl;
    public String sex;
    public String city;
    public String province;
    public String country;
    public String token;
}
