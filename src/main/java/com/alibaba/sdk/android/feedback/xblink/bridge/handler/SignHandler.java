/*
 * Serves the "sign" and "gs" bridge calls. For "sign", respondWithSign reads the "data" string
 * from the payload, signData computes an HMAC-SHA1 of it keyed with the app secret from AppConfig,
 * and toHexString turns the digest into lowercase hex sent back under "data". "gs" always answers
 * with an empty "data" string.
 */
package com.alibaba.sdk.android.feedback.xblink.bridge.handler;

import android.text.TextUtils;

import com.alibaba.sdk.android.feedback.config.AppConfig;
import com.alibaba.sdk.android.feedback.xblink.bridge.BridgeCallback;
import com.alibaba.sdk.android.feedback.xblink.bridge.BridgeHandler;
import com.alibaba.sdk.android.feedback.xblink.bridge.HybridResult;
import com.alibaba.sdk.android.feedback.xblink.log.Logger;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class SignHandler extends BridgeHandler {

    public static String signData(String data) {

        // Null or empty input yields null, which putString then skips, so the reply carries no
        // "data" entry; a missing secret instead yields an empty string.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        Logger.debug("WXEncriptionTool","FeedbackAPI sign before:"+data);
        String result = "";
        if(!TextUtils.isEmpty(AppConfig.getAppSecret())) {
            // Both strings are turned into bytes with the platform default charset before hashing.
            result = hmacSha1(data.getBytes(), AppConfig.getAppSecret().getBytes());
        }else {
            Logger.error("WXEncriptionTool","FeedbackAPI appsecret is null");
        }
        Logger.debug("WXEncriptionTool","FeedbackAPI sign after:"+result);
        return result;
    }
    public static String toHexString(byte[] bytesEncode) {
        StringBuilder sb = new StringBuilder();

        for(int j = 0; bytesEncode != null && j < bytesEncode.length; ++j) {
            // Masking with 255 turns a negative byte into 0-255, so -1 becomes 255, which is "ff".
            // Values below 16 give one digit and get a leading zero, so 10 becomes "0a", and a
            // 20-byte SHA-1 digest always yields 40 characters.
            String hexStr = Integer.toHexString(255 & bytesEncode[j]);
            if(hexStr.length() == 1) {
                sb.append('0');
            }

            sb.append(hexStr);
        }

        return sb.toString().toLowerCase();
    }
    public static String hmacSha1(byte[] value, byte[] key) {
        String type = "HmacSHA1";
        SecretKeySpec secret = new SecretKeySpec(key, type);

        try {
            Mac mac = Mac.getInstance(type);
            mac.init(secret);
            byte[] bytes = mac.doFinal(value);
            return toHexString(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void respondWithAppSecret( BridgeCallback callback){
        HybridResult result = new HybridResult();
        result.putString("data", "");
        callback.sendResult(result);
    }
    public void respondWithSign( BridgeCallback callback,String data){
        HybridResult result = new HybridResult();
        // If the payload is not JSON or lacks "data", the reply is still sent, just without a
        // "data" entry; callback must be non-null here.
        try {
            JSONObject jsondata = NBSJSONObjectInstrumentation.init(data);

            result.putString("data", signData(jsondata.getString("data")));
        }catch (JSONException e){
            e.printStackTrace();
        }
        callback.sendResult(result);
    }

    @Override
    public boolean handle(String action, String data, BridgeCallback callback) {

        if ("sign".equals(action)) {
            respondWithSign(callback,data);
            return true;
        }
        if ("gs".equals(action)) {
            respondWithAppSecret(callback);
            return true;
        }
        return false;
    }

}
