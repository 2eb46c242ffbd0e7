package com.nortevio.socket.message;

/**
 * Owner of a dispatcher: receives the messages the dispatcher hands back (sent while there was no
 * connection to take them).
 */
public interface MessageSender<T extends Message2> {
    void dispatchMessage(T message);
}
