/*
 * Builds a page URL from the logged-in user's unionid and token plus a channel id, an app id and a
 * timeout value read from AppUtils, and returns an empty string when no user is logged in.
 */
package com.soltetec.newstar.support.utils;

import android.content.Context;

import com.soltetec.newstar.module.me.UserHelper;

public class BindPhoneUrl {

    // 拼接绑定手机号页面地址，未登录时返回空串
    public static String buildBindPhoneUrl(Context context) {
        String url = "";
        if (UserHelper.getInstance().getUser() != null) {
            url = "https://h5.example/bind/index.html?unionid=" + UserHelper.getInstance().getUser().unionid;
            url += "&reffer=" + AppUtils.getDefaultChannelId();
            url += "&activityId=" + AppUtils.getDefaultAppId();
            url += "&serverId=" + AppUtils.getTimeoutSeconds();
            url += "&token=" + UserHelper.getInstance().getUser().token;
        }
        return url;
    }
}
