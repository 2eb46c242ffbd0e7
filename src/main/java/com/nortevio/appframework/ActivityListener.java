/*
 * Callback pair notified with the activity being entered or exited.
 */
package com.nortevio.appframework;

import android.app.Activity;

public interface ActivityListener {

    void onActivityEnter(Activity activity);

    void onActivityExit(Activity activity);

}
