/*
 * Keeps an authentication token for the socket connection in shared preferences, together with the
 * time it was saved, and uses it to decide whether the socket can connect at once or must first
 * fetch a new token. init stores its arguments in static fields. It then reuses a cached token
 * younger than 24 hours, or requests one through ApiFactory. Once a token is available it opens or
 * reconnects the socket through SocketManager and calls the callback's onClosed. refreshAuth
 * replays the last init arguments after invalidating the cache, so init must have run first.
 */
package com.lorneza.socketprovider.auth;

import android.content.Context;
import android.text.TextUtils;

import com.lorneza.data.ResultAuth;
import com.lorneza.httpprovider.ApiFactory;
import com.lorneza.socketprovider.SocketCallback;
import com.lorneza.socketprovider.SocketManager;

import rx.Subscriber;

public class AuthManager {
    /**
     * The static fields hold the arguments of the last init call so that refreshAuth can repeat
     * it; all of them are null until init runs.
     */
    private static Context context;
    private static String appKey;
    private static String appSecret;
    private static SocketCallback callback;

    private static final String AUTH_SP = "auth_sp";
    private static final String AUTH_KEY = "auth_key";

    /**
     * The stored value has the form token@millis. If the time part is missing, the age is counted
     * from 0 and the token is treated as expired. Example: saved at 1,000 ms and read at
     * 86,401,001 ms gives a difference of 86,400,001, which exceeds 86,400,000 (24 h), so null is
     * returned.
     */
    public static String getCachedToken() {
        String[] cacheResult = PrefsHelper.getValue(context, AUTH_SP, AUTH_KEY).split("@");
        long lastCacheTime = cacheResult.length > 1 ? Long.parseLong(cacheResult[1]) : 0;
        if ((System.currentTimeMillis() - lastCacheTime) > 24 * 60 * 60 * 1000) {
            return null;
        } else {
            // After clearToken this returns an empty string with a fresh time, and init treats
            // that as missing.
            return cacheResult[0];
        }
    }

    public static void saveToken(Context context, String token) {
        PrefsHelper.putValue(context, AUTH_SP, AUTH_KEY, token + "@" + System.currentTimeMillis());
    }

    private static void clearToken(Context context) {
        // Writes an empty token with the current time rather than removing the key.
        PrefsHelper.putValue(context, AUTH_SP, AUTH_KEY, "@" + System.currentTimeMillis());
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static void refreshAuth() {
        if (context == null) {
            return;
        }
        // Clearing first forces init onto the network path; passing true makes it reconnect
        // instead of opening a new connection.
        clearToken(context);
        init(context, appKey, appSecret, true, callback);
    }

    public static void init(final Context context, String appKey, String appSecret, final boolean applyConnection, final SocketCallback callback) {
        AuthManager.context = context;
        AuthManager.appKey = appKey;
        AuthManager.appSecret = appSecret;
        AuthManager.callback = callback;

        String cachedToken = getCachedToken();
        // saveToken stores a null token as the text null, which is why the string comparison is
        // needed.
        if (TextUtils.isEmpty(cachedToken) || "null".equals(cachedToken)) {
            ApiFactory.getStockApi().getSignToken("").subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onError(Throwable e) {
                    if (callback != null) {
                        callback.onMessage(e.getMessage());
                    }
                }

                @Override
                public void onNext(Object o) {
                    handleAuth((ResultAuth) o);
                }

                private void handleAuth(ResultAuth authData) {
                    if (context == null) {
                        return;
                    }
                    // An unsuccessful result does nothing at all: no token is saved, no connection
                    // is made and the callback is not called.
                    if (authData.isSuccess()) {
                        saveToken(context, authData.data);
                        applyConnection(applyConnection);
                        if (callback != null) {
                            callback.onClosed();
                        }
                    }
                }
            });
        } else {
            applyConnection(applyConnection);
            if (callback != null) {
                callback.onClosed();
            }
        }
    }

    private static void applyConnection(boolean reconnection) {
        if (reconnection) {
            SocketManager.getInstance().reconnect();
        } else {
            SocketManager.getInstance().openConnection();
        }
    }
}
