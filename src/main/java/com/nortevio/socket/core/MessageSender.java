/*
 * MessageDispatcher calls onSendFailed on its worker thread when a client's send throws.
 */
package com.nortevio.socket.core;

/**
 * Told of each message its dispatcher could not send.
 */
public interface MessageSender<T extends Message2> {
    void onSendFailed(Message2 message);
}
