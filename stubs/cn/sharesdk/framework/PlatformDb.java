/* Stand-in for ShareSDK / MobSDK (not served by the registry): no share or sign-in service here; every request ends cancelled. */
package cn.sharesdk.framework;

/** The account a platform keeps after sign-in; none here. */
public class PlatformDb {
    private String token;

    public String getToken() {
        return token;
    }

    public void removeAccount() {
        token = null;
    }
}
