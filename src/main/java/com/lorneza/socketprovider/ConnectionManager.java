/*
 * Singleton that reacts to connection lifecycle callbacks and drives reconnection. When start
 * fails (release) or the socket disconnects unexpectedly, it schedules a one-shot ReconnectTask on
 * a shared Timer if the SocketManager reconnect policy is enabled; otherwise it asks SocketManager
 * to disconnect. stop cancels any pending task and then triggers authentication. An expected
 * disconnect tears down both the task and the timer. Both fields are guarded by the instance
 * monitor, so repeated failures leave at most one pending task.
 */
package com.lorneza.socketprovider;

import com.lorneza.socketprovider.auth.AuthManager;
import com.lorneza.socketprovider.message.ConnectionControl;

import java.util.Timer;
import java.util.TimerTask;

public class ConnectionManager implements ConnectionControl {
    private ReconnectTask reconnectTask;
    private Timer reconnectTimer;

    /**
     * Holder idiom: INSTANCE is built once, on the first getInstance call, by the JVM's
     * class-initialisation rules.
     */
    private static class InstanceHolder {
        private static final ConnectionManager INSTANCE = new ConnectionManager();
    }

    public static ConnectionManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ConnectionManager() {

    }


    private void schedulerAutomaticReconnection() {
        if (SocketManager.getInstance().getReconnectPolicy().enabled) {
            synchronized (this) {
                // A cancelled or already-run TimerTask cannot be scheduled again, so the old one
                // is cancelled and a fresh task is built for every failure.
                if (reconnectTask != null) {
                    reconnectTask.cancel();
                }
                reconnectTask = new ReconnectTask();

                // The timer is created lazily and reused across failures. setEnabled(true) cancels
                // and nulls it, so the next failure builds a new one, because a cancelled Timer
                // rejects new tasks.
                if (reconnectTimer == null) {
                    reconnectTimer = new Timer("backgroundTimer");
                }

                // Fires once after timeoutMillis, with no repeat; for example 5000 gives a single
                // refresh attempt five seconds after the failure.
                reconnectTimer.schedule(reconnectTask, SocketManager.getInstance().getReconnectPolicy().timeoutMillis);
            }
        } else {
            SocketManager.getInstance().disconnect();
        }

    }

    @Override
    public void start() {
        SocketLog.logInfo("-----onConnecting");
    }

    @Override
    public void stop() {
        SocketLog.logInfo("-----onConnected");
        synchronized (this) {
            if (reconnectTask != null) {
                reconnectTask.cancel();
                reconnectTask = null;
            }
        }
        // Authentication runs outside the lock, after any pending reconnect has been cleared.
        SocketManager.getInstance().authenticate();

    }

    @Override
    public void release() {
        SocketLog.logInfo("-----onConnectError");
        schedulerAutomaticReconnection();
    }

    @Override
    public void setTimeout(long count) {
        SocketLog.logInfo("-----onReconnect count: " + count);
    }

    @Override
    public void setEnabled(boolean isExpected) {
        SocketLog.logInfo("-----onDisconnect isExpected: " + isExpected);
        if (!isExpected) {
            schedulerAutomaticReconnection();
        } else {
            synchronized (this) {
                if (reconnectTask != null) {
                    reconnectTask.cancel();
                    reconnectTask = null;
                }

                if (reconnectTimer != null) {
                    reconnectTimer.cancel();
                    reconnectTimer = null;
                }
            }
        }
    }


    /**
     * The reconnect attempt is just AuthManager.refreshAuth, run on the timer's own thread.
     */
    private static class ReconnectTask extends TimerTask {
        @Override
        public void run() {
            AuthManager.refreshAuth();
        }
    }
}
