/*
 * Reports whether the app's notifications are allowed, asking NotificationManagerCompat, which
 * also gives an answer on older Android versions.
 */
package com.soltetec.newstar.base.support.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the user lets the app post notifications (the live rooms' reminders need them).
 */
object NotificationUtils {

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
