/*
 * Replaces the chat client's native-backed calls under Robolectric. logout only counts the call
 * and reports success on the caller's thread. chatManager hands out one lazily made chat manager,
 * whose nested shadow answers the unread count from a static field.
 */
package com.soltetec.newstar.testing;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The chat SDK's EMClient has no stack map frames (the JVM refuses it) and needs its native
 * library: tests that pass through it instrument com.hyphenate (frames are computed then) and use this shadow. With no
 * chat server, a logout succeeds at once, and the client has a chat manager with no conversations:
 * its unread count is what a test sets (0 unless set). Registered with ShadowEMChatManager in
 * robolectric.properties, as every test that opens MainActivity asks it.
 */
@Implements(EMClient.class)
public class ShadowEMClient {

    /**
     * Static, so the count keeps growing across tests in one run unless a test sets it back.
     */
    public static int logouts;

    public static int unreadMessageCount;

    private static EMChatManager chatManager;

    /** The client's own set-up starts the native core: skipped. */
    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void logout(boolean unbindToken, EMCallBack callback) {
        logouts++;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Implementation
    protected EMChatManager chatManager() {
        // Made once on first use, so every caller gets the same chat manager and therefore the
        // same shadow.
        if (chatManager == null) {
            chatManager = Shadow.newInstanceOf(EMChatManager.class);
        }
        return chatManager;
    }

    @Implements(EMChatManager.class)
    public static class ShadowEMChatManager {

        @Implementation
        protected int getUnreadMessageCount() {
            return unreadMessageCount;
        }
    }
}
