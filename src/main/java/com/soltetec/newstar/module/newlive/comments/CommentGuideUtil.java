/*
 * Reads and writes one boolean under a fixed preferences name and key through MmkvPreferenceUtils.
 * isGuideShown returns what setGuideShown last stored there.
 */
package com.soltetec.newstar.module.newlive.comments;

import android.content.Context;

import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;

/**
 * Whether the question screen's guide has been shown once, kept in the app's preferences.
 */
public class CommentGuideUtil {
    private static final String PREFS = "live_comment_guide";
    private static final String KEY_SHOWN = "question_guide_shown";

    public static boolean isGuideShown(Context context) {
        return MmkvPreferenceUtils.getBoolean(PREFS, KEY_SHOWN);
    }

    public static void setGuideShown(Context context, boolean shown) {
        MmkvPreferenceUtils.putBoolean(PREFS, KEY_SHOWN, shown);
    }
}
