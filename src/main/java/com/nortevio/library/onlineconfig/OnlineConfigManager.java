/*
 * Serves configuration values from local storage, falling back to a bundled JSON asset and a
 * remote query when a key has nothing stored. A remote query stores the returned map on an IO
 * thread. It then reports the map on the main thread to the per-request callback and to the shared
 * change listener. A full fetch (no keys) also moves fetchStatus and saves the server's maxTime,
 * which is sent back as the time parameter on every later query. Callers reach the single instance
 * through getInstance and share its store, status and defaults cache.
 */
package com.nortevio.library.onlineconfig;

import android.content.Context;
import android.text.TextUtils;

import com.nortevio.retrofit2.ApiSubscriber;
import com.nortevio.retrofit2.exception.ApiException;
import com.google.common.io.CharStreams;
import com.google.common.io.Closer;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OnlineConfigManager {

    private ConfigStore store = new ConfigStore();
    private int fetchStatus = 0; // 0: unfetched, 1: fetching, 2: success, 3: fail
    /**
     * Defaults parsed from the asset, built on the first successful load and reused; null until
     * then.
     */
    private HashMap configCache;
    private ConfigChangeListener changeListener;

    /**
     * The holder class is loaded, and the instance created, only on the first getInstance call.
     */
    private static final class SingletonHolder {
        private static final OnlineConfigManager instance = new OnlineConfigManager();
    }

    /**
     * Resets the shared service, so it affects all later requests from every caller.
     */
    public void setServerUrl(String serverUrl) {
        OnlineConfigApi.setBaseUrl(serverUrl);
    }

    public static OnlineConfigManager getInstance() {
        return SingletonHolder.instance;
    }

    public void fetchConfig(Context context) {
        requestRemote(context, null, null);
    }

    private void requestRemote(Context context, final ResultCallback callback, final String[] keys) {
        // Only a full fetch with no keys tracks status; single-key lookups leave fetchStatus
        // unchanged.
        if (keys == null || keys.length == 0) {
            fetchStatus = 1;
        }
        // Sends the stored maxTime (0 when none is stored) and the package name as appId.
        OnlineConfigApi.getService().queryConfig(keys, readMaxTime(context), context.getPackageName(), "android")
                .doOnNext(new Action1<HashMap<String, String>>() {
                    @Override
                    public void call(HashMap<String, String> stringStringHashMap) {
                        saveConfig(stringStringHashMap);
                    }

                    public void saveConfig(HashMap<String, String> result) {
                        if (keys != null && keys.length > 0) {
                            // Keyed lookups drop maxTime so they cannot overwrite the time that
                            // full fetches store; this removal also changes the map later given to
                            // the callback and listener.
                            result.remove("maxTime");
                        }
                        store.putAll(result);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<HashMap<String, String>>() {
                    @Override
                    public void onNext(HashMap<String, String> resultMap) {
                        handleResult(resultMap);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // On failure nothing is stored and the change listener is not called.
                        if (keys == null || keys.length == 0) {
                            fetchStatus = 3;
                        }
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    public void handleResult(HashMap<String, String> resultMap) {
                        if (keys == null || keys.length == 0) {
                            fetchStatus = 2;
                        }
                        if (callback != null) {
                            callback.onSuccess(resultMap);
                        }
                        // The listener hears about every successful query, keyed or full.
                        if (changeListener != null) {
                            changeListener.onConfigChanged(resultMap);
                        }
                    }
                });
    }

    private long readMaxTime(Context context) {
        String localMaxTime = store.getString("maxTime");
        if (TextUtils.isEmpty(localMaxTime)) {
            return 0;
        } else {
            // A stored value that is not a decimal long makes Long.valueOf throw
            // NumberFormatException on the calling thread.
            return Long.valueOf(localMaxTime);
        }
    }

    public String getConfig(Context context, String key) {
        return getConfigWithCallback(context, key, null);
    }

    /**
     * Returns at once; when nothing non-empty is stored, the result is the bundled default, and
     * the callback fires later from the remote lookup instead of with that default.
     */
    public String getConfigWithCallback(Context context, String key, ResultCallback callback) {
        String configValue = store.getString(key);
        if (TextUtils.isEmpty(configValue)) {
            configValue = readDefaultValue(context, key);
            // Each miss starts a new request, so repeated calls made before an answer is stored
            // send repeated queries.
            requestRemote(context, callback, new String[]{key});
        } else {
            // A stored hit answers synchronously on the calling thread with a one-entry map and
            // makes no request.
            if (callback != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put(key, configValue);
                callback.onSuccess(map);
            }
        }
        return configValue;
    }

    private String readDefaultValue(Context context, String key) {
        HashMap map = loadDefaults(context);
        if (map != null) {
            Object o = map.get(key);
            // JSON strings come back unchanged; other values are re-serialized. A number 3, which
            // Gson parses as the Double 3.0, returns "3.0", and a missing key gives Gson's "null"
            // text.
            if (o instanceof String) {
                return (String) o;
            }
            Gson gson = new Gson();
            return gson.toJson(o);
        }
        // Empty only when the asset could not be loaded.
        return "";
    }

    private HashMap loadDefaults(Context context) {
        // A failed load leaves configCache null, so the next call tries the asset again.
        if (configCache != null) {
            return configCache;
        }
        final Closer closer = Closer.create();
        try {
            final InputStream jsonStream = context.getAssets().open("default_online_config.json");
            // Closing the registered reader in finally also closes the asset stream it wraps.
            final Reader jsonReader = closer.register(new InputStreamReader(jsonStream));
            String json = CharStreams.toString(jsonReader);
            // An empty file caches an empty map, so later lookups of any key return Gson's "null"
            // text, not an empty string.
            if (TextUtils.isEmpty(json)) {
                configCache = new HashMap();
            } else {
                Gson gson = new Gson();
                // Parsing into a raw HashMap yields Strings, Doubles, lists or nested maps as
                // values.
                configCache = gson.fromJson(json, HashMap.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                closer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return configCache;
    }

    /**
     * Results of a single-key lookup; onSuccess runs either synchronously for a stored hit or
     * later on the main thread.
     */
    public interface ResultCallback {
        void onSuccess(HashMap<String, String> map);
        void onError(ApiException e);
    }
}
