/* Stand-in for the China Unicom one-key login SDK (not served by the registry): answers as a device without a China Unicom network. */
package com.sdk.mobile.manager.oauth.cucc;

import android.content.Context;

import com.sdk.base.api.CallBack;

public class OauthManager {
    private static OauthManager instance;

    public static OauthManager getInstance(Context context) {
        if (instance == null) {
            instance = new OauthManager();
        }
        return instance;
    }

    /** Access code over the operator's network (timeout in seconds): there is none, so it fails. */
    public <T> void getAuthoriseCode(int timeout, CallBack<T> callBack) {
        callBack.onFailed(-1, 0, "no China Unicom network", "");
    }
}
