/*
 * Resolves a device identifier and caches it in a static field, preferring AppUtils.getDeviceId
 * and falling back to the application's OAID.
 */
package com.soltetec.newstar.provider.device;

import android.text.TextUtils;

import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.support.utils.AppUtils;

public class DeviceIdHelper {
    private static String deviceId = "";

    public static String getDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        // The value from AppUtils.getDeviceId wins over the OAID whenever it is non-empty.
        String id = AppUtils.getDeviceId(NBApplication.getInstance());
        if (!TextUtils.isEmpty(id)) {
            deviceId = id;
            return id;
        }

        // 取不到设备标识时改用OAID
        deviceId = NBApplication.getInstance().getOaid();
        return deviceId;
    }
}
