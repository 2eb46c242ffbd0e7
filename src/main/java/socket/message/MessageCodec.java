/*
 * Subclasses supply encode and decode; Connection's reader always passes null as the request to
 * decode. newRequest encodes from a spec alone, and create makes an empty Packet of the configured
 * type whose frame is set later with setMessage.
 */
package socket.message;

import java.io.IOException;

import okio.BufferedSource;
import socket.packet.Packet;
import socket.packet.PacketConfig;

/** Builds the client's outgoing messages and decodes one incoming frame at a time. */
public abstract class MessageCodec {
    public abstract BaseMessage encode(BaseMessage request, RequestSpec spec);

    /** One frame read from the connection, or null when it holds no message. */
    public abstract BaseMessage decode(BaseMessage request, BufferedSource source) throws IOException;

    public BaseMessage newRequest(RequestSpec spec) {
        return encode(null, spec);
    }

    public Packet create(PacketConfig config) {
        return new Packet(config.getType());
    }
}
