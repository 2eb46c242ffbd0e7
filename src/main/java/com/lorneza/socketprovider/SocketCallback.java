/*
 * Callback for socket closing and for each received text message.
 */
package com.lorneza.socketprovider;

public interface SocketCallback {
    /**
     * 网络已经关闭
     */
    void onClosed();

    void onMessage(String message);
}
