/*
 * Receives the click broadcasts built by NotificationHelper and hands each one to the dispatcher's
 * receiver callback.
 */
package com.nortevio.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 通知的广播接收
 */
public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationDispatcher.getInstance().onReceive(context, intent);
    }
}
