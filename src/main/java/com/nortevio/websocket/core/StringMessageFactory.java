/*
 * Default factory, which wraps every received string unchanged in a TextMessage.
 */
package com.nortevio.websocket.core;

import com.nortevio.io.Message2;

public class StringMessageFactory extends MessageFactory<Message2> {
    @Override
    public Message2 createMessage(String messageStr) {
        return new TextMessage(messageStr);
    }
}
