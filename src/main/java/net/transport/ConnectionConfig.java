/*
 * Immutable address and timeout plus a settable listener, which Connection reads when it starts.
 */
package net.transport;

/**
 * Where a connection goes, how long it waits to connect, and who gets the packets it reads.
 */
public class ConnectionConfig {
    private final String host;
    private final int port;
    /**
     * Passed to Socket.connect, where 0 means wait without limit.
     */
    private final int connectTimeoutMillis;
    /**
     * The only mutable field; it may stay null, and then packets that are read are dropped.
     */
    private PacketListener packetListener;

    public interface PacketListener {
        void onPacket(Packet packet);
    }

    public ConnectionConfig(String host, int port, int connectTimeoutMillis) {
        this.host = host;
        this.port = port;
        this.connectTimeoutMillis = connectTimeoutMillis;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public int getConnectTimeoutMillis() {
        return connectTimeoutMillis;
    }

    public PacketListener getPacketListener() {
        return packetListener;
    }

    public void setPacketListener(PacketListener packetListener) {
        this.packetListener = packetListener;
    }
}
