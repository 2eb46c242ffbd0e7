package com.soltetec.newstar.support.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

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

    /**
     * The first IPv4 address of a network interface other than loopback; empty when there is none.
     */
    public static String getLocalIpAddress() throws Exception {
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        }
        return "";
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9.
     */
    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
