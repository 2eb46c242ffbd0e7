package com.nortevio.socket.message;

/**
 * One message over a socket: its text, its type (1 heartbeat, 3 request or data, as the callers
 * use them) and an optional extra tag.
 */
public interface Message2 {
    String getText();

    int getType();

    String getExtra();
}
