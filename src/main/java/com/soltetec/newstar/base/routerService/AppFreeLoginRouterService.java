/*
 * ARouter provider contract through which the one-key login module reaches the app's session
 * (login state, user, token, account name) and starts the app's login, web and other pages.
 */
package com.soltetec.newstar.base.routerService;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sina.ggt.httpprovider.data.User;

/**
 * What the one-key login module asks of the app (route /appModule/service/appFreeLoginService).
 */
public interface AppFreeLoginRouterService extends IProvider {
    /**
     * Boxed Boolean, so unboxing it in Java throws if an implementation returns null.
     */
    Boolean isLoggedIn();

    Application getApplication();

    void startLogin(Context context);

    void logout(Context context);

    void startWebPage(Context context, String title, String urlString, String layoutType);

    long getUserId();

    String getToken();

    /**
     * lanChuangPhoneData is typed Object, so the implementation must cast it to whatever type it
     * expects.
     */
    void startPage(Context context, long userId, String userPhone, Object lanChuangPhoneData, String configId);

    void startPageWithParams(Context context, long userId, String userCode, Object lanChuangPhoneData, String configId, String config1, String config2);

    void setFreeLoginEnabled(boolean flag);

    User getUser();

    String getAccountName();
}
