/* Stand-in for the China Mobile (CMIC) one-key login SDK (not served by the registry): answers as a device without a China Mobile network. */
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    private static AuthnHelper instance;
    private long overTime;

    public static AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    /** Token for the number behind the SIM: no operator network, so no token. */
    public void mobileAuth(String appId, String appKey, TokenListener listener) {
        // Calls the listener at once, on the calling thread, before mobileAuth returns; the CMIC
        // SDK calls back later, after its network request.
        listener.onGetTokenComplete(0, answer("-1", "no China Mobile network"));
    }

    /** The operator's login page: it cannot open here, which ends the login as cancelled by the user. */
    public void loginAuth(String appId, String appKey, TokenListener listener) {
        listener.onGetTokenComplete(0, answer("200020", "cancelled"));
    }

    public void quitAuthActivity() {
    }

    private static JSONObject answer(String code, String desc) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", code);
            result.put("desc", desc);
        } catch (JSONException ignored) {
        }
        return result;
    }
}
