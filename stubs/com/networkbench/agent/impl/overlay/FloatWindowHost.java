/* Stand-in for the Tingyun (NetworkBench) APM agent (not served by the registry): part of its debug overlay that the tree lacks. */
package com.networkbench.agent.impl.overlay;

import android.app.Activity;

import java.lang.ref.WeakReference;

public interface FloatWindowHost {
    void attach(WeakReference<Activity> activityRef);

    void detach();
}
