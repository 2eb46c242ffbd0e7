/*
 * Reads keys from OnlineConfigManager and turns them into switches or raw text. Each switch is on
 * only when its value is exactly "1"; a missing value, "true" or "01" all count as off.
 */
package com.soltetec.newstar.support.utils;

import android.content.Context;
import android.os.Build;

import com.nortevio.library.onlineconfig.OnlineConfigManager;

/**
 * The app's switches and lists that come from the online config (OnlineConfigManager; defaults in
 * the default_online_config.json asset).
 */
public class OnlineConfigUtils {

    /** The news tabs that the server adds to the home page, as NewsTabResult JSON. */
    public static String getTcyNewsTabs(Context context) {
        // The value is returned as stored, without parsing.
        return OnlineConfigManager.getInstance().getConfig(context, "tcy_news_tabs");
    }

    /** On vivo phones, whether the HK and US stock tabs are hidden. */
    public static boolean isVivoHideHkUsStock(Context context) {
        // The manufacturer test runs first, so other makers never read the key. The name is
        // compared ignoring case, so "VIVO" counts too.
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER)
                && "1".equals(OnlineConfigManager.getInstance().getConfig(context, "vivo_hide_hk_us_stock"));
    }

    /** Whether a guest is offered the one-key (password-free) login instead of the QR-code share. */
    public static boolean isPasswordFreeEnabled(Context context) {
        // Putting the constant first in "1".equals makes a null value simply false.
        return "1".equals(OnlineConfigManager.getInstance().getConfig(context, "password_free_login"));
    }

    /** Whether the 科创板 page shows its index chart. */
    public static boolean isShowQuoteKcIndex(Context context) {
        return "1".equals(OnlineConfigManager.getInstance().getConfig(context, "show_quote_kc_index"));
    }

    /** Whether the online switch turns the AI diagnosis (examine) entries off. */
    public static boolean isYtxDiagnosisOff(Context context) {
        return "1".equals(OnlineConfigManager.getInstance().getConfig(context, "ytx_diagnosis_off"));
    }

    /** Whether the online switch for the app-permission prompt is on. */
    public static boolean isOpenAppPermission(Context context) {
        return "1".equals(OnlineConfigManager.getInstance().getConfig(context, "open_app_permission"));
    }
}
