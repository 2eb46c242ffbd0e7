package com.nortevio.websocket.core;

import com.nortevio.socket.message.Message2;

public class TextMessage implements Message2 {

    public TextMessage(String text) {
        this.text = text;
    }
    public String text;

    @Override
    public String getText() {
        return text;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getExtra() {
        return null;
    }
}
