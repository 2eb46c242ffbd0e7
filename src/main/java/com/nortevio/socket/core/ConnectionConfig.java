/*
 * Subclasses decide, for each connection, whether a drop is followed by reconnecting.
 */
package com.nortevio.socket.core;

/**
 * Policy of a connection: whether it is reconnected after it drops.
 */
public abstract class ConnectionConfig {
    public abstract boolean shouldReconnect();
}
