/*
 * Obtains a carrier-issued access code for the device's mobile operator and turns it into an
 * encrypted login token that is handed to a registered callback. startAuthAsync runs on an
 * executor, checks the stored per-carrier credentials and SdkGlobals.initState, and then calls
 * start. start picks one of three carrier SDK flows by operator string; each flow that receives a
 * usable code calls verifyPhoneNum, which encrypts a JSON payload and reports it through
 * notifyFailure. Every error path reports through notifyResult instead. init must run first,
 * because context, authnHelper and key are read by the later calls, and results are dropped
 * whenever no callback is set.
 */
package com.chuanglan.shanyan_sdk.auth;

import android.content.Context;
import android.os.SystemClock;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;

import com.chuanglan.shanyan_sdk.SdkGlobals;
import com.chuanglan.shanyan_sdk.utils.CryptoUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils2;
import com.chuanglan.shanyan_sdk.utils.OperatorUtils;
import com.chuanglan.shanyan_sdk.utils.ResponseParser;
import com.chuanglan.shanyan_sdk.utils.ResultUtils;
import com.chuanglan.shanyan_sdk.utils.SpUtils;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.sdk.base.api.CallBack;
import com.sdk.base.api.ToolUtils;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.manager.oauth.cucc.OauthManager;

import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class OperatorAuthTask {
    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a reference to a partly constructed instance.
     */
    private static volatile OperatorAuthTask instance;
    private Context context;
    private AuthnHelper authnHelper;
    private AuthCallback callback;
    private String key;
    /**
     * Uptime in milliseconds at which the current carrier request began; each authBy method
     * overwrites it, and every carrier callback subtracts it to report elapsed time.
     */
    private long startTime=SystemClock.uptimeMillis();

    /**
     * 获取单例实例。
     */
    public static OperatorAuthTask getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (OperatorAuthTask.class) {
                if (instance == null) {
                    instance = new OperatorAuthTask();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化方法，设置上下文、授权助手和密钥。
     */
    public void init(Context context, AuthnHelper authnHelper, String key) {
        this.context = context;
        this.authnHelper = authnHelper;
        this.key = key;
    }

    /**
     * 设置结果回调。
     */
    public void setCallback(AuthCallback callback) {
        this.callback = callback;
    }

    /**
     * 开始授权过程。
     */
    public void start(String operator, String appID, String appSKey) {
        // The callback's onReset fires before any result of the new attempt, so the receiver can
        // clear the state of a previous run.
        reset();
        try {
            LogUtils2.logDebug("ProcessShanYanLogger", "start--operatorType=" + operator);
            // A null operator makes the String switch throw NullPointerException, which the catch
            // below reports as 1014. Any value other than CTCC or CUCC, including CMCC and
            // Unknown_Operator, takes the mobile branch.
            switch (operator) {
                case "CTCC":
                    // The switch defaults to 1, so the channel is enabled unless a different value
                    // has been stored; a stored 0 yields 1001 with status 1020.
                    if (1 == SpUtils.getInt(context, "ctccSwitch", 1)) {
                        authByTelecom(operator, appID, appSKey);
                    } else {
                        // Elapsed time here is measured from SdkGlobals.authStartUptime, not
                        // startTime, because no carrier request has started yet.
                        notifyResult(1001, operator, ResultUtils.buildResult(1001, "电信运营商通道未开启", "电信运营商通道未开启"), 11, "1020", "check_error", SystemClock.uptimeMillis() - SdkGlobals.authStartUptime);
                    }
                    break;
                case "CUCC":
                    if (1 == SpUtils.getInt(context, "cuccSwitch", 1)) {
                        authByUnicom(operator, appID, appSKey);
                    } else {
                        notifyResult(1001, operator, ResultUtils.buildResult(1001, "联通运营商通道未开启", "联通运营商通道未开启"), 11, "1020", "check_error", SystemClock.uptimeMillis() - SdkGlobals.authStartUptime);
                    }
                    break;
                default:
                    if (1 == SpUtils.getInt(context, "cmccSwitch", 1)) {
                        authByMobile(operator, appID, appSKey);
                    } else {
                        notifyResult(1001, operator, ResultUtils.buildResult(1001, "移动运营商通道未开启", "移动运营商通道未开启"), 11, "1020", "check_error", SystemClock.uptimeMillis() - SdkGlobals.authStartUptime);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.logError("ExceptionShanYanTask", "start--Exception_e=" + e.toString());
            notifyResult(1014, operator, ResultUtils.buildResult(1014, e.getClass().getSimpleName(), "start--Exception_e=" + e.toString()), 11, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis() - SdkGlobals.authStartUptime);
        }

    }

    /**
     * 异步开始授权流程。
     */
    public void startAuthAsync(ExecutorService executorService) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // Wall-clock time and uptime are both recorded; only the uptime value is used to
                // compute the elapsed times passed to callbacks.
                SdkGlobals.authStartTime = System.currentTimeMillis();
                SdkGlobals.authStartUptime = SystemClock.uptimeMillis();
                try {
                    String cmccId = SpUtils.getString(context, "cmccAppid", "");
                    String cmcckey = SpUtils.getString(context, "cmccAppkey", "");
                    String ctccID = SpUtils.getString(context, "ctccAppid", "");
                    String ctcckey = SpUtils.getString(context, "ctccAppkey", "");
                    String cuccID = SpUtils.getString(context, "cuccAppid", "");
                    String cucckey = SpUtils.getString(context, "cuccAppkey", "");
                    String sdkappId = SpUtils.getString(context, "appId", "");
                    // Auth proceeds only when all seven stored strings are non-empty and initState
                    // is non-zero. State 2 starts immediately, state 1 only sets pendingAuth, and
                    // any other non-zero state does nothing.
                    if (!ResultUtils.isEmpty(cmccId) && !ResultUtils.isEmpty(cmcckey) && !ResultUtils.isEmpty(ctccID) && !ResultUtils.isEmpty(ctcckey) && !ResultUtils.isEmpty(cuccID) && !ResultUtils.isEmpty(cucckey) && !ResultUtils.isEmpty(sdkappId) && 0 != SdkGlobals.initState.get()) {
                        if (SdkGlobals.initState.get() == 2) {
                            AuthConfig authconfig = buildConfig();
                            // pendingAuth is cleared before starting, so a flag set by an earlier
                            // call in state 1 does not remain set once auth actually runs.
                            SdkGlobals.pendingAuth.set(false);
                            OperatorAuthTask.getInstance().start(authconfig.getOperatorType(), authconfig.getAppId(), authconfig.getAppKey());
                        } else if (SdkGlobals.initState.get() == 1) {
                            SdkGlobals.pendingAuth.set(true);
                        }
                    } else if (1 == SpUtils.getInt(context, "accOff", 0)) {
                        notifyResult(1032, OperatorUtils.getOperatorKey(context), ResultUtils.buildResult(1032, "用户被禁用", "用户被禁用"), 11, "1032", "check_error", SystemClock.uptimeMillis() - SdkGlobals.authStartUptime);

                    } else {
                        // This branch resets initState to 0 and sends event type 11 to
                        // ReportManager; no callback result is delivered here.
                        SdkGlobals.initState.set(0);
                        ReportManager.getInstance().report(11, SystemClock.uptimeMillis(), System.currentTimeMillis());

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils2.logError("ExceptionShanYanTask", "authStart--Exception_e=" + e.toString());
                    notifyResult(1014, OperatorUtils.getOperatorKey(context), ResultUtils.buildResult(1014, e.getClass().getSimpleName(), "authStart--Exception_e=" + e.toString()), 11, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis() - SdkGlobals.authStartUptime);
                }
            }
        };
        // With a null executor the runnable never runs, so 1014 is reported at once on the
        // caller's thread, and the elapsed time uses whatever authStartUptime a previous run left
        // behind.
        if (executorService != null) {
            executorService.execute(authRunnable);
        } else {
            notifyResult(1014, OperatorUtils.getOperatorKey(context), ResultUtils.buildResult(1014, "未初始化", "未初始化"), 11, "1014", "AuthStart()未初始化", SystemClock.uptimeMillis() - SdkGlobals.authStartUptime);
        }

    }

    /**
     * 重置授权状态。
     */
    public void reset() {
        if (callback != null) {
            callback.onReset();
        }
    }

    /**
     * 通知授权失败结果。
     */
    public void notifyResult(int code, String operator, String message, int Type, String s, String e, long ctime) {
        // Every caller passes 11 as Type. s carries a status code string, e carries short error
        // text, and ctime carries elapsed milliseconds.
        if (callback != null) {
            callback.onError(code, operator, message, Type, s, e, ctime);
        }
    }

    /**
     * 通知取号结果（携带加密后的token）。
     */
    public void notifyFailure(int code, String operator, String message, String token, long ctime) {
        // Its only caller is verifyPhoneNum, which passes code 2000 with the encrypted token JSON
        // as message and the raw carrier code as token.
        if (callback != null) {
            callback.onFailure(code, operator, message, token, ctime);
        }
    }


    /**
     * Receives every outcome of an auth run. onError carries error results, onFailure carries
     * the success token, and onReset marks the start of a new attempt.
     */
    public interface AuthCallback {
        void onError(int code, String operator, String message, int Type, String s, String e, long ctime);

        void onFailure(int code, String operator, String message, String token, long ctime);

        void onReset();
    }

    /**
     * 构建授权配置。
     */
    private AuthConfig buildConfig() {
        // Maps the detected operator to its stored id and key. An unrecognised operator gets
        // Unknown_Operator with the CMCC credentials, which start then sends down the mobile flow,
        // gated by cmccSwitch.
        AuthConfig config = new AuthConfig();
        // A null operator here throws inside the runnable and is reported there as 1014.
        String operator = OperatorUtils.getOperatorType(context);

        String operatorType;
        String appId;
        String appKey;

        switch (operator) {
            case "CMCC":
                operatorType = "CMCC";
                appId = SpUtils.getString(context, "cmccAppid", "");
                appKey = SpUtils.getString(context, "cmccAppkey", "");
                break;
            case "CTCC":
                operatorType = "CTCC";
                appId = SpUtils.getString(context, "ctccAppid", "");
                appKey = SpUtils.getString(context, "ctccAppkey", "");
                break;
            case "CUCC":
                operatorType = "CUCC";
                appId = SpUtils.getString(context, "cuccAppid", "");
                appKey = SpUtils.getString(context, "cuccAppkey", "");
                break;
            default:
                operatorType = "Unknown_Operator";
                appId = SpUtils.getString(context, "cmccAppid", "");
                appKey = SpUtils.getString(context, "cmccAppkey", "");
                break;
        }

        config.setOperatorType(operatorType);
        config.setAppId(appId);
        config.setAppKey(appKey);

        return config;
    }

    /**
     * 通道三的授权方法。
     */
    private void authByTelecom(String operator, String appID, String appSKey) {

        startTime = SystemClock.uptimeMillis();
        // The stored timeout is in seconds with a default of 4. For example, 4 becomes 4000 ms,
        // and CtSetting receives 2000, 2000 and 4000.
        int pret = SpUtils.getInt(context, "getPhoneInfoTimeOut", 4) * 1000;

        CtSetting ctSetting = new CtSetting(pret / 2, pret / 2, pret);
        CtAuth.getInstance().requestPreLogin(ctSetting, new ResultListener() {
            @Override
            public void onResult(String s) {
                try {
                    // An empty response is reported with 2003 as both the outer and the inner
                    // code.
                    if (ResultUtils.isNotEmpty(s)) {
                        JSONObject jSONObject = NBSJSONObjectInstrumentation.init(s);
                        // optInt returns 0 when "result" is absent, so a response with no result
                        // field is handled like a success and falls through to the data check.
                        int i = jSONObject.optInt("result");

                        if (i == 0) {
                            JSONObject data = jSONObject.optJSONObject("data");
                            if (data != null) {
                                String telecomMNO = data.optString("number");

                                // The accessCode becomes the token, and gwAuth is passed as the
                                // extra value that only access id "3" writes into the payload as
                                // "au".
                                String ctAU = data.optString("accessCode");
                                String gwAuth = data.optString("gwAuth");
                                verifyPhoneNum(operator, ctAU, gwAuth, "3");

                            } else {
                                // The outer code stays 2003, while the carrier's own result value
                                // i is passed to buildResult as the inner code.
                                notifyResult(2003, operator, ResultUtils.buildResult(i, ResponseParser.parseMessage(s), s), 11, "2003", s, SystemClock.uptimeMillis() - startTime);
                            }
                        } else {
                            notifyResult(2003, operator, ResultUtils.buildResult(i, ResponseParser.parseMessage(s), s), 11, "2003", s, SystemClock.uptimeMillis() - startTime);
                        }
                    } else {
                        notifyResult(2003, operator, ResultUtils.buildResult(2003, ResponseParser.parseMessage(s), s), 11, "2003", s, SystemClock.uptimeMillis() - startTime);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils2.logError("ExceptionShanYanTask", "mCTCCAuth--Exception_e=" + e.toString());

                    // verifyPhoneNum catches its own exceptions, so this handler covers JSON
                    // parsing of the telecom response.
                    notifyResult(1014, operator, ResultUtils.buildResult(1014, e.getClass().getSimpleName(), "mCTCCAuth--Exception_e=" + e.toString()), 11, "2003", e.getClass().getSimpleName(), SystemClock.uptimeMillis() - startTime);

                }
            }
        });
    }

    /**
     * 通道一的授权方法。
     */
    private void authByMobile(String operator, String appID, String appSKey) {

        startTime = SystemClock.uptimeMillis();
        // authnHelper is the instance supplied to init; the request uses the app id and key chosen
        // by buildConfig.
        authnHelper.mobileAuth(appID, appSKey, new TokenListener() {
            @Override
            public void onGetTokenComplete(int i, JSONObject jobj) {
                try {
                    if (jobj != null) {
                        LogUtils2.logDebug("ProcessShanYanLogger", "onGetTokenComplete--jobj=" + NBSJSONObjectInstrumentation.toString(jobj) + "_i=" + i);

                        if (jobj.has("token")) {
                            String accessToken = jobj.optString("token");
                            int resultCode = jobj.optInt("resultCode");

                            // Success needs both a non-empty token and a resultCode of exactly
                            // 103000. Any other code is reported with the carrier's value as the
                            // status string, for example resultCode 200020 gives status "200020".
                            if (!accessToken.isEmpty() && 103000 == resultCode) {

                                verifyPhoneNum(operator, accessToken, "", "1");

                            } else {
                                notifyResult(2003, operator, ResultUtils.buildResult(2003, ResponseParser.parseJsonDescription(jobj), "getPhoneInfo()" + NBSJSONObjectInstrumentation.toString(jobj)), 11, resultCode + "", ResponseParser.parseJsonMessage(jobj), SystemClock.uptimeMillis() - startTime);

                            }
                        } else {
                            notifyResult(2003, operator, ResultUtils.buildResult(2003, ResponseParser.parseJsonDescription(jobj), "getPhoneInfo()" + NBSJSONObjectInstrumentation.toString(jobj)), 11, "2003", ResponseParser.parseJsonMessage(jobj), SystemClock.uptimeMillis() - startTime);

                        }
                    } else {
                        // A null response is reported with inner code 1023 and the fixed text
                        // "SDK获取token失败".
                        notifyResult(2003, operator, ResultUtils.buildResult(1023, "SDK获取token失败", "getPhoneInfo()" + (jobj != null ? NBSJSONObjectInstrumentation.toString(jobj) : null)), 11, "2003", "SDK获取token失败", SystemClock.uptimeMillis() - startTime);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils2.logError("ExceptionShanYanTask", "mCMCCAuth--Exception_e=" + e.toString());
                    notifyResult(1014, operator, ResultUtils.buildResult(1014, e.getClass().getSimpleName(), "mCMCCAuth--Exception_e=" + e.toString()), 11, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis() - startTime);
                }
            }
        });
    }

    /**
     * 通道二的授权方法。
     */
    private void authByUnicom(String operator, String appID, String appSKey) {

        startTime = SystemClock.uptimeMillis();
        //SDK初始化
        SDKManager.init(context, appSKey, appID);
        // The stored seconds value is passed as is, without the ×1000 scaling that the telecom
        // flow applies.
        int mCUCCTimeOut = SpUtils.getInt(context, "getPhoneInfoTimeOut", 4);
        OauthManager.getInstance(context).getAuthoriseCode(mCUCCTimeOut, new CallBack<Object>() {
            @Override//成功
            public void onSuccess(int resultCode, String resultDesc, int operatorType, Object in, String transIdJsonStr) {
                try {
                    if (resultCode == 0) {
                        // If in is null, toString throws; the catch below turns that into 1014.
                        String accessCode = NBSJSONObjectInstrumentation.init(in.toString()).optString("accessCode");

                        if (!accessCode.isEmpty()) {

                            verifyPhoneNum(operator, accessCode, "", "2");
                            // The cache is cleared only after verifyPhoneNum has already built the
                            // token and delivered the result.
                            ToolUtils.clearCache(context);

                        } else {
                            // The carrier's operatorType serves as both the inner code and the
                            // status string, while resultDesc supplies the message.
                            notifyResult(2003, operator, ResultUtils.buildResult(operatorType, resultDesc, "_code=" + resultCode + "_msg=" + resultDesc + "_status=" + operatorType + "_response=" + in + "_seq=" + transIdJsonStr), 11, operatorType + "", resultDesc, SystemClock.uptimeMillis() - startTime);

                        }

                    } else {
                        notifyResult(2003, operator, ResultUtils.buildResult(operatorType, resultDesc, "_code=" + resultCode + "_msg=" + resultDesc + "_status=" + operatorType + "_response=" + in + "_seq=" + transIdJsonStr), 11, operatorType + "", resultDesc, SystemClock.uptimeMillis() - startTime);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils2.logError("ExceptionShanYanTask", "mCUCCAuth--Exception_e=" + e.toString());
                    notifyResult(1014, operator, ResultUtils.buildResult(1014, e.getClass().getSimpleName(), "mCUCCAuth--Exception_e=" + e.toString()), 11, "2003", e.getClass().getSimpleName(), SystemClock.uptimeMillis() - startTime);
                }
            }

            @Override//失败
            public void onFailed(int resultCode, int operatorType, String reqId, String transidStr) {
                // In this failure path reqId is used as the message text, and operatorType again
                // fills both the inner code and the status.
                notifyResult(2003, operator, ResultUtils.buildResult(operatorType, reqId, "_code=" + resultCode + "_msg=" + reqId + "_status=" + operatorType + "_seq=" + transidStr), 11, operatorType + "", reqId, SystemClock.uptimeMillis() - startTime);

                LogUtils2.logDebug("ProcessShanYanLogger", "onFailed--_code==" + resultCode + "_status==" + operatorType + "_s==" + reqId);
            }
        });
    }

    /**
     * 加密取号结果并组装token后回调。
     */
    private void verifyPhoneNum(String operator, String token, String ming, String access_id) {
        try {
            String appID = SpUtils.getString(context, "appId", "");
            String accountFlag;
            accountFlag = SpUtils.getString(context, "accountFlag", "");
            JSONObject payload = new JSONObject();
            payload.put("ap", appID);  // 应用唯一id
            payload.put("tk", token);  // token
            // Only the telecom flow (access id "3") adds "au"; the other flows pass an empty
            // string, which is left out of the payload.
            if (access_id != null && "3".equals(access_id)) {
                payload.put("au", ming); //auth key
            }
            payload.put("dd", SpUtils.getString(context, "DID", ""));  // 手机标识
            payload.put("ud", SpUtils.getString(context, "uuid", ""));  // uuid
            payload.put("vs", "2.3.1.6");//sdk版本号
            payload.put("tp", "1");
            // Only the unicom flow (access id "2") adds the "nlt" field.
            if ("2".equals(access_id)) {
                payload.put("nlt", "1");
            }
            // The derived string is split into its first 16 characters as the IV and the remainder
            // as the key. A string shorter than 16 characters makes substring throw, which is
            // reported as 1014 below.
            String pairs = CryptoUtils.deriveKeyIv(key);
            String subIv = pairs.substring(0, 16);
            String subKey = pairs.substring(16);
            // payload is always a JSONObject, so the instrumentation toString branch is the one
            // that runs.
            String realResults = (!(payload instanceof JSONObject)) ? payload.toString() : NBSJSONObjectInstrumentation.toString(payload);
            byte[] realContent = realResults.getBytes("utf-8");
            byte[] encryptStr = CryptoUtils.encrypt(realContent, subIv, subKey);
            // URL-safe, unwrapped and unpadded Base64 keeps the ciphertext on one line with no
            // '+', '/' or '=' characters.
            String enStr = android.util.Base64.encodeToString(encryptStr, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);

            JSONObject commTokenJson = new JSONObject();
            // Token layout: with accountFlag "1", access id "1" and appID "abc" this gives
            // "A1abc-<cipher>"; without the flag it gives "A1-<cipher>".
            if (ResultUtils.isNotEmpty(accountFlag) && "1".equals(accountFlag)) {
                commTokenJson.put("token", "A" + access_id + appID + "-" + enStr);
            } else {
                commTokenJson.put("token", "A" + access_id + "-" + enStr);
            }

            // Success travels through notifyFailure with code 2000, and its elapsed time is
            // measured from the startTime set by the carrier flow.
            notifyFailure(2000, operator, (!(commTokenJson instanceof JSONObject)) ? commTokenJson.toString() : NBSJSONObjectInstrumentation.toString(commTokenJson), token, SystemClock.uptimeMillis() - startTime);


        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.logError("ExceptionShanYanTask", "phoneNumVerify--Exception_e=" + e.toString());
            notifyResult(1014, operator, ResultUtils.buildResult(1014, e.getClass().getSimpleName(), "phoneNumVerify--Exception_e=" + e.toString()), 11, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis() - startTime);
        }


    }


}
