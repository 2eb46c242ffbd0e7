/* Stand-in for ShareSDK / MobSDK (not served by the registry): no share or sign-in service here; every request ends cancelled. */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/** A share / sign-in platform. With no client app or service, a request is answered cancelled. */
public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void SSOSetting(boolean disable) {
    }

    /** Asks for the user's profile (null: the signed-in user). */
    public void showUser(String account) {
        cancel(ACTION_USER_INFOR);
    }

    void cancel(final int action) {
        final PlatformActionListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onCancel(this, action));
        }
    }
}
