/*
 * Reads the current token from the UserHelper singleton rather than from the given context.
 */
package com.nortevio.support.core.utils;

import android.content.Context;

import com.soltetec.newstar.module.me.UserHelper;

/**
 * The logged-in user's token ("" when nobody is logged in).
 */
public class TokenUtils {

    public static String getToken(Context context) {
        return UserHelper.getInstance().getToken();
    }
}
