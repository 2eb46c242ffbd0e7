/*
 * Implementations write one message; a thrown exception makes the dispatcher report that message
 * as failed.
 */
package com.nortevio.socket.core;

/**
 * The connection a dispatcher writes to; send throws when the message cannot be written.
 */
public interface SocketClient {
    void send(Message2 message) throws Exception;
}
