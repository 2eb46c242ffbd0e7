/*
 * A single eagerly created instance keeps the timestamp that start records.
 */
package com.soltetec.newstar.support.utils;

import android.os.SystemClock;

/**
 * Notes when the app's startup began, for the startup statistics.
 */
public class StartupHelper {

    private static final StartupHelper INSTANCE = new StartupHelper();

    private long startTime;

    public static StartupHelper getInstance() {
        return INSTANCE;
    }

    public void start() {
        // elapsedRealtime counts from boot, including sleep, so changes to the wall clock do not
        // shift it.
        startTime = SystemClock.elapsedRealtime();
    }
}
