/*
 * One process-wide instance, registered with the Application once through init(), passes activity
 * lifecycle events on to two callback lists. Resumed and paused events go to every
 * ActivityCallback as they come. Start and stop events only move startedCount, and the
 * AppStateCallbacks hear only the changes from 0 to 1 and from 1 to 0. Callbacks are never
 * removed.
 */
package com.soltetec.newstar.provider.framework;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the app's activities: tells ActivityCallbacks which activity is resumed or paused, and
 * AppStateCallbacks when the app comes to the foreground (first activity started) or goes to the
 * background (last activity stopped).
 */
public class FrameworkManager implements Application.ActivityLifecycleCallbacks {

    public interface ActivityCallback {
        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);
    }

    public interface AppStateCallback {
        void onBecameForeground();

        void onBecameBackground();
    }

    /**
     * Created lazily from the application context, so the instance never holds an activity.
     */
    private static FrameworkManager instance;

    private final Application application;
    private final List<ActivityCallback> activityCallbacks = new ArrayList<>();
    private final List<AppStateCallback> appStateCallbacks = new ArrayList<>();
    private int startedCount;
    private boolean initialized;

    private FrameworkManager(Application application) {
        this.application = application;
    }

    public static synchronized FrameworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new FrameworkManager((Application) context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Until init runs nothing is registered and no callback fires; a second call does nothing, so
     * events are not delivered twice.
     */
    public void init() {
        if (!initialized) {
            initialized = true;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Adding the same callback twice makes it hear each event twice.
     */
    public void addActivityCallback(ActivityCallback callback) {
        activityCallbacks.add(callback);
    }

    public void addAppStateCallback(AppStateCallback callback) {
        appStateCallbacks.add(callback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count. When A starts (0 to 1) the foreground
        // callbacks fire, and when B starts (1 to 2) nothing fires. Switching screens starts the
        // new activity before the old one stops, so the count stays above zero.
        if (startedCount++ == 0) {
            for (AppStateCallback callback : appStateCallbacks) {
                callback.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Continuing the example, A stopping (2 to 1) is silent and B stopping (1 to 0) fires the
        // background callbacks. The startedCount check keeps a stop whose start came before init
        // from pushing the count below zero.
        if (startedCount > 0 && --startedCount == 0) {
            for (AppStateCallback callback : appStateCallbacks) {
                callback.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityCallback callback : activityCallbacks) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityCallback callback : activityCallbacks) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
