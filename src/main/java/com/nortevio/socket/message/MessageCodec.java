package com.nortevio.socket.message;

/**
 * Protocol of a connection: the heartbeat it sends and how often. A codec without a heartbeat
 * returns null.
 */
public abstract class MessageCodec {
    public abstract Message2 getHeartbeatMessage();

    /** In milliseconds. */
    public abstract long getHeartbeatInterval();
}
