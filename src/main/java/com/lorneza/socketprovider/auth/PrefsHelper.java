/*
 * A thin wrapper over private SharedPreferences files that AuthManager uses to store and read
 * string values by file name and key.
 */
package com.lorneza.socketprovider.auth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 缓存工具类
 */

public class PrefsHelper {

    public static SharedPreferences getPrefs(Context c, String name) {
        return c.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context c, String prefsName) {
        SharedPreferences pref = getPrefs(c, prefsName);
        return pref.edit();
    }

    /**
     * 保存值
     *
     * @param c        传入的context
     * @param prefName 缓存文件名
     * @param key      缓存key
     * @param value    缓存value
     */
    public static void putValue(Context c, String prefName, String key, String value) {
        SharedPreferences.Editor localEditor = getEditor(c, prefName);
        // commit writes synchronously, and its boolean result is ignored.
        localEditor.putString(key, value).commit();
    }

    /**
     * 获得value
     */
    public static String getValue(Context c, String prefName, String key) {
        SharedPreferences pref = getPrefs(c, prefName);
        // A missing key reads as an empty string, never as null, so callers can split the result
        // without a null check.
        return pref.getString(key, "");
    }
}
