package com.soltetec.newstar.support.utils;

/**
 * Device and display switches that pages read.
 */
public class DeviceInfoUtils {

    /**
     * Whether the H5 pages open in their dark theme (NavigationUrls adds "dark" to the themed
     * urls). This build has only the light theme.
     */
    public static boolean isFeatureEnabled() {
        return false;
    }
}
