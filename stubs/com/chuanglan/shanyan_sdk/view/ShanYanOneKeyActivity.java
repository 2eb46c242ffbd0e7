/* Stand-in for the parts of the Chuanglan Shanyan one-key login SDK that the tree lacks (not served by the registry): a device without operator service. */
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The one-key login page; never opened here. */
public class ShanYanOneKeyActivity extends Activity {
    public static WeakReference<Activity> activityRef;
}
