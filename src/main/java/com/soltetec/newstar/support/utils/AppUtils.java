/*
 * Static accessors for values the app sends with requests, and for finding activities from
 * contexts. Most return constants or delegate to AppConstants, NBApplication or UserHelper.
 * getDefaultAppId, getSimulateActivityId and getApplicationCode all end at getPackageName, so a
 * change there reaches all of them. The activity lookups unwrap context wrappers. The navigation
 * bar check builds on them by comparing the display's usable height with its real height.
 */
package com.soltetec.newstar.support.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import com.soltetec.hawkeyestatistics.DeviceUtil;
import com.soltetec.newstar.base.constants.AppConstants;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.me.UserHelper;

/**
 * App-wide values that requests carry.
 */
public class AppUtils {

    /**
     * The app code the APIs take (AppConstants' fixed package string).
     */
    public static String getPackageName() {
        return AppConstants.getPackageName();
    }

    /**
     * The position type of the 选股 tab's icons ("xuangu", the tab's name in its tracking).
     */
    public static String getXgIconName() {
        return "xuangu";
    }

    /**
     * The position type of the 行情 tab's icons ("hangqing", the tab's name as the 选股 one is named).
     */
    public static String getHqIconName() {
        return "hangqing";
    }

    /**
     * The position type of the 首页 tab's icons ("shouye", the tab's name as the other two are named).
     */
    public static String getSyIconName() {
        return "shouye";
    }

    /**
     * The id the APIs take as serverId (the same 300 that PushApi's IPO list names in its URL).
     */
    public static int getTimeoutSeconds() {
        return 300;
    }

    /**
     * The column code of the viewpoint circle ("tcy.quanzi", as ViewPointRepository sends it).
     */
    public static String getQuanziChannel() {
        return "tcy.quanzi";
    }

    /**
     * The column code comments of the viewpoint circle are liked under (its channel's).
     */
    public static String getCommentId() {
        // Returns whatever getQuanziChannel returns, so the two codes cannot drift apart.
        return getQuanziChannel();
    }

    /**
     * The subject the 专栏 (special columns) are listed under, named as the 要闻 subject
     * ("tcy_yaowen") is.
     */
    public static String getColumnSpecialKey() {
        return "tcy_zhuanlan";
    }

    /**
     * The device's own identifier (IMEI); empty where the system withholds it, as DeviceIdHelper
     * then turns to the OAID.
     */
    public static String getDeviceId(Context context) {
        return DeviceUtil.getImei(context);
    }

    /**
     * The app's label as the system shows it.
     */
    public static String getAppName(Context context) {
        // loadLabel falls back to the package name when the app has no label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The activity behind a context, through any context wrappers; null if there is none.
     */
    public static Activity getActivityFromContext(Context context) {
        // Each step peels off one wrapper. An Application's base is a plain context that is not an
        // activity, so the loop ends there and the method yields null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The activity a page (fragment or activity) or a context belongs to; null if there is none.
     */
    public static Activity findActivity(Object owner) {
        if (owner instanceof Fragment) {
            // A fragment that is not attached to an activity gives null here.
            return ((Fragment) owner).getActivity();
        }
        // Any other owner, including null, gives null.
        return owner instanceof Context ? getActivityFromContext((Context) owner) : null;
    }

    /**
     * The channel the build was published through (NBApplication's channel), sent as "reffer".
     */
    public static String getDefaultChannelId() {
        return NBApplication.getInstance().getChannel();
    }

    /**
     * The app's id sent as "activityId": the app code the APIs take.
     */
    public static String getDefaultAppId() {
        return getPackageName();
    }

    /**
     * The simulated trading game's activity id that the trade APIs take: the app's activity id.
     */
    public static String getSimulateActivityId() {
        return getDefaultAppId();
    }

    /**
     * The applicationCode the banner API takes: the app code.
     */
    public static String getApplicationCode() {
        return getPackageName();
    }

    /**
     * The logged-in user's numeric id; 0 when nobody is logged in (or the uid is not a number).
     */
    public static long getUserId() {
        try {
            // Long.parseLong throws NumberFormatException on null, empty or non-digit text, so all
            // of those give 0; "12345" gives 12345.
            return Long.parseLong(UserHelper.getInstance().getUserId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the context's activity shows a navigation bar (its real height exceeds the usable one). */
    public static boolean isNavigationBarShown(Context context) {
        Activity activity = getActivityFromContext(context);
        // A context with no activity behind it counts as showing no bar.
        return activity != null && getNavigationBarHeight(activity) > 0;
    }

    /** The navigation bar's height: the display's real height less its usable height. */
    public static int getNavigationBarHeight(Activity activity) {
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        // getMetrics gives the area apps can use, which leaves out the navigation bar.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The usable height must be read before getRealMetrics overwrites the same metrics object.
        int usableHeight = metrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // A real height of 2280 less a usable 2160 gives 120. A display with no bar gives 0, and
        // max stops a negative result.
        return Math.max(0, metrics.heightPixels - usableHeight);
    }
}
