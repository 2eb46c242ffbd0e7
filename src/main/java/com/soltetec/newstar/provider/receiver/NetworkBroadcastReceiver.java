/*
 * Listens for connectivity broadcasts and checks the network state on an IO thread. When the
 * network is up, it reconnects the quotation socket and the socket manager and posts a
 * NetworkConnectEvent, but at most once per second. When the network is down, it logs and resets
 * the timer so the next connected broadcast is not held back.
 */
package com.soltetec.newstar.provider.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nortevio.logutil.LogUtil;
import com.nortevio.ngt.quotation.socket.QuotationSocket;
import com.nortevio.support.core.utils.NetworkUtils;
import com.lorneza.socketprovider.SocketManager;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.provider.event.NetworkConnectEvent;
import com.soltetec.newstar.support.utils.MainThreadRunner;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络连接的广播
 */

public class NetworkBroadcastReceiver extends BroadcastReceiver {
    /**
     * Time in milliseconds of the last connected check that passed the one-second gate; it is set
     * to 0 on disconnect so the next connected broadcast passes the gate.
     */
    private long lastTriggerTime;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The check runs through runOnIoForResult, off the main thread. A bare subscribe() only
        // starts it, and the returned Boolean is never used.
        MainThreadRunner.Companion.runOnIoForResult(() -> checkNetwork(context)).subscribe();
    }

    /**
     * 检查网络
     */
    private Boolean checkNetwork(Context context) {
        handleConnectivity(context);
        return true;
    }

    private void handleConnectivity(Context context) {
        if (NetworkUtils.isNetworkConnected(context)) {
            long now = System.currentTimeMillis();
            // 两次差值小于1秒的则跳过
            if (Math.abs(now - lastTriggerTime) > 1000) {
                // Example: broadcasts at 10,000 and 10,600 ms differ by 600, so the second is
                // skipped. One at 11,200 differs from 10,000 by 1,200, so it passes and becomes
                // the new reference time.
                lastTriggerTime = now;
                // 有网络
                reconnectSockets();
                LogUtil.debugWithTag("network", "true");
            }
        } else {
            LogUtil.debugWithTag("network", "false");
            // 没网络
            lastTriggerTime = 0;
            onNetworkDisconnected();
        }

    }

    private void onNetworkDisconnected() {
    }

    /**
     * 重连行情和直播socket
     */
    private void reconnectSockets() {
        // Sockets are reconnected only while the application holds a live activity reference.
        // lastTriggerTime has already been updated by then, so a repeat within one second is still
        // skipped.
        if (NBApplication.getInstance().activityRef == null || NBApplication.getInstance().activityRef.get() == null)
            return;
        QuotationSocket.getInstance().reconnect();
        SocketManager.getInstance().openConnection();
        EventBus.getDefault().post(new NetworkConnectEvent());
    }
}
