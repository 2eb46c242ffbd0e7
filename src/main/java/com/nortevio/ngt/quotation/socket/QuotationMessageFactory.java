/*
 * Wraps every incoming text frame in a SocketMessage so listeners receive the raw content
 * unchanged.
 */
package com.nortevio.ngt.quotation.socket;

import com.nortevio.io.Message2;
import com.nortevio.websocket.core.MessageFactory;

public class QuotationMessageFactory extends MessageFactory {

    @Override
    public Message2 createMessage(String str) {
        return new SocketMessage(str);
    }
}
