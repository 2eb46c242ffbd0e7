/*
 * Contract through which library modules reach the app via ARouter. It covers the current user,
 * logout, and the app's web, stock, recommend and share screens and dialogs. Modules use it so
 * they need no direct dependency on the app module.
 */
package com.soltetec.newstar.base.routerService;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorneza.data.Stock;
import com.sina.ggt.httpprovider.data.RecommendInfo;
import com.sina.ggt.httpprovider.data.User;

/**
 * What the library modules ask of the app (route /appModule/service/appService): the user, and
 * the app's pages and dialogs they open.
 */
public interface AppRouterService extends IProvider {
    /**
     * Boxed Boolean; unboxing it in Java throws if an implementation returns null.
     */
    Boolean isLoggedIn();

    User getUser();

    void startWebPage(Activity activity, String title, String urlString, String layoutType);

    void showShareDialog(FragmentManager fm, String title, String content, String description, String imageUrl, String url, boolean shareMiniProgram);

    void logout();

    void startStockDetail(Context context, Stock stock, String customBi);

    void startRecommendPage(Context context, String url, String title, RecommendInfo shareInfo, String recommendInfo);

    void showDialog(FragmentActivity activity);

    void startPage(Context context, String mStockCode, String messageKey);
}
