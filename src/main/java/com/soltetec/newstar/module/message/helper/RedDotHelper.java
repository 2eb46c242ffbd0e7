/*
 * Holds one process-wide unread count in a static field that only setCount changes, and setCount
 * posts SystemMessageEvent only when the value really changes. Readers such as the message center
 * call getRedDotCount when the event arrives. For a signed-in user, a refresh asks the server and
 * applies the returned total on the main thread. A failed request or an unsuccessful answer keeps
 * the old count.
 */
package com.soltetec.newstar.module.message.helper;

import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.message.event.SystemMessageEvent;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.support.utils.AppUtils;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.me.message.PushMessageNotReadResult;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The red dot of unread system (push) messages: their count comes from the server; every change
 * is posted as a {@link SystemMessageEvent}.
 */
public class RedDotHelper {

    private static int systemUnreadCount;

    public static int getRedDotCount() {
        return systemUnreadCount;
    }

    /**
     * Hiding clears the count (all read); showing keeps at least one.
     */
    public static void setSystemRedDotShow(boolean show) {
        // E.g. with 3 unread, showing keeps 3; with 0 it becomes 1.
        setCount(show ? Math.max(systemUnreadCount, 1) : 0);
    }

    /**
     * Asks the server for the unread system messages of the signed-in user; a guest has none.
     */
    public static void refreshUnreadRedDot() {
        if (!UserHelper.getInstance().isLogin()) {
            // Signing out thus clears the dot on the next refresh, and the event is posted only if
            // the count was not already 0.
            setCount(0);
            return;
        }
        HttpApiFactory.getNewStockApi()
                .fetchPushMessageNotReadList(1, UserHelper.getInstance().getUserId(), AppUtils.getTimeoutSeconds())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PushMessageNotReadResult>() {
                    @Override
                    public void onNext(PushMessageNotReadResult result) {
                        // A null or unsuccessful answer leaves the count unchanged.
                        if (result != null && result.isSuccess()) {
                            setCount(result.total);
                        }
                    }
                });
    }

    private static void setCount(int count) {
        // Equal counts post nothing, so repeated refreshes that return the same total do not make
        // listeners redraw.
        if (count == systemUnreadCount) return;
        systemUnreadCount = count;
        EventBus.getDefault().post(new SystemMessageEvent());
    }
}
