/* Stand-in for the parts of the Chuanglan Shanyan one-key login SDK that the tree lacks (not served by the registry): a device without operator service. */
package com.chuanglan.shanyan_sdk.report;

import com.chuanglan.shanyan_sdk.SdkGlobals;

/** Status of the login page flow; with no operator the page is never shown. */
public class StatusReporter {
    private static final StatusReporter INSTANCE = new StatusReporter();
    private long startUptime;

    public static StatusReporter getInstance() {
        return INSTANCE;
    }

    public void markStart() {
        startUptime = android.os.SystemClock.uptimeMillis();
    }

    /** A login page flow ends at once: no operator, so the request slot is free again. */
    public void startProcess(int processType, String operator, long startUptime, long startTime) {
        SdkGlobals.authRequestIdle.set(true);
    }

    public void report(int code, String operator, int processType, String step, String status, String result,
                       String time, long uptime, long startUptime, String innerCode, String innerDesc,
                       boolean finish, boolean upload) {
        SdkGlobals.authRequestIdle.set(true);
    }
}
