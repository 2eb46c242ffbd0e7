/*
 * Plain-text Message2 whose data is the raw string, with a fixed type of 3 and no id.
 */
package com.nortevio.websocket.core;

import com.nortevio.io.Message2;

public class TextMessage implements Message2 {

    public TextMessage(String text) {
        this.text = text;
    }
    public String text;

    @Override
    public String getData() {
        return text;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getId() {
        return null;
    }
}
