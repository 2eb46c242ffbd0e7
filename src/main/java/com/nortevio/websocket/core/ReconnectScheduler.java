/*
 * Listens to connection events and turns an unexpected disconnect into one delayed
 * WebSocketManager.reconnect call on a background Timer thread. At most one ReconnectTask is
 * pending at a time: scheduling cancels the previous task, and a successful connection cancels it
 * too. A manual disconnect cancels both the task and the Timer.
 */
package com.nortevio.websocket.core;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 重连调度器
 */
public class ReconnectScheduler implements ConnectionListener2 {

    private ReconnectTask reconnectTask;
    private Timer timer;
    private WebSocketManager manager;

    public ReconnectScheduler(WebSocketManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnecting() {
    }

    @Override
    public void onConnected() {
        if (reconnectTask != null) {
            reconnectTask.cancel();
            reconnectTask = null;
        }
    }

    @Override
    public void onDisconnected(boolean isManual) {
        if (!isManual) {
            scheduleReconnect();
        } else {
            if (reconnectTask != null) {
                reconnectTask.cancel();
                reconnectTask = null;
            }
            // A cancelled Timer rejects new tasks, so it is dropped, and scheduleReconnect builds
            // a fresh one on the next unexpected disconnect.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    private class ReconnectTask extends TimerTask {

        @Override
        public void run() {
            manager.reconnect();
        }
    }

    @Override
    public void onReconnecting(int reconnectCount) {
    }

    @Override
    public void onError() {
    }

    private void scheduleReconnect() {
        if (manager.getConfig().reconnectEnabled) {
            if (reconnectTask != null) {
                reconnectTask.cancel();
            }
            reconnectTask = new ReconnectTask();
            if (timer == null) {
                timer = new Timer("backgroundTimer");
            }
            // One-shot delay of 5000 ms by default; the manager decides when attempts stop, and
            // when reconnecting is disabled the manager is shut down manually instead.
            timer.schedule(reconnectTask, manager.getConfig().reconnectInterval);
        } else {
            manager.disconnect();
        }
    }
}
