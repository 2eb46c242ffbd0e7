package com.soltetec.newstar.support.utils;

/**
 * App-wide values that requests carry.
 */
public class AppUtils {

    /**
     * The id the APIs take as serverId (the same 300 that PushApi's IPO list names in its URL).
     */
    public static int getTimeoutSeconds() {
        return 300;
    }
}
