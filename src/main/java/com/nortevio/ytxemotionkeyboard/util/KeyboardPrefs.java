/*
 * Stores keyboard heights as ints in one MMKV store with the ID "EmotionKeyboard", with separate
 * keys for portrait and landscape and for the general and live-room heights. The Context
 * parameters are never read. MMKV must already be initialized before any of these calls.
 */
package com.nortevio.ytxemotionkeyboard.util;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class KeyboardPrefs {

    /**
     * The store is looked up by ID on every call instead of being kept in a field.
     */
    private static MMKV getPrefs() {
        return MMKV.mmkvWithID("EmotionKeyboard");
    }

    public static void saveHeight(Context context, String key, int height) {
        getPrefs().putInt(key, height);
    }

    public static int getHeight(Context context, String key) {
        // A missing key returns 0, which EmotionKeyboard.getPanelHeight takes to mean no height
        // has been saved.
        return getPrefs().getInt(key, 0);
    }

    /**
     * 获取保存的软键盘高度（区分横竖屏）
     */
    public static int getSoftInputHeight(Context context, boolean portrait) {
        // Reads from a different key pair than the live-room methods, so the two heights are
        // stored separately.
        String key = portrait ? "soft_input_height_portrait" : "soft_input_height_land";
        return getHeight(context, key);
    }

    /**
     * 保存直播间的软键盘高度（区分横竖屏）
     */
    public static void saveLiveRoomHeight(Context context, int height, boolean portrait) {
        String key = portrait ? "live_room_soft_input_height_portrait" : "live_room_soft_input_height_land";
        saveHeight(context, key, height);
    }

    public static int getLiveRoomHeight(Context context, boolean portrait) {
        String key = portrait ? "live_room_soft_input_height_portrait" : "live_room_soft_input_height_land";
        return getHeight(context, key);
    }

}
