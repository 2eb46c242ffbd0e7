/* Stand-in for the Aliyun feedback SDK (not served by the registry): no feedback service here. */
package com.alibaba.sdk.android.feedback.util;

import java.util.Map;

/** Usage tracking of the feedback page; nothing is sent. */
public class UTWrapper {
    public static void commitCounterEvent(String name, Map params) {
    }

    public static void commitEventBegin(String name, Map params) {
    }

    public static void commitEventEndWithParam(String name, Map params) {
    }

    public static void commitEventWithType(String name, Map params) {
    }
}
