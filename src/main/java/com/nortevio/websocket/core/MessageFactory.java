/*
 * Converts each received text frame into the Message2 type that message listeners receive.
 */
package com.nortevio.websocket.core;

import com.nortevio.io.Message2;

public abstract class MessageFactory<T extends Message2> {
    public abstract T createMessage(String messageStr);
}
