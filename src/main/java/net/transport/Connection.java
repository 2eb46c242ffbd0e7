/*
 * Subclasses supply the config and the packet encoding. start must follow any init call, because
 * start reads the name and buffer size. The reader thread and close share the closed flag: a close
 * the owner asks for sets it first, so only an unexpected end reaches onClosed.
 */
package net.transport;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A TCP connection that reads packets on its own thread. init names it and sizes its buffer,
 * start connects to the configured address (when enabled) and begins reading; each packet read
 * goes to the config's packet listener, the end of the stream or a read error closes the connection and calls
 * onClosed. Writing goes through writePacket with the connection's output stream.
 */
public abstract class Connection {
    private String name = "connection";
    private int bufferSize = 8192;
    private boolean enabled = true;
    private volatile Socket socket;
    private volatile OutputStream out;
    private volatile boolean closed;

    protected abstract ConnectionConfig provideConfig();

    public abstract void onClosed(Connection connection);

    public abstract void writePacket(OutputStream out, Packet packet);

    public ConnectionConfig getConfig() {
        return provideConfig();
    }

    public void init(String name, int bufferSize, boolean enabled) {
        this.name = name;
        // A size of zero or less keeps the previous size, 8192 by default.
        this.bufferSize = bufferSize > 0 ? bufferSize : this.bufferSize;
        this.enabled = enabled;
    }

    public synchronized void start() throws IOException {
        // Does nothing when disabled or already connected; a failed or timed-out connect throws
        // before any field changes.
        if (!enabled || isConnected()) return;
        ConnectionConfig config = getConfig();
        Socket s = new Socket();
        s.connect(new InetSocketAddress(config.getHost(), config.getPort()), config.getConnectTimeoutMillis());
        socket = s;
        out = new BufferedOutputStream(s.getOutputStream(), bufferSize);
        closed = false;
        final InputStream in = s.getInputStream();
        // The listener is captured here, so replacing it in the config after start doesn't reach
        // this reader.
        final ConnectionConfig.PacketListener listener = config.getPacketListener();
        Thread reader = new Thread(name + "-reader") {
            @Override
            public void run() {
                try {
                    Packet packet;
                    while ((packet = Packet.readFrom(in)) != null) {
                        if (listener != null) listener.onPacket(packet);
                    }
                } catch (IOException ignored) {
                    // closed or broken: handled below
                }
                // Skips onClosed when close was called first, so it fires only when the stream
                // ends or fails on its own.
                if (!closed) {
                    close();
                    onClosed(Connection.this);
                }
            }
        };
        // Daemon, so the reader doesn't keep the process alive.
        reader.setDaemon(true);
        reader.start();
    }

    public boolean isConnected() {
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    public void send(Packet packet) {
        // Read once into a local so a concurrent close can't null it between the check and the
        // write; when not connected, the packet is dropped.
        OutputStream o = out;
        if (o != null && isConnected()) writePacket(o, packet);
    }

    /** Safe to call more than once. */
    public synchronized void close() {
        closed = true;
        Socket s = socket;
        socket = null;
        out = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
