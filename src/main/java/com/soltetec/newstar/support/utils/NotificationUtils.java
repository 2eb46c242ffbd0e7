/*
 * Opens the system notification settings for this package; jumpToSetting makes the same call.
 */
package com.soltetec.newstar.support.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The system page of this app's notification settings, where the user turns notifications on.
 */
public class NotificationUtils {

    public static void openNotificationSettings(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets the call work when the context is not an activity, such as
        // the application.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void jumpToSetting(Context context) {
        openNotificationSettings(context);
    }
}
