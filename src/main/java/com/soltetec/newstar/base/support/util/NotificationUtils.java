package com.soltetec.newstar.base.support.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the user lets this app post notifications. */
public class NotificationUtils {

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
