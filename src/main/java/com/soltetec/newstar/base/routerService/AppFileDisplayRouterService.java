/*
 * ARouter provider contract through which library code opens app screens without a compile-time
 * link to the app module; the app supplies the implementation.
 */
package com.soltetec.newstar.base.routerService;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The app pages the chat module opens: a web page, a file, the user's info, a teacher's home.
 */
public interface AppFileDisplayRouterService extends IProvider {
    void openWebView(Context activity, String url);

    void openFileDisplay(Context activity, String path, String name);

    void openUserInfo(Context activity);

    void openTeacherHome(Context activity, String roomId, String periodNo, String source);
}
