/*
 * Routes display requests from a shared service interface to this app's screens: web pages, file
 * previews, the user profile and a teacher's home page. Most methods start an activity straight
 * from the given context. The teacher page is reached asynchronously: the room's teachers are
 * looked up first, and TeacherSubscriber opens the page on the main thread.
 */
package com.soltetec.newstar.module.arouter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.soltetec.newstar.base.routerService.AppFileDisplayRouterService
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.me.userinfo.UserInfoActivity
import com.soltetec.newstar.module.message.file.FileDisplayActivity
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.support.utils.AppUtils
import com.soltetec.newstar.support.utils.UrlUtils
import com.sina.ggt.httpprovider.live.LiveApiFactory
import rx.android.schedulers.AndroidSchedulers

class AppFileDisplayRouterServiceImpl : AppFileDisplayRouterService {

    /**
     * The optional "title" query parameter picks the intent. For "…?title=Help" the page opens
     * titled Help, while a missing or empty title falls back to the plain URL intent.
     */
    override fun openWebView(activity: Context, url: String) {
        val toolTitle = UrlUtils.getQueryParam(url, "title")
        val intent = if (TextUtils.isEmpty(toolTitle)) {
            WebViewActivityUtil.buildUrlIntent(activity, url)
        } else {
            WebViewActivityUtil.buildUrlIntentWithTitle(activity, url, toolTitle)
        }
        activity.startActivity(intent)
    }

    override fun openFileDisplay(activity: Context, path: String, name: String) {
        FileDisplayActivity.start(activity, path, name)
    }

    override fun openUserInfo(activity: Context) {
        activity.startActivity(Intent(activity, UserInfoActivity::class.java))
    }

    override fun openTeacherHome(activity: Context, roomId: String, periodNo: String, source: String) {
        val timeout = AppUtils.getTimeoutSeconds().toString()
        LiveApiFactory.getLiveApi().getTeachersByRoomId(NBApplication.getInstance().channel, timeout, roomId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TeacherSubscriber(activity))
    }

    override fun init(context: Context?) {

    }
}
