package com.soltetec.newstar.testing;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The chat SDK's EMClient has no stack map frames (the JVM refuses it) and needs its native
 * library: tests that pass through it instrument com.hyphenate (frames are computed then) and use this shadow. With no
 * chat server, a logout succeeds at once.
 */
@Implements(EMClient.class)
public class ShadowEMClient {

    public static int logouts;

    @Implementation
    protected void logout(boolean unbindToken, EMCallBack callback) {
        logouts++;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
