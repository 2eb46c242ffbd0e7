package com.nortevio.websocket.core;

import com.nortevio.socket.message.Message2;

public abstract class MessageFactory<T extends Message2> {
    public abstract T createMessage(String messageStr);
}
