/*
 * Tracks events for logged-in users only. trackEvent proceeds only when UserHelper reports a login
 * and a non-empty username; it then writes user fields into the given tag map and hands the map to
 * FinderPointReporter.reportEvent. Any exception, such as a null tag map or user, is caught and
 * logged with the event id instead of being thrown.
 */
package com.soltetec.newstar.provider.finder;

import android.text.TextUtils;

import com.nortevio.logutil.LogUtil;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.support.utils.AppUtils;

import java.util.Map;

public class FinderPointManager {
    public static FinderPointManager instance;
    private static String TAG = "FinderPointManager";

    /**
     * Lazy singleton created under a class lock, with a second null check so two racing callers
     * build only one instance.
     */
    public static FinderPointManager getInstance() {
        if (instance == null) {
            synchronized (FinderPointManager.class) {
                if (instance == null) {
                    instance = new FinderPointManager();
                }
            }
        }
        return instance;
    }

    public void trackEvent(String eventId, Map<String, String> tags) {
        try {
            String uid = UserHelper.getInstance().getUsername();
            if (UserHelper.getInstance().isLogin() && !TextUtils.isEmpty(uid)) {
                fillUserInfo(tags, uid);
                FinderPointReporter.reportEvent(eventId, tags);
            }
        } catch (Exception e) {
            LogUtil.errorWithTag(TAG, "eventId:" + eventId + " error:" + e.toString());
        }
    }

    /**
     * Writes four keys into the caller's map in place, overwriting same-named entries, so the map
     * must be mutable.
     */
    private Map fillUserInfo(Map<String, String> tags, String uid) throws Exception {
        tags.put("phone_number", UserHelper.getInstance().getUser().getMd5Phone());
        tags.put("uid", uid);
        tags.put("platform", AppUtils.getAppName(NBApplication.instance));
        tags.put("username", UserHelper.getInstance().getUser().nickname);

        return tags;
    }
}
