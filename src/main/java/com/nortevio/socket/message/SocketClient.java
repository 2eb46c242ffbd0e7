package com.nortevio.socket.message;

/**
 * The connection a dispatcher writes to.
 */
public interface SocketClient {
    void sendMessage(Message2 message) throws Exception;
}
