/*
 * Implements AppRouterService for other modules. Login state and the user are read from
 * UserHelper. Navigation calls start activities for stock detail, publisher home, recommended
 * articles and short videos, and share calls build a Share and show one of two dialogs. logout
 * stops audio playback and tears down the floating windows. showDialog shows the WeChat
 * one-time-message dialog only under set conditions.
 */
package com.soltetec.newstar.module.arouter;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lorneza.data.Stock;
import com.lzx.starrysky.manager.MusicManager;
import com.soltetec.newstar.base.routerService.AppRouterService;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity;
import com.soltetec.newstar.module.home.WechatOnceMessageDialogFragment;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.shortvideo.videodetail.ShortVideoDetailActivity;
import com.soltetec.newstar.module.splash.SplashActivity;
import com.soltetec.newstar.module.webview.data.Share;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.soltetec.newstar.provider.sharesdk.LiveRoomShareFragment;
import com.soltetec.newstar.provider.sharesdk.ShareFragment;
import com.soltetec.newstar.support.window.FloatWindowController;
import com.soltetec.newstar.support.window.FloatWindowManager;
import com.sina.ggt.httpprovider.data.RecommendInfo;
import com.sina.ggt.httpprovider.data.User;

public class AppRouterServiceImpl implements AppRouterService {

    @Override
    public void init(Context context) {

    }

    @Override
    public Boolean isLoggedIn() {
        return UserHelper.getInstance().isLogin();
    }

    @Override
    public User getUser() {
        return UserHelper.getInstance().getUser();
    }

    @Override
    public void startWebPage(Activity activity, String title, String urlString, String layoutType) {
        // Only the title and URL reach PublisherHomeActivity; layoutType is not passed on.
        PublisherHomeActivity.start(activity, title, urlString);
    }

    @Override
    public void showShareDialog(FragmentManager fm, String title, String content, String description, String imageUrl, String url, boolean shareMiniProgram) {
        Share share = new Share(title, content);
        share.imageUrl = imageUrl;
        share.url = url;
        share.shareMiniProgram = false;
        // The shareMiniProgram argument only picks the dialog. true shows LiveRoomShareFragment's
        // notifying dialog and false shows ShareFragment's dialog, and both get the flag true.
        if (shareMiniProgram) {
            LiveRoomShareFragment.showNotifyingShareDialog(fm, share, true);
        } else {
            ShareFragment.showShareDialogWithFlag(fm, share, true);
        }
    }

    @Override
    public void logout() {
        // Stops the MusicManager component before the floating windows are dismissed and hidden.
        MusicManager.getInstance().stopMusic();
        // The float window controller is released before the float window manager hides the
        // window.
        FloatWindowController.getInstance().release();
        FloatWindowManager.getInstance().hide();
    }

    @Override
    public void startStockDetail(Context context, Stock stock, String customBi) {
        context.startActivity(QuotationDetailActivity.createIntent(context, stock, customBi));
    }

    @Override
    public void startRecommendPage(Context context, String url, String title, RecommendInfo shareInfo, String recommendInfo) {
        // Passes a fixed label 文章 and the current token from UserHelper, with zero for each
        // numeric argument. The caller's url, title, share info and recommend info are forwarded
        // unchanged.
        context.startActivity(WebViewActivityUtil.buildRecommendArticleIntent(context, "文章", url, UserHelper.getInstance().getToken(), 0, 0, title, 0, shareInfo,recommendInfo, 0));
    }

    @Override
    public void showDialog(FragmentActivity activity) {
        // The dialog shows only when the app reports the user's agreement and the activity is not
        // SplashActivity. The literal tag identifies the fragment in the support FragmentManager.
        if (NBApplication.getInstance().isAgreed() && !(activity instanceof SplashActivity)) {
            WechatOnceMessageDialogFragment
                    .newInstance()
                    .show(activity.getSupportFragmentManager(), "WechatOnceMessageDialogFragment");
        }
    }

    @Override
    public void startPage(Context context, String mStockCode, String messageKey) {
        // Only the stock code and message key come from the caller; the other launcher arguments
        // are fixed empty strings, null or false.
        ShortVideoDetailActivity.Launcher.start(context, mStockCode, "", null, false, messageKey, "");
    }
}
