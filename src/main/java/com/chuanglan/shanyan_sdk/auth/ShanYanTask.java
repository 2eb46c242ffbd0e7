/*
 * Runs a one-tap login flow as a lazily created singleton: the caller calls init with a Context,
 * an AuthnHelper and a secret key, then setListener, and later either openLoginAuth() or
 * startOpenLoginAuth. startOpenLoginAuth claims the shared SdkGlobals.authRequestIdle flag and
 * works on the given executor, sending CUCC and CTCC to cached values and any other operator to
 * AuthnHelper.loginAuth. A successful token from loginAuth is wrapped into an encrypted,
 * Base64-encoded token and delivered through onStatus with code 1000. Failures go through onResult
 * with an outer code, a process type and the inner code and description.
 */
package com.chuanglan.shanyan_sdk.auth;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.SdkGlobals;
import com.chuanglan.shanyan_sdk.report.StatusReporter;
import com.chuanglan.shanyan_sdk.utils.CryptoUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils2;
import com.chuanglan.shanyan_sdk.utils.OperatorUtils;
import com.chuanglan.shanyan_sdk.utils.ResponseParser;
import com.chuanglan.shanyan_sdk.utils.ResultUtils;
import com.chuanglan.shanyan_sdk.utils.SimUtils;
import com.chuanglan.shanyan_sdk.utils.SpUtils;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public class ShanYanTask {

    public static boolean enabled = false;

    // 闪验业务 单例
    private static volatile ShanYanTask sInstance = null;

    /**
     * Null until init runs; openLoginAuth() tests it to detect a missing init, and the SpUtils
     * reads below depend on it.
     */
    private Context context;
    /**
     * Used for the token request, for setting its timeout and for closing the authorization
     * activity when the finish flag is set.
     */
    private AuthnHelper authHelper;
    private ResultListener listener;
    /**
     * Input to CryptoUtils.deriveKey in requestMobileToken, whose result supplies both the cipher
     * key and the IV.
     */
    private String secretKey;

    /**
     * onStatus carries a successful token together with the access code, while onResult carries
     * failures with a process type and an inner code and description; both also receive the three
     * timing values of the request.
     */
    public interface ResultListener {
        /**
         * 开始
         */
        void onStart();

        /**
         * 结果回调（含取号token）
         */
        void onStatus(int code, String operator, String result, String accessCode, long loginUptime, long startUptime, long startTime);

        /**
         * 结果回调（含内部错误码与描述）
         */
        void onResult(int code, String operator, String result, int processType, String innerCode, String innerDesc, long loginUptime, long startUptime, long startTime);
    }


    /**
     * Double-checked locking: the unsynchronized null test avoids taking the lock once the
     * instance exists, and the second test inside the lock stops two racing threads from each
     * creating one.
     */
    public static ShanYanTask getInstance() {
        if (sInstance == null) {
            synchronized (ShanYanTask.class) {
                if (sInstance == null) {
                    sInstance = new ShanYanTask();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化
     */
    public void init(Context context, AuthnHelper authHelper, String secretKey) {
        // Plain assignments with no locking, so this should run before any request starts on the
        // executor threads.
        this.context = context;
        this.authHelper = authHelper;
        this.secretKey = secretKey;
    }

    /**
     * 设置状态监听
     */
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * Like the two report methods below, this does nothing when no listener is set, so results are
     * silently lost in that case.
     */
    private void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    public void reportStatus(int code, String operator, String result, String accessCode, long loginUptime, long startUptime, long startTime) {
        if (listener != null) {
            listener.onStatus(code, operator, result, accessCode, loginUptime, startUptime, startTime);
        }
    }

    public void reportResult(int code, String operator, String result, int processType, String innerCode, String innerDesc, long loginUptime, long startUptime, long startTime) {
        if (listener != null) {
            listener.onResult(code, operator, result, processType, innerCode, innerDesc, loginUptime, startUptime, startTime);
        }
    }

    /**
     * 按运营商拉起授权页
     */
    public void startOpenLoginAuth(final ExecutorService executorPool, final boolean finish,
                                   final String appId, final String appKey, final String operator, final long startUptime, final long startTime) {

        // getAndSet(false) both checks and claims the idle flag in one atomic step, so a second
        // call made while the flag is false schedules nothing and reports nothing.
        if (SdkGlobals.authRequestIdle.getAndSet(false)) {
            executorPool.execute(new Runnable() {
                @Override
                public void run() {
                    // Stored globally so other parts of the SDK can read when the login request
                    // began, separate from the caller's startUptime.
                    SdkGlobals.loginAuthUptime = SystemClock.uptimeMillis();

                    long startUptimeThread = SystemClock.uptimeMillis();

                    try {
                        LogUtils2.info("ProcessShanYanLogger", "startOpenLoginAuth--sFinish=" + finish);
                        notifyStart();

                        // A null operator throws NullPointerException from the String switch,
                        // which the catch below turns into a 1014 result.
                        switch (operator) {
                            case "CUCC":
                                loginCucc(operator, finish, startUptimeThread, startUptime, startTime);
                                break;
                            case "CTCC":
                                loginCtcc(operator, appId, appKey, finish, startUptimeThread, startUptime, startTime);
                                break;
                            default:
                                openLoginAuth(operator, appId, appKey, finish, startUptimeThread, startUptime, startTime);
                                break;
                        }

                    } catch (Exception e) {
                        // Gives the idle flag back only on this exception path, so a later
                        // startOpenLoginAuth call can run again.
                        SdkGlobals.authRequestIdle.getAndSet(true);
                        e.printStackTrace();
                        LogUtils2.error("ExceptionShanYanTask", "startOpenLoginAuth--Exception_e=" + e.toString());
                        reportResult(1014, operator, ResultUtils.formatResult(1014, e.getClass().getSimpleName(), "startOpenLoginAuth--Exception_e=" + e.toString()),
                                3, "1014", e.getClass().getSimpleName(), startUptimeThread, startUptime, startTime);
                    }

                }

            });
        }
    }

    private void openLoginAuth(String operator, final String appId, final String appKey, final boolean finish,
                               final long startLoginTime, final long startUptime, final long startTime) {

        // Marks the start before the token request, as the CUCC and CTCC paths do once their
        // cached values are found.
        StatusReporter.getInstance().markStart();

        loginCmcc(operator, appId, appKey, finish, startLoginTime, startUptime, startTime);
    }

    /**
     * 联通统一认证
     */
    private void loginCucc(String operator, final boolean finish, final long startLoginTime,
                           final long startUptime, final long startTime) {
        // Both values are read from preferences rather than requested here; if either is empty,
        // the flow is handed to StatusReporter.startProcess with process type 3 and no page is
        // opened.
        String fakeMobile = SpUtils.getString(context, "cucc_fakeMobile", "");
        String accessCode = SpUtils.getString(context, "cucc_accessCode", "");
        if (!ResultUtils.isNotEmpty(fakeMobile) || !ResultUtils.isNotEmpty(accessCode)) {
            StatusReporter.getInstance().startProcess(3, "CUCC", startUptime, startTime);
            return;
        }
        StatusReporter.getInstance().markStart();
        // CUCC has no gateway auth value or app credentials, so empty strings fill those three
        // slots.
        ResponseParser.openAuthActivity(context, "CUCC", accessCode, fakeMobile, "", "", "", finish, startLoginTime, startUptime, startTime);
    }

    /**
     * 电信统一认证
     */
    private void loginCtcc(String operator, final String appId, final String appKey, final boolean finish,
                           final long startLoginTime, final long startUptime, final long startTime) {
        String number = SpUtils.getString(context, "ctcc_number", "");
        String accessCode = SpUtils.getString(context, "ctcc_accessCode", "");
        String gwAuth = SpUtils.getString(context, "ctcc_gwAuth", "");
        // All three cached CTCC values must be non-empty; otherwise control goes back to
        // StatusReporter.startProcess, as in loginCucc.
        if (!ResultUtils.isNotEmpty(number) || !ResultUtils.isNotEmpty(accessCode) || !ResultUtils.isNotEmpty(gwAuth)) {
            StatusReporter.getInstance().startProcess(3, "CTCC", startUptime, startTime);
            return;
        }
        StatusReporter.getInstance().markStart();
        ResponseParser.openAuthActivity(context, "CTCC", accessCode, number, gwAuth, appId, appKey, finish, startLoginTime, startUptime, startTime);
    }

    /**
     * 授权页请求token的方式
     */
    private void loginCmcc(final String operator, final String appId, final String appKey, final boolean finish,
                            final long startLoginTime, final long startUptime, final long startTime) {

        // The stored value is in seconds and defaults to 4, so with nothing stored setOverTime
        // receives 4 * 1000 = 4000.
        int TIME_OUT = SpUtils.getInt(context, "openLoginAuthTimeOut", 4);
        authHelper.setOverTime(TIME_OUT * 1000);
        authHelper.loginAuth(appId, appKey, new TokenListener() {
            @Override
            public void onGetTokenComplete(int i, JSONObject result) {
                try {
                    if (null != result) {
                        if (result.has("resultCode")) {
                            int rc = result.optInt("resultCode");
                            // Only resultCode 103000 with a token present counts as success; a
                            // token with any other code falls through to the failure branches.
                            if (result.has("token") && rc == 103000) {
                                String accessCode = result.optString("token");
                                requestMobileToken(operator, "1", accessCode, finish, startLoginTime, startUptime, startTime);
                            } else if (rc == 200020) {
                                // 200020 不上报结果
                            } else if (rc == 200025 || rc == 102507 || rc == 102101 || rc == 102103 || rc == 102102) {//1007
                                // These listed codes map to outer code 1007 and every other code
                                // maps to 1003, while the raw code is kept as the inner code.
                                reportResult(1007, operator, ResultUtils.formatResult(rc, ResponseParser.getResultDesc(result),
                                        "loginAuth()" + result.toString()), 4, "" + rc, ResponseParser.getResultDesc(result),
                                        startLoginTime, startUptime, startTime);
                                // Each failure branch closes the authorization activity only when
                                // the caller passed finish as true and authHelper is set.
                                if (finish && authHelper != null) {
                                    authHelper.quitAuthActivity();
                                }
                            } else {
                                reportResult(1003, operator, ResultUtils.formatResult(rc, ResponseParser.getResultDesc(result),
                                        "loginAuth()" + result.toString()), 4, "" + rc, ResponseParser.getResultDesc(result),
                                        startLoginTime, startUptime, startTime);
                                if (finish && authHelper != null) {
                                    authHelper.quitAuthActivity();
                                }
                            }
                        } else {
                            // A response without resultCode is reported as 1003 with "1003" as its
                            // inner code too.
                            reportResult(1003, operator, ResultUtils.formatResult(1003, ResponseParser.getResultDesc(result),
                                    "loginAuth()" + result.toString()), 4, "1003", ResponseParser.getResultDesc(result),
                                    startLoginTime, startUptime, startTime);
                            if (finish && authHelper != null) {
                                authHelper.quitAuthActivity();
                            }
                        }
                    } else {
                        // A null response has no description to extract, so a fixed message is
                        // used for both the result text and the inner description.
                        reportResult(1003, operator, ResultUtils.formatResult(1003, "SDK获取token失败", "SDK获取token失败"),
                                4, "1003", "SDK获取token失败", startLoginTime, startUptime, startTime);
                        if (finish && authHelper != null) {
                            authHelper.quitAuthActivity();
                        }
                    }
                } catch (Exception e) {
                    // Exceptions inside the callback are caught here because they run on the
                    // AuthnHelper callback thread, outside the try in startOpenLoginAuth.
                    e.printStackTrace();
                    LogUtils2.error("ExceptionShanYanTask", "mCMCCLoginMethod--Exception_e=" + e.toString());
                    reportResult(1014, operator, ResultUtils.formatResult(1014, e.getClass().getSimpleName(), "mCMCCLoginMethod--Exception_e=" + e.toString()),
                            4, "1014", e.getClass().getSimpleName(), startLoginTime, startUptime, startTime);
                    if (finish && authHelper != null) {
                        authHelper.quitAuthActivity();
                    }
                }
            }
        });
    }

    /**
     * 生成取号token并回调
     */
    private void requestMobileToken(String operator, String type, String accessCode, final boolean finish,
                                    final long startLoginTime, final long startUptime, final long time) {
        try {
            JSONObject data = new JSONObject();
            // Short keys hold the app id, the access token, the stored device and uuid values, a
            // fixed version string and type "0"; missing preferences become empty strings.
            String appId = SpUtils.getString(context, "appId", "");
            data.put("ap", appId);
            data.put("tk", accessCode);
            data.put("dd", SpUtils.getString(context, "DID", ""));
            data.put("ud", SpUtils.getString(context, "uuid", ""));
            data.put("vs", "2.3.1.6");
            data.put("tp", "0");
            // deriveKey must return at least 17 characters: the first 16 become the key and the
            // rest the IV, and a shorter result throws from substring, which ends up in the catch
            // below as 1014.
            final String KEY = CryptoUtils.deriveKey(secretKey);
            String key = KEY.substring(0, 16);
            String iv = KEY.substring(16);
            byte[] bytes = CryptoUtils.encrypt(data.toString().getBytes("utf-8"), key, iv);
            // Flag value 11 is URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1) combined, giving one
            // line with no '+', '/' or '=' characters.
            String encryptToMobileNum = Base64.encodeToString(bytes, 11);
            JSONObject jsonObject = new JSONObject();
            String accountFlag = SpUtils.getString(context, "accountFlag", "");
            String token;
            // With accountFlag "1", type "1" and appId "abc", the token is "A1abc-" plus the
            // encoded text; otherwise the app id is left out, giving "A1-" plus the encoded text.
            if (ResultUtils.isNotEmpty(accountFlag) && "1".equals(accountFlag)) {
                token = "A" + type + appId + "-" + encryptToMobileNum;
            } else {
                token = "A" + type + "-" + encryptToMobileNum;
            }
            jsonObject.put("token", token);
            // The only success path in this class: code 1000 with a JSON body holding the token,
            // plus the raw access code.
            reportStatus(1000, operator, jsonObject.toString(), accessCode, startLoginTime, startUptime, time);

            // The activity is closed after the listener has been told, so the result is delivered
            // before the page goes away.
            if (finish) {
                if (authHelper != null) {
                    authHelper.quitAuthActivity();
                }
            }
        } catch (Exception e) {
            // Errors here use process type 3, while errors from the loginAuth callback use 4.
            LogUtils2.error("ExceptionShanYanTask", "getMobileNum--Exception_e=" + e.toString());
            reportResult(1014, operator, ResultUtils.formatResult(1014, e.getClass().getSimpleName(), "getMobileNum--Exception_e=" + e.toString()),
                    3, "1014", e.getClass().getSimpleName(), startLoginTime, startUptime, time);
            if (finish) {
                if (authHelper != null) {
                    authHelper.quitAuthActivity();
                }
            }
        }
    }

    /**
     * 拉起授权页
     */
    public void openLoginAuth() {
        // With no listener possible before init, this case goes straight to StatusReporter instead
        // of reportResult.
        if (context == null) {
            StatusReporter.getInstance().report(1014, "Unknown_Operator", 3, "1",
                    "0", ResultUtils.formatResult(1014, "未初始化", "未初始化"), String.valueOf(System.currentTimeMillis()),
                    0, 0, "1014", "未初始化", true, true);
            return;
        }
        final long startUptime = SystemClock.uptimeMillis();
        final long startTime = System.currentTimeMillis();
        try {
            // 判断是否可以拉起授权页，否则按请求频繁处理
            if (!SimUtils.isReady(context) || !SdkGlobals.authRequestIdle.get()) {
                // A SIM that is not ready and a request still in progress both produce the same
                // 1031 result.
                reportResult(1031, OperatorUtils.getOperator(context), ResultUtils.formatResult(1031, "拉起授权页请求频繁", "拉起授权页请求频繁"),
                        3, "1031", "拉起授权页请求频繁", SystemClock.uptimeMillis(), startUptime, startTime);
                return;
            }
            //设置全局的拉起授权页的时间
            SdkGlobals.openAuthUptime = SystemClock.uptimeMillis();
            // Page-open times are stored globally in both uptime and wall-clock form before the
            // flow is passed on.
            SdkGlobals.openAuthTime = System.currentTimeMillis();
            // No operator is passed here, unlike the CUCC and CTCC fallbacks, which name theirs.
            StatusReporter.getInstance().startProcess(3, null, startUptime, startTime);
            // Reset on every successful open, so the global page flag starts false for each new
            // authorization page.
            SdkGlobals.authPageFlag = false;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.error("ExceptionShanYanTask", "openLoginAuthMethod--Exception_e=" + e.toString());
            reportResult(1014, OperatorUtils.getOperator(context), ResultUtils.formatResult(1014, e.getClass().getSimpleName(), "openLoginAuthMethod--Exception_e=" + e.toString()),
                    3, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis(), startUptime, startTime);
        }
    }

}
