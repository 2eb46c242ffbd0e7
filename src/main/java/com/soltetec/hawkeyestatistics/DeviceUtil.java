/*
 * Reads device and app facts from Android services: app version, ANDROID_ID, IMEI, Wi‑Fi MAC,
 * first IPv4 address, network kind and operator name. Each method is static and independent of the
 * others, and each takes a Context. Each turns a null result into the empty string, so callers can
 * drop the values straight into event fields. Most of them also catch every exception and return
 * "" for it.
 */
package com.soltetec.hawkeyestatistics;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备信息 for the common fields of each event; what cannot be read (no permission, no network)
 * is "".
 */
public class DeviceUtil {

    /**
     * versionName is null when the manifest sets none; that, a missing package or any other
     * exception gives "".
     */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** Settings.Secure.ANDROID_ID. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Needs READ_PHONE_STATE. */
    @SuppressWarnings("MissingPermission")
    public static String getImei(Context context) {
        // Without the permission the telephony call is never made. With it, any exception the call
        // throws, such as a SecurityException, is caught below and gives "".
        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMacAddress(Context context) {
        try {
            // The Wi‑Fi service is taken from the application context, which outlives any activity
            // context a caller passes in.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    /** The first IPv4 address of an interface that is up and not loopback. */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces and addresses are visited in the order the system lists them, so "first"
            // follows that order. IPv6 addresses are passed over. If getNetworkInterfaces returns
            // null, Collections.list throws and the catch returns "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** "wifi", "mobile", or "" without a connected network. */
    public static String getNetworkType(Context context) {
        // No active network, or one that is not connected, gives "". Every connected type other
        // than Wi‑Fi is reported as "mobile".
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "";
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /** The operator name of the SIM, "" without one. */
    public static String getCarrier(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The name of the network the phone is registered on; an empty name stays empty.
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }
}
