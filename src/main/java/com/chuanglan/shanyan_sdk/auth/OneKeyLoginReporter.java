/*
 * Turns a finished one-key login into an encrypted token string and passes it to ShanYanTask as a
 * status report. Callers take the shared instance, call init with a context and cipher key, then
 * call reportLoginStatus. reportLoginStatus picks a login type from the operator and hands off to
 * buildAndReport. buildAndReport encrypts a JSON of stored app values, reports code 1000 on
 * success and reports a 1014 error result on any exception. Both paths can first close the one-key
 * activity.
 */
package com.chuanglan.shanyan_sdk.auth;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.utils.CryptoUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils2;
import com.chuanglan.shanyan_sdk.utils.ResultUtils;
import com.chuanglan.shanyan_sdk.utils.SpUtils;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.sdk.base.api.ToolUtils;

import org.json.JSONObject;

public class OneKeyLoginReporter {
   /**
    * Volatile so that the double-checked locking below never lets another thread see a partly
    * built instance.
    */
   private static volatile OneKeyLoginReporter instance;

   /**
    * Set only by init and read on every report, so init must run before reportLoginStatus.
    */
   private Context context;
   private String cipherKey;

   public static OneKeyLoginReporter getInstance() {
      if (instance == null) {
         synchronized (ShanYanTask.class) {
            if (instance == null) {
               instance = new OneKeyLoginReporter();
            }
         }
      }
      return instance;
   }

   /**
    * startUptime is taken at entry and passed on with the caller's start time and timeout, so both
    * report paths carry the same timing values.
    */
   private void buildAndReport(String loginType, String operator, String token, String accessCode, boolean isFinish,
         long loginStartTime, long timeoutMs) {
      long startUptime = SystemClock.uptimeMillis();

      try {
         String appId = SpUtils.getString(context, "appId", "");
         String accountStrategyNum = SpUtils.getString(context, "accountFlag", "");
         JSONObject params = new JSONObject();
         params.put("ap", appId);
         params.put("tk", token);
         params.put("au", accessCode);
         params.put("dd", SpUtils.getString(context, "DID", ""));
         params.put("ud", SpUtils.getString(context, "uuid", ""));
         params.put("vs", "2.3.1.6");
         params.put("tp", "0");
         if ("2".equals(loginType)) {
            params.put("nlt", "1");
         }

         // The derived string holds the key in its first 16 characters and the IV in the rest.
         String keyIv = CryptoUtils.deriveKeyIv(cipherKey);
         // A derived string shorter than 16 characters throws here and ends in the 1014 error
         // report.
         String key = keyIv.substring(0, 16);
         String iv = keyIv.substring(16);
         byte[] encrypted = CryptoUtils.encrypt(NBSJSONObjectInstrumentation.toString(params).getBytes("utf-8"), key,
               iv);
         // Flag 11 combines URL_SAFE, NO_WRAP and NO_PADDING.
         String tokenArr = Base64.encodeToString(encrypted, 11);
         JSONObject resultObj = new JSONObject();
         String resultToken;
         // With loginType "3", appId "abc" and flag "1" this yields "A3abc-" plus the encoded
         // text, and otherwise "A3-" plus the encoded text.
         if (ResultUtils.isNotEmpty(accountStrategyNum) && "1".equals(accountStrategyNum)) {
            resultToken = "A" + loginType + appId + "-" + tokenArr;
         } else {
            resultToken = "A" + loginType + "-" + tokenArr;
         }

         resultObj.put("token", resultToken);
         if (isFinish) {
            finishOneKeyActivity();
         }

         String resultJson = NBSJSONObjectInstrumentation.toString(resultObj);
         SpUtils.putLong(context, "timeend", 0L);
         ShanYanTask.getInstance().reportStatus(1000, operator, resultJson, token, startUptime, loginStartTime,
               timeoutMs);
      } catch (Exception e) {
         e.printStackTrace();
         if (isFinish) {
            finishOneKeyActivity();
         }
         LogUtils2.logException("ExceptionShanYanTask", "getMobileNum--Exception_e=" + e.toString());
         ShanYanTask.getInstance().reportResult(1014, operator, ResultUtils
               .buildErrorResult(1014, e.getClass().getSimpleName(), "getMobileNum--Exception_e=" + e.toString()), 3,
               "1014", e.getClass().getSimpleName(), startUptime, loginStartTime, timeoutMs);
      }

   }

   private void finishOneKeyActivity() {
      // The reference may be unset or may no longer hold an activity.
      if (ShanYanOneKeyActivity.activityRef != null && ShanYanOneKeyActivity.activityRef.get() != null) {
         ShanYanOneKeyActivity.activityRef.get().finish();
      }

   }

   public void init(Context context, String cipherKey) {
      this.context = context;
      this.cipherKey = cipherKey;
   }

   /**
    * responseJson is passed on as the token and stored under "tk". Only "CUCC" clears the
    * ToolUtils cache and gets type "2", and any other value, including null, gets "3".
    */
   public void reportLoginStatus(String operator, String responseJson, String accessCode, boolean isFinish,
         long loginStartTime, long timeoutMs) {
      LogUtils2.logProcess("ProcessShanYanLogger", "_getOneKeyLoginStatus_isFinish=" + isFinish);
      String loginType;
      if ("CUCC".equals(operator)) {
         ToolUtils.clearCache(context);
         loginType = "2";
      } else {
         loginType = "3";
      }

      buildAndReport(loginType, operator, responseJson, accessCode, isFinish, loginStartTime, timeoutMs);
   }
}
