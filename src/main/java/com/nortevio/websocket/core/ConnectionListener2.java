/*
 * Callbacks for WebSocket connection state changes, fired by WebSocketManager to every registered
 * listener, its own ReconnectScheduler included.
 */
package com.nortevio.websocket.core;

public interface ConnectionListener2 {

    /**
     * 正在连接中
     */
    void onConnecting();

    /**
     * 重连中
     *
     * @param count 重连次数 从1开始自增
     */
    void onReconnecting(int count);

    /**
     * 连接成功
     */
    void onConnected();

    /**
     * 连接断开
     *
     * @param manual true手动断开，false非手动断开
     */
    void onDisconnected(boolean manual);

    /**
     * 连接发生错误
     */
    void onError();
}
