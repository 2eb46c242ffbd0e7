/* Stand-in for the Getui push SDK (not served by the registry): no push server here. */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push service; with no push server it never connects. */
    public void initialize(Context context, Class<? extends PushService> serviceClass) {
    }

    /** Receipt for a message; with no push server it cannot be sent. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    /** The client id the push server assigned; with no push server none is ever assigned. */
    public String getClientid(Context context) {
        return null;
    }
}
