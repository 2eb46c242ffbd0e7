package com.soltetec.newstar.provider.navigation;

// Piece of NavigationRouter, parked: the routes whose screens (or helpers) are not in the build
// yet. Until one joins, its route falls to parse's default (the running task comes to the front;
// the main screen opens when it is not running). When a screen lands, move its case into
// NavigationRouter.parse's switch and its method (with the imports it needs) into NavigationRouter,
// then delete what moved from here.

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import android.net.Uri;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.soltetec.newstar.support.utils.BindPhoneUrl;

public class NavigationRouter extends LaunchResolver {

    @Override
    public LaunchParams parse(Context context, Intent intent) {
        // ... as in NavigationRouter.parse; these cases of its switch wait here:
        switch (msg.route) {
            case LZYX:
            case JYJH:
                result = lzyxOrJyjhResult(context, msg, msg.route, source);
                break;
        }
    }

    private LaunchParams lzyxOrJyjhResult(Context context, NuggetNavigationMessage msg, NavigationRoute route, String source) {
        if (UserHelper.getInstance().isLogin() && UserHelper.getInstance().hasPhoneBound()) {
            if (!UserHelper.getInstance().isAdvancedUser()) {
                msg.params = NavigationHelper.extractParams(
                        Uri.parse(route == NavigationRoute.LZYX ? NavigationUrls.getUrl(NavigationTarget.LZ_ACTIVITY)
                                : NavigationUrls.getUrl(NavigationTarget.JY_ACTIVITY)));
            }
            return webResult(context, msg, source);
        } else if (!UserHelper.getInstance().isLogin()) {
            return loginResult(null);
        } else if (!UserHelper.getInstance().hasPhoneBound()) {
            return loginRedirectResult();
        } else {
            return resumeTaskResult(context);
        }
    }

    private LaunchParams loginRedirectResult() {
        Activity activity = NBApplication.getInstance().getCurrentActivity();
        if (activity != null) {
            activity.startActivity(
                    WebViewActivityUtil.buildUrlIntent(activity, BindPhoneUrl.buildBindPhoneUrl(activity))
            );
        }
        return new LaunchParams("", null);
    }

}
