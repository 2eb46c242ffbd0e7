/*
 * Callbacks for socket events: connection established, a message received and a message that
 * failed, each passed with its SocketMessage wrapper.
 */
package com.lorneza.socketprovider.message;

import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.socketprovider.SocketMessage;

/**
 * 该接口描述socket消息的回调处理
 */
public interface MessageHandler {

    void onConnected(SocketMessage message);

    void onMessage(SocketMessage message, BaseProto.BaseMsg msg);

    void onFailure(SocketMessage message, BaseProto.BaseMsg msg);
}
