/*
 * Receives messages that WebSocketManager decodes from the socket or delivers locally.
 */
package com.nortevio.websocket.core;

import com.nortevio.io.Message2;

public interface MessageListener2<T extends Message2> {
    /**
     * 收到消息时回调
     */
    void onMessage(T message);
}
