/* Stand-in for the Aliyun feedback SDK (not served by the registry): no feedback service here. */
package com.alibaba.sdk.android.feedback.util;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class MapUtils {
    /** Device and app facts shown with a feedback. */
    public static Map<String, String> getInfoMap(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("model", Build.MODEL);
        map.put("os", "android " + Build.VERSION.RELEASE);
        map.put("package", context == null ? "" : context.getPackageName());
        return map;
    }
}
