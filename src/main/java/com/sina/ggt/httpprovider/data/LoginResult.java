/*
 * Login reply in which JSON "authorization" fills token, next to the user object.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

public class LoginResult {

    @SerializedName(value = "authorization")
    public String token;

    public User user;
}
