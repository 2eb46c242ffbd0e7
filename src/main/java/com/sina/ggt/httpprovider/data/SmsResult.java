/*
 * SMS verification-code reply fields: code, reason, msg and a token.
 */
package com.sina.ggt.httpprovider.data;

/**
 * Function:短信验证码服务信息
 */

public class SmsResult {

    public String reason;
    public int code;
    public String token;
    public String msg;
}
