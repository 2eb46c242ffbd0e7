/* Stand-in for the Tencent LiteAV player SDK (not served by the registry): no decoder and no network; it keeps the player state and reports to the listener the caller sets. */
package com.tencent.rtmp;

public class TXLiveBase {
    private static int logLevel;

    /**
     * Only stored here; the SDK sets its own log output with it.
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
