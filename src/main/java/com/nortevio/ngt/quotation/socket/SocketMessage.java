/*
 * A text message carried over the quotation socket, with a type code that marks it as a heartbeat
 * (1) or a request (3). New messages default to 3, and getData returns the text unchanged.
 */
package com.nortevio.ngt.quotation.socket;

import com.nortevio.io.Message2;

public class SocketMessage implements Message2 {

    public String content;

    public int type = 3;

    public SocketMessage(String content) {
        this.content = content;
    }

    @Override
    public String getData() {
        return content;
    }

    @Override
    public String getId() {
        return null;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    public static SocketMessage createHeartbeat() {
        SocketMessage message = new SocketMessage("");
        message.setType(1);
        return message;
    }

    public static SocketMessage createRequest(String text) {
        SocketMessage message = new SocketMessage(text);
        message.setType(3);
        return message;
    }
}
