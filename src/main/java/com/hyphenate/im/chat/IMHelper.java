/*
 * A lazily created singleton whose two calls go straight to EMClient: reading the current account
 * and logging out.
 */
package com.hyphenate.im.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * The app's entry to the IM session: who is signed in, and signing out.
 */
public class IMHelper {

    private static IMHelper instance;

    /**
     * synchronized, so threads that race on first use all receive the same instance.
     */
    public static synchronized IMHelper getInstance() {
        if (instance == null) {
            instance = new IMHelper();
        }
        return instance;
    }

    private IMHelper() {
    }

    /**
     * The IM account signed in on this device, or null when none is.
     */
    public String getCurrentUsernName() {
        return EMClient.getInstance().getCurrentUser();
    }

    /**
     * Signs out of the IM server; unbindDeviceToken also stops push to this device.
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        // The callback reports whether the logout succeeded or failed.
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }
}
