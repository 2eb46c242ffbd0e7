/*
 * Stores and reads single SharedPreferences values, choosing the typed put or get from the runtime
 * class of the value or the default. putCache and getCache always use the file cached_data; the
 * other pair takes any file name, opened in MODE_PRIVATE.
 */
package com.nortevio.support.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

	public static void putCache(Context context, String key, Object obj) {
		putValue(context, "cached_data", key, obj);
	}

	public static void putValue(Context context, String shareFileName, String key, Object value) {
		// A null value throws NullPointerException here; a class other than Integer, Boolean,
		// String, Float or Long writes nothing, but the editor still commits.
		String type = value.getClass().getSimpleName();
		SharedPreferences sp = context.getSharedPreferences(shareFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor localEditor = sp.edit();
		if ("Integer".equals(type)) {
			localEditor.putInt(key, ((Integer) value).intValue());
		} else if ("Boolean".equals(type)) {
			localEditor.putBoolean(key, ((Boolean) value).booleanValue());
		} else if ("String".equals(type)) {
			localEditor.putString(key, (String) value);
		} else if ("Float".equals(type)) {
			localEditor.putFloat(key, ((Float) value).floatValue());
		} else if ("Long".equals(type)) {
			localEditor.putLong(key, ((Long) value).longValue());
		}
		// commit writes synchronously on the calling thread.
		localEditor.commit();
	}

	public static Object getCache(Context context, String key, Object defValue) {
		return getValue(context, "cached_data", key, defValue);
	}

	public static Object getValue(Context context, String shareFileName, String key, Object defValue) {
		// The default's class picks the typed getter, so reading a key stored as another type
		// throws ClassCastException, and a null default throws NullPointerException.
		String type = defValue.getClass().getSimpleName();
		SharedPreferences sp = context.getSharedPreferences(shareFileName, Context.MODE_PRIVATE);

		if ("Integer".equals(type)) {
			return sp.getInt(key, ((Integer) defValue).intValue());
		} else if ("Boolean".equals(type)) {
			return sp.getBoolean(key, ((Boolean) defValue).booleanValue());
		} else if ("String".equals(type)) {
			return sp.getString(key, (String) defValue);
		} else if ("Float".equals(type)) {
			return sp.getFloat(key, ((Float) defValue).floatValue());
		} else if ("Long".equals(type)) {
			return sp.getLong(key, ((Long) defValue).longValue());
		}
		// Unsupported default types return null rather than the default.
		return null;
	}
}
