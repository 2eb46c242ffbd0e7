/*
 * Detects and opens WeChat through its launch intent, and routes WeChat features either through
 * that launch or through ShareSDK. isWechatInstalled and launchWechat both ask the package manager
 * for WeChat's launch intent. launchMiniProgram and requestSubscribe only call launchWechat, and
 * shareToWechat hands the share's fields to ShareSDK's Wechat platform.
 */
package com.soltetec.newstar.support.utils;

import android.content.Context;
import android.content.Intent;

import cn.sharesdk.wechat.friends.Wechat;

import com.nortevio.sharesdk.ShareSdkUtils;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.module.webview.data.Share;
import com.sina.ggt.httpprovider.data.wechat.WechatMiniParam;

/**
 * WeChat itself: whether it is installed, opening it, and what goes to it apart from ShareSDK.
 * The build has no WeChat SDK, so a mini program, a subscribe request or a mini-program share
 * cannot be handed to WeChat as such: the first two open WeChat, the last shares the page
 * through ShareSDK's Wechat platform.
 */
public class WechatShareUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static boolean isWechatInstalled(Context context) {
        // A null context counts as not installed; WeChat counts as installed only when the package
        // manager returns a launch intent for it.
        return context != null && context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE) != null;
    }

    /** Opens WeChat; without it, a toast asks to install it. */
    public static void launchWechat(Context context) {
        if (context == null) {
            return;
        }
        // A null intent means WeChat cannot be launched, and that is reported with a toast rather
        // than an exception.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent == null) {
            CustomToastUtils.showCenterToast(context.getString(R.string.wechat_not_install));
            return;
        }
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK lets the launch work from a context that is not an activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The mini program the param names would open inside WeChat; here WeChat opens. */
    public static void launchMiniProgram(Context context, WechatMiniParam param) {
        launchWechat(context);
    }

    /** WeChat's one-time subscribe message request; here WeChat opens. */
    public static void requestSubscribe(Context context) {
        launchWechat(context);
    }

    /** A mini-program share, sent as the page it stands for (title, text, picture, link). */
    public static void shareToWechat(Context context, Share share) {
        // title, content, imageUrl and url are read straight from share, so share itself must not
        // be null.
        ShareSdkUtils.share(Wechat.NAME, context, share.title, share.content, share.imageUrl, share.url, null);
    }
}
