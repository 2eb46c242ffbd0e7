/* Stand-in for ShareSDK / MobSDK (not served by the registry): no share or sign-in service here; every request ends cancelled. */
package cn.sharesdk.framework;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static boolean removeCookie;

    public static void removeCookieOnAuthorize(boolean remove) {
        removeCookie = remove;
    }

    /** The platform of that name; an unknown name is taken as Wechat. */
    public static Platform getPlatform(String name) {
        if (SinaWeibo.NAME.equals(name)) {
            return new SinaWeibo();
        }
        if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        }
        return new Wechat();
    }
}
