/* Stand-in for the Aliyun feedback SDK (not served by the registry): no feedback service here. */
package com.alibaba.sdk.android.feedback.config;

public class AppConfig {
    private static String appSecret;

    /** The app's feedback secret; none is configured here. */
    public static String getAppSecret() {
        return appSecret;
    }
}
