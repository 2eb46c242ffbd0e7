/*
 * Holds one packet and converts it to and from the byte framing. writeTo sends only the command
 * and body, so the key and flag never go on the wire. readFrom therefore gives packets with a null
 * key and flag 0.
 */
package net.transport;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okio.ByteString;

/**
 * One packet on the wire: a command code, an optional string key that a response may be matched
 * by, flag bits the routing layer sets, and the body. Framed as a 4-byte big-endian length of what
 * follows, the 4-byte command, then the body.
 */
public class Packet {
    private final int command;
    private final String key;
    private final ByteString body;
    /**
     * Settable after construction and kept only in memory.
     */
    private int flag;

    public Packet(int command, String key, ByteString body) {
        this.command = command;
        this.key = key;
        // A null body becomes ByteString.EMPTY, so getBody never returns null.
        this.body = body != null ? body : ByteString.EMPTY;
    }

    public int getCommand() {
        return command;
    }

    public String getKey() {
        return key;
    }

    public ByteString getBody() {
        return body;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void writeTo(OutputStream out) throws IOException {
        DataOutputStream data = new DataOutputStream(out);
        // The length covers the command plus the body: command 7 with a 3-byte body writes length
        // 7, then 4 command bytes and 3 body bytes, 11 bytes in all.
        data.writeInt(4 + body.size());
        data.writeInt(command);
        data.write(body.toByteArray());
        // Flushes through to the underlying stream, so a buffered stream sends the packet at once.
        data.flush();
    }

    /** The next packet of the stream; null at its end. */
    public static Packet readFrom(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        int length;
        try {
            // Only an end of stream before the length counts as a clean end; one in the middle of
            // a packet throws EOFException from readInt or readFully.
            length = data.readInt();
        } catch (EOFException e) {
            return null;
        }
        // A length under 4 can't hold the command, so it is rejected.
        if (length < 4) throw new IOException("bad packet length " + length);
        int command = data.readInt();
        byte[] body = new byte[length - 4];
        data.readFully(body);
        return new Packet(command, null, ByteString.of(body));
    }

    @Override
    public String toString() {
        // Prints the body size, not its bytes.
        return "Packet{command=" + command + ", key=" + key + ", flag=" + flag + ", body=" + body.size() + " bytes}";
    }
}
