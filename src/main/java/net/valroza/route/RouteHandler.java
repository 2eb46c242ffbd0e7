/*
 * Callback for one command code; an implementation may throw any Exception.
 */
package net.valroza.route;

import net.transport.Packet;

/**
 * Handles the packets of one command code that the routing filter passes on.
 */
public interface RouteHandler {
    void handle(Packet packet) throws Exception;
}
