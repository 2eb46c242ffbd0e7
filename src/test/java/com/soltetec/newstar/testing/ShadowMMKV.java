/*
 * Keeps every MMKV store in two static maps so the library works without its native code.
 * getMMKVWithID turns an mmap id into a small handle, and each handle keys its own key-to-value
 * map. Handle-taking encode and decode calls go through put and get on that map, while instance
 * methods without a handle find their map through the object's nativeHandle field. The @Resetter
 * clears both maps, so handles start again from 1 and no values carry into the next test.
 */
package com.soltetec.newstar.testing;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * MMKV's native library is built for Android only, so on this host its stores are kept in memory:
 * each mmap id gets a handle, each handle a map (registered in robolectric.properties).
 */
@Implements(MMKV.class)
public class ShadowMMKV {

    private static final Map<String, Long> handles = new HashMap<>();
    private static final Map<Long, Map<String, Object>> stores = new HashMap<>();

    @Resetter
    public static void reset() {
        handles.clear();
        stores.clear();
    }

    @RealObject
    private MMKV realObject;

    private static Map<String, Object> store(long handle) {
        // A store is created on first touch, so reading or counting an unknown handle yields an
        // empty map rather than failing.
        return stores.computeIfAbsent(handle, h -> new HashMap<>());
    }

    private Map<String, Object> own() {
        // Reads the MMKV object's private nativeHandle field, so these methods share a map with
        // the handle-taking calls for the same handle value.
        return store(ReflectionHelpers.<Long>getField(realObject, "nativeHandle"));
    }

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader, MMKVLogLevel logLevel) {
        // Records rootDir in MMKV's static field and returns it; the loader and log level go
        // unused, so no native library is loaded.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        // The size is read before the new entry goes in: the first id gets 1, a second new id gets
        // 2, and asking again for a known id returns its old handle.
        return handles.computeIfAbsent(mmapID, id -> (long) handles.size() + 1);
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        // The default store is just the id mmkv.default, so it shares the handle numbering with
        // named ids.
        return getMMKVWithID("mmkv.default", mode, cryptKey, null);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    private static boolean put(long handle, String key, Object value) {
        store(handle).put(key, value);
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue) {
        Object value = store(handle).get(key);
        // A missing key and a stored null both give defaultValue; for example, decodeInt on an
        // unset key returns the caller's default.
        return value != null ? (T) value : defaultValue;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) { return put(handle, key, value); }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) { return get(handle, key, defaultValue); }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) { return put(handle, key, value); }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) { return get(handle, key, defaultValue); }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) { return put(handle, key, value); }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) { return get(handle, key, defaultValue); }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) { return put(handle, key, value); }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) { return get(handle, key, defaultValue); }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) { return put(handle, key, value); }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) { return get(handle, key, defaultValue); }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        // A null string removes the key, so containsKey is false afterwards and decodeString
        // returns the default.
        if (value == null) {
            store(handle).remove(key);
            return true;
        }
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) { return get(handle, key, defaultValue); }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        if (value == null) {
            store(handle).remove(key);
            return true;
        }
        // The array is cloned, so later writes by the caller into their own array do not change
        // the stored value.
        return put(handle, key, value.clone());
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) { return get(handle, key, null); }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) { return put(handle, key, value); }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) { return get(handle, key, null); }

    @Implementation
    protected boolean containsKey(long handle, String key) { return store(handle).containsKey(key); }

    @Implementation
    protected long count(long handle) { return store(handle).size(); }

    @Implementation
    protected void removeValueForKey(long handle, String key) { store(handle).remove(key); }

    @Implementation
    protected void removeValuesForKeys(String[] keys) { own().keySet().removeAll(Arrays.asList(keys)); }

    /**
     * Keys are copied into a HashSet before being turned into an array, so their order is not
     * defined.
     */
    @Implementation
    protected String[] allKeys() { return new HashSet<>(own().keySet()).toArray(new String[0]); }

    @Implementation
    protected void clearAll() { own().clear(); }
}
