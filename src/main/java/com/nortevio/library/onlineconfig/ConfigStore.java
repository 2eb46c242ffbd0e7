/*
 * Persists configuration strings in an MMKV instance opened by ID on every access, and returns an
 * empty string for any key never stored.
 */
package com.nortevio.library.onlineconfig;

import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;

class ConfigStore {

    public static MMKV getStorage() {
        return MMKV.mmkvWithID("online_config");
    }

    public String getString(String key) {
        return getStorage().getString(key, "");
    }

    /**
     * A null map is ignored, and entries with null values are skipped, so any value stored earlier
     * for that key is kept.
     */
    public void putAll(HashMap<String, String> rawMap) {
        if (rawMap != null) {
            SharedPreferences.Editor editor = getStorage().edit();
            for (String key : rawMap.keySet()) {
                if (rawMap.get(key) != null) {
                    editor.putString(key, rawMap.get(key));
                }
            }
        }
    }
}
