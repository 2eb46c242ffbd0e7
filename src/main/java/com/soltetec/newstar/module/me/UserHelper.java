/*
 * A process-wide singleton loads the user lazily from the user_info preferences on the first
 * getUser call. saveUser and logout replace both the in-memory copy and the stored JSON. Every
 * accessor goes through getUser and turns missing fields into empty strings or 0, and login state
 * comes down to a non-empty token. The static upload methods send the push client id with the
 * current token to the push API on an IO thread.
 */
package com.soltetec.newstar.module.me;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.soltetec.hawkeyestatistics.DeviceUtil;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.me.permission.UserPermissionManager;
import com.soltetec.newstar.provider.device.DeviceIdHelper;
import com.soltetec.newstar.support.utils.AppUtils;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.User;

import rx.schedulers.Schedulers;

/**
 * The logged-in user: kept in memory and in the app's preferences as JSON, so a session survives
 * a restart. No user (null) means not logged in.
 */
public class UserHelper {

    /** Told whether every step of a user update succeeded. */
    public interface UserListener {
        void onResult(boolean isAllSuccess);
    }

    private static final String PREFS = "user_info";
    private static final String KEY_USER = "user";
    private static final String KEY_LOGIN_TIME = "login_time";
    private static final UserHelper INSTANCE = new UserHelper();

    private User user;
    /**
     * Set once storage has been read or overwritten, so a null user afterwards means logged out
     * rather than not yet loaded.
     */
    private boolean loaded;

    public static UserHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return NBApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The logged-in user; with nobody logged in an empty one (no token), as its readers take fields straight off it. */
    public synchronized User getUser() {
        if (!loaded) {
            loaded = true;
            // Preferences are read only on the first call; later calls return the cached field.
            String json = prefs().getString(KEY_USER, null);
            user = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, User.class);
        }
        // Never returns null. With nobody logged in, a new User is built on every call and is not
        // stored, so changes made to it are not kept.
        return user != null ? user : new User();
    }

    /** Stores the user (both callers pass false for the flag: a plain replace). */
    public synchronized void saveUser(User newUser, boolean merge) {
        user = newUser;
        loaded = true;
        // apply writes to disk asynchronously; the field was set first, so readers see the new
        // user at once. A null user removes the stored JSON but still stamps a login time.
        prefs().edit().putString(KEY_USER, newUser == null ? null : new Gson().toJson(newUser))
                .putLong(KEY_LOGIN_TIME, System.currentTimeMillis()).apply();
    }

    /** When the user was stored (logged in), in ms; 0 when never. */
    public long getLoginTime() {
        // Survives logout, because logout removes only the user key.
        return prefs().getLong(KEY_LOGIN_TIME, 0);
    }

    /** The free period of the home page's stock diagnosis: this build grants none, so it is over. */
    public boolean isFreeDurationOver() {
        return true;
    }

    public synchronized void logout() {
        user = null;
        loaded = true;
        // Only the user key is removed; the login time stays.
        prefs().edit().remove(KEY_USER).apply();
    }

    public boolean isLogin() {
        User u = getUser();
        // getUser never returns null, so login rests on the token alone: a stored user with an
        // empty token reads as a tourist.
        return u != null && !TextUtils.isEmpty(u.token);
    }

    public String getToken() {
        User u = getUser();
        // Null fields become empty strings, so callers can send or compare them without null
        // checks.
        return u == null || u.token == null ? "" : u.token;
    }

    public String getUserId() {
        User u = getUser();
        return u == null || u.uid == null ? "" : u.uid;
    }

    public String getUsername() {
        User u = getUser();
        return u == null || u.username == null ? "" : u.username;
    }

    public String getRoomToken() {
        User u = getUser();
        return u == null || u.roomToken == null ? "" : u.roomToken;
    }

    public int getUserType() {
        User u = getUser();
        return u == null ? 0 : u.userType;
    }

    /** A visitor: nobody is logged in. */
    public boolean isTourist() {
        return !isLogin();
    }

    /** The user has added the investment adviser's WeChat (attachment.investWechat set). */
    public boolean hasInvestWechat() {
        User u = getUser();
        return u != null && u.attachment != null && !TextUtils.isEmpty(u.attachment.investWechat);
    }

    /** A logged-in user holding a right (authorized or on trial) of the permission list. */
    public boolean isAdvancedUser() {
        // Both must hold; a permission without a login does not count.
        return isLogin() && UserPermissionManager.getInstance().hasAuthorization();
    }

    public boolean hasPhoneBound() {
        User u = getUser();
        return u != null && !TextUtils.isEmpty(u.getMd5Phone());
    }

    /**
     * Sends the push SDK's client id with the logged-in user's token (UserSessionHelper.login calls
     * it after saving the user), so pushes reach the new session; nothing is sent while the push
     * SDK has no client id.
     */
    public static void uploadClientId() {
        Context context = NBApplication.getInstance();
        // The client id is read from the push SDK at call time; null or empty means it has none
        // yet.
        String clientId = PushManager.getInstance().getClientid(context);
        if (TextUtils.isEmpty(clientId)) {
            return;
        }
        uploadPushToken(context, clientId);
    }

    /**
     * Sends the push client id (as deviceToken) to the push server with this device and the
     * session; the answer is not used.
     */
    public static void uploadPushToken(Context context, String clientId) {
        UserHelper helper = getInstance();
        // Tourists send an empty token. The user type and the timeout are sent as decimal strings.
        HttpApiFactory.getPushApi().savePushToken(DeviceIdHelper.getDeviceId(), helper.getToken(),
                String.valueOf(helper.getUserType()), clientId, AppUtils.getPackageName(),
                String.valueOf(AppUtils.getTimeoutSeconds()),
                DeviceUtil.getAppVersion(context), AppUtils.getDeviceId(context))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, error -> { });
    }
}
