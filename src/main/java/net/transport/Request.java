/*
 * Holds an immutable command code and body for one outgoing request and turns them into a
 * transport Packet on demand.
 */
package net.transport;

import okio.ByteString;

/**
 * A request to send: its command code and body.
 */
public class Request {
    private final int command;
    private final ByteString body;

    public Request(int command, ByteString body) {
        this.command = command;
        this.body = body;
    }

    public int getCommand() {
        return command;
    }

    public ByteString getBody() {
        return body;
    }

    /**
     * The Packet gets the same command and body, and its middle argument is always null.
     */
    public Packet toPacket() {
        return new Packet(command, null, body);
    }

    @Override
    public String toString() {
        return "Request{command=" + command + "}";
    }
}
