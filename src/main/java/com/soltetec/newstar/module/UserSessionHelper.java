/*
 * Starts and ends the app-side user session. login saves the user, uploads the client id, syncs
 * the optional-stock cache, posts BooleanEvent(true), registers the username with SensorsData,
 * marks the main process, requests promotions and loads the mini-program QR code. logout runs the
 * reverse: it resets the stock cache, clears the user, cancels every notification, posts
 * BooleanEvent(false), logs out of IM and clears the main-process flag.
 */
package com.soltetec.newstar.module;

import android.app.NotificationManager;
import android.content.Context;

import com.nortevio.logutil.LogUtil;
import com.hyphenate.im.chat.IMHelper;
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent;
import com.soltetec.newstar.module.main.loader.MiniProgramQrCodeLoader;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;
import com.sina.ggt.httpprovider.data.User;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息缓存流程管理类
 */
public class UserSessionHelper {

    public static void login(User user, Context context) {
        // The user is saved first so the SensorsData login further down reads this account's
        // username from UserHelper.
        UserHelper.getInstance().saveUser(user, false);
        UserHelper.uploadClientId();
        //缓存自选股
        OptionalStockManager.syncAll(true);
        // Session listeners get true here and false from logout, so both paths must keep posting
        // this event.
        EventBus.getDefault().post(new BooleanEvent(true));
        SensorsDataHelper.login(context, UserHelper.getInstance().getUsername());

        afterLogin(context);
        NBApplication.getInstance().setMainProcess(true);
        NBApplication.getInstance().requestPromotion(context);

        //拉取小程序状态
        MiniProgramQrCodeLoader miniProgramQrCodeLoader = new MiniProgramQrCodeLoader();
        // The loader is created on each login call, and this method keeps no reference to it or
        // its result.
        miniProgramQrCodeLoader.loadQrCode();
    }

    /**
     * The stock cache and stored user are cleared before the false event is posted, so listeners
     * already see the signed-out state.
     */
    public static void logout(Context context) {
        //清除自选股缓存状态
        OptionalStockManager.resetCache();
        //清除用户信息
        UserHelper.getInstance().logout();

        //close all notification
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

        EventBus.getDefault().post(new BooleanEvent(false));

        //logout
        logoutIm();
        NBApplication.getInstance().setMainProcess(false);
    }

    /**
     * 登出IM
     */
    public static void logoutIm() {
        LogUtil.debugWithTag("easeim", "logout");
        // IM logout comes after the session event, as the last step before the main-process flag
        // is cleared.
        IMHelper.getInstance().logout(false, null);
    }

    public static void afterLogin(Context context) {
    }
}
