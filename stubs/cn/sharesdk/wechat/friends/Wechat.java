/* Stand-in for ShareSDK / MobSDK (not served by the registry): no share or sign-in service here; every request ends cancelled. */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
