package com.soltetec.newstar.testing;

import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The chat SDK's core is a native library built for Android only: on this host the client has a
 * chat manager with no conversations: its unread count is what a test sets (0 unless set).
 * Registered with ShadowEMChatManager in robolectric.properties (com.hyphenate.chat instrumented).
 */
@Implements(EMClient.class)
public class ShadowEMClient {

    public static int unreadMessageCount;

    private static EMChatManager chatManager;

    /** The client's own set-up starts the native core: skipped. */
    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected EMChatManager chatManager() {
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
