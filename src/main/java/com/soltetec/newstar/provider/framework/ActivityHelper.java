/*
 * Forwards a session-expiry signal to whichever activity the application reports as current, but
 * only when that activity is an NBBaseActivity and the splash screen is not showing.
 */
package com.soltetec.newstar.provider.framework;

import android.app.Activity;

import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.splash.SplashActivity;

public class ActivityHelper {

    private static NBBaseActivity getCurrentBaseActivity() {
        Activity currentActivity = NBApplication.getInstance().getCurrentActivity();
        // instanceof is false for null, so a missing current activity and an activity of any other
        // type both return null.
        if (currentActivity != null && currentActivity instanceof NBBaseActivity) {
            return (NBBaseActivity) currentActivity;
        }
        return null;
    }

    private static boolean isOnSplashScreen() {
        Activity currentActivity = NBApplication.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            return currentActivity instanceof SplashActivity;
        }
        return false;
    }

    public static void handleSessionExpired() {
        // While the splash activity is current, expiry is ignored entirely; otherwise a current
        // activity that is not an NBBaseActivity also makes this a no-op.
        if (!isOnSplashScreen()) {
            NBBaseActivity baseActivity = getCurrentBaseActivity();
            if (baseActivity != null) {
                baseActivity.onLoginExpired();
            }
        }
    }

}
