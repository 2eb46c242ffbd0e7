/*
 * Holds a cookie key and value plus an access token, each mapped from a snake_case JSON key.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

public class Youzan {

    @SerializedName("cookie_key")
    public String cookieKey;
    @SerializedName("cookie_value")
    public String cookieValue;
    @SerializedName("access_token")
    public String accessToken;

}
