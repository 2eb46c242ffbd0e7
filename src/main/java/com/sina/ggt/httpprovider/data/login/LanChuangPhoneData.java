/*
 * Plain holder of public string fields for a phone login request, such as tokens, device, sign,
 * timestamp and version.
 */
package com.sina.ggt.httpprovider.data.login;

public class LanChuangPhoneData {
    public String accessToken;
    public String appId;
    public String device;
    public String randoms;
    public String sign;
    public String telecom;
    public String timestamp;
    public String token;
    public String version;
}
