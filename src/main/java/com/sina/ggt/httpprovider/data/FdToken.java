/*
 * Gson maps login_token to token and login_token_expire to expireTime, a long.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

public class FdToken {
    @SerializedName("login_token")
    public String token;
    @SerializedName("login_token_expire")
    public long expireTime;
}
