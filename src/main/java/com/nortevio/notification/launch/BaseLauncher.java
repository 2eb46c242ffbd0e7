/*
 * Unpacks the intent array a launch intent carries and hands it to LaunchStarter in the same
 * order.
 */
package com.nortevio.notification.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

/**
 * Starts what a resolver's launch intent ({@link LaunchResolver#buildLaunchIntent}) carries.
 */
public class BaseLauncher {

    static final String LAUNCH_INTENTS = "launch_intents";

    /**
     * Activities start together as one back stack, services on their own (LaunchStarter).
     */
    public static void launch(Context context, Intent launchIntent) {
        Parcelable[] items = launchIntent.getParcelableArrayExtra(LAUNCH_INTENTS);
        // A launch intent without the array starts nothing.
        if (items == null) {
            return;
        }
        Intent[] intents = new Intent[items.length];
        // The extra comes back as a Parcelable array, which cannot be cast to Intent[]; copying
        // checks each element, and an element that is not an Intent throws ArrayStoreException.
        System.arraycopy(items, 0, intents, 0, items.length);
        LaunchStarter.start(context, intents);
    }
}
