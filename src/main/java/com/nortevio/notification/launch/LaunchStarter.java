/*
 * Starts resolved launch intents, split by the is_service boolean extra. All non-service intents
 * start together as one activity stack, then each service is started on its own.
 */
package com.nortevio.notification.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class LaunchStarter {

    public static void start(Context context, Intent[] intents) {
        Intent[] activities = filterActivities(intents);
        if (activities != null && activities.length > 0) {
            // Only the first intent gets NEW_TASK, which startActivities needs when the context is
            // not an activity; the rest stack on top of it.
            activities[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivities(activities);
        }
        Intent[] services = filterServices(intents);
        if (services != null && services.length > 0) {
            for (Intent service : services) {
                try {
                    // Android 8.0 and later use startForegroundService; any exception is
                    // swallowed, so one failing service does not stop the rest.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(service);
                    } else {
                        context.startService(service);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    private static Intent[] filterActivities(Intent[] intents) {
        List<Intent> intentList = new ArrayList<>();
        for (Intent intent : intents) {
            // An intent without the is_service extra counts as an activity.
            if (intent.getBooleanExtra("is_service", false)) {
                continue;
            }
            intentList.add(intent);
        }
        return intentList.toArray(new Intent[intentList.size()]);
    }

    private static Intent[] filterServices(Intent[] intents) {
        List<Intent> intentList = new ArrayList<>();
        for (Intent intent : intents) {
            if (intent.getBooleanExtra("is_service", false)) {
                intentList.add(intent);
            }
        }
        return intentList.toArray(new Intent[intentList.size()]);
    }

}
