/* Stand-in for the Aliyun feedback SDK (not served by the registry): no feedback service here. */
package com.alibaba.sdk.android.feedback.util;

/** Where the feedback page keeps its pictures. */
public class CacheDirHolder {
    public static String dir;
}
