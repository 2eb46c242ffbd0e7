/*
 * Dispatchers sort waiting messages by getPriority and match answers to sent requests by
 * getRequestId.
 */
package com.nortevio.socket.core;

/**
 * One message of a socket connection: its request id (a response carries the id of its request),
 * a tag, and the priority it is sent with (higher first).
 */
public interface Message2 {
    int getPriority();

    String getTag();

    String getRequestId();
}
