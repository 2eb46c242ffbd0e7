/*
 * Wraps MMKV key-value stores behind SharedPreferences-style getters and setters, with each call
 * naming a store by its MMKV ID and an entry by key. migrateSharedPreferences copies two
 * SharedPreferences files into MMKV stores of the same names and empties the originals. It should
 * therefore run before code reads those stores. Getters without a default fall back to false, 0 or
 * an empty string.
 */
package com.soltetec.newstar.base.support.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

public class MmkvPreferenceUtils {
    public static void migrateSharedPreferences(Context context) {
        MMKV mmkv1 = MMKV.mmkvWithID("NewUserHelper");
        SharedPreferences sharedPreferences1 = context.getSharedPreferences("NewUserHelper", Context.MODE_PRIVATE);
        mmkv1.importFromSharedPreferences(sharedPreferences1);
        // commit writes the clear synchronously, so running the migration again finds nothing left
        // to import.
        sharedPreferences1.edit().clear().commit();

        // search_history is imported into its own search_history store, kept apart from
        // NewUserHelper.
        MMKV mmkv2 = MMKV.mmkvWithID("search_history");
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
        mmkv2.importFromSharedPreferences(sharedPreferences2);
        sharedPreferences2.edit().clear().commit();
    }
    private static MMKV getMmkv(String mmkvKey) {
        // Looks the store up by ID on every call rather than caching it; MMKV must already be
        // initialized for this lookup to work.
        return MMKV.mmkvWithID(mmkvKey);
    }
    public static void clearAll(String mmkvKey){
        getMmkv(mmkvKey).clearAll();
    }

    public static void remove(String mmkvKey,String key) {
        getMmkv(mmkvKey).remove(key);
    }

    public static void putBoolean(String mmkvKey,String key, boolean value) {
        getMmkv(mmkvKey).putBoolean(key,value);
    }

    public static boolean getBoolean(String mmkvKey, String key) {
        return getMmkv(mmkvKey).getBoolean(key,false);
    }

    public static boolean getBoolean(String mmkvKey, String key, boolean defValue) {
        return getMmkv(mmkvKey).getBoolean(key, defValue);
    }

    public static void putLong(String mmkvKey, String key, long value) {
        getMmkv(mmkvKey).putLong(key, value).commit();
    }

    public static long getLong(String mmkvKey, String key) {
        return getMmkv(mmkvKey).getLong(key, 0);
    }

    public static long getLong(String mmkvKey, String key, long defValue) {
        return getMmkv(mmkvKey).getLong(key, defValue);
    }

    public static void putInt(String mmkvKey, String key, int value) {
        getMmkv(mmkvKey).putInt(key, value).commit();
    }

    public static int getInt(String mmkvKey, String key) {
        return getMmkv(mmkvKey).getInt(key, 0);
    }

    public static int getInt(String mmkvKey, String key, int defValue) {
        return getMmkv(mmkvKey).getInt(key, defValue);
    }

    public static void putString(String mmkvKey, String key, String value) {
        // putString returns the store as a SharedPreferences editor, so commit runs on the same
        // MMKV instance.
        getMmkv(mmkvKey).putString(key, value).commit();
    }

    public static String getString(String mmkvKey,String key) {
        return getMmkv(mmkvKey).getString(key,"");
    }

    public static String getString(String mmkvKey,String key, String defValue) {
        return getMmkv(mmkvKey).getString(key, defValue);
    }

    public static void putFloat(String mmkvKey,String key, float value) {
        getMmkv(mmkvKey).putFloat(key, value).commit();
    }

    public static float getFloat(String mmkvKey, String key, float defValue) {
        return getMmkv(mmkvKey).getFloat(key, defValue);
    }

    public static void putStringSet(String mmkvKey,String key, Set<String> value) {
        getMmkv(mmkvKey).putStringSet(key, value).commit();
    }

    public static Set<String> getStringSet(String mmkvKey,String key) {
        // Copies the stored set into a new HashSet so the caller can change it freely; a missing
        // key yields an empty set.
        return new HashSet<>(getMmkv(mmkvKey).getStringSet(key,new HashSet<>()));
    }
}
