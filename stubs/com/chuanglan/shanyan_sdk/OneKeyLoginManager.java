/* Stand-in for the Chuanglan Shanyan one-key login SDK (not served by the registry): no operator
 * sign-in here. Every request answers "not available", so the app falls back to its own login page. */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** Failure code given to every request; success codes (1022 init/pre-fetch, 1000 login) never come. */
    public static final int CODE_NOT_AVAILABLE = 1023;
    public static final String MSG_NOT_AVAILABLE = "one-key login not available";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public interface InitListener {
        void getInitStatus(int code, String result);
    }

    public interface GetPhoneInfoListener {
        void getPhoneInfoStatus(int code, String result);
    }

    public interface OpenLoginAuthListener {
        void getOpenLoginAuthStatus(int code, String result);
    }

    public interface OneKeyLoginListener {
        void getOneKeyLoginStatus(int code, String result);
    }

    /** Page events: type (2 = privacy check box), code (1 = checked), message. */
    public interface ActionListener {
        void ActionListn(int type, int code, String message);
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE);
    }

    /** No auth page is ever shown, so its look and its events are not kept. */
    public void setAuthThemeConfig(ShanYanUIConfig uiConfig) {
    }

    /**
     * The listener is dropped here, so no page event such as a privacy check box change ever
     * reaches it; the SDK keeps it for its auth page.
     */
    public void setActionListener(ActionListener listener) {
    }

    /** No auth page can open: the open listener hears the failure; the login listener is never called. */
    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE);
    }

    /** No auth page is ever shown, so there is nothing to close. */
    public void finishAuthActivity() {
    }
}
