/*
 * Owns one TCP socket at a time plus two single-thread executors, one for writes and one for
 * timing reconnects. The volatile socket field serves as a generation marker: each reader thread
 * keeps the socket it was started for and stops reporting once the field no longer points to it,
 * so close or a newer connection silences an old reader. Reconnect state is changed under the
 * object's monitor. Nothing reconnects until setAutoReconnect(true) is called, and stopReconnect
 * blocks reconnects until resetReconnect.
 */
package socket.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okio.BufferedSource;
import okio.Okio;
import socket.client.ClientConfig;
import socket.client.SocketClient;

/**
 * The client's TCP channel: writes go out one at a time on a writer thread through
 * {@link SocketClient#write}, a reader thread decodes frames with the client's codec and hands them
 * to its queue; when the server closes the stream the queue hears of it and, with auto-reconnect,
 * the client reconnects after the configured delay.
 */
public class Connection {
    private final SocketClient client;
    private final ClientConfig config;
    /**
     * A single thread, so messages reach the stream in the order send was called.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    /**
     * Runs at most one waiting reconnect, which is tracked in pendingReconnect.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private volatile Socket socket;
    /**
     * One byte of pushback lets the reader test for end of stream and return the byte before
     * decoding.
     */
    private volatile PushbackInputStream input;
    private volatile boolean autoReconnect;
    private volatile boolean reconnectStopped;
    /**
     * Guarded by the monitor; it is non-null while a reconnect is waiting to fire.
     */
    private ScheduledFuture<?> pendingReconnect;

    public Connection(SocketClient client, ClientConfig config) {
        this.client = client;
        this.config = config;
    }

    public synchronized void open() throws IOException {
        // Calling open on a live connection does nothing, and the method is synchronized, so a
        // reconnect racing a manual connect does not open a second socket.
        if (isConnected()) return;
        if (config == null) throw new IOException("no server configured");
        Socket s = new Socket();
        // Blocks up to the configured timeout. On failure the exception propagates and the fields
        // keep their old values.
        s.connect(new InetSocketAddress(config.getHost(), config.getPort()), config.getConnectTimeout());
        socket = s;
        input = new PushbackInputStream(s.getInputStream(), 1);
        // Each socket gets its own daemon reader, so the reader does not keep the JVM alive.
        Thread reader = new Thread(() -> read(s), "socket-reader");
        reader.setDaemon(true);
        reader.start();
    }

    private void read(Socket s) {
        BufferedSource source = Okio.buffer(Okio.source(input));
        try {
            // The loop runs only while this socket is current; close or a newer open ends it after
            // the frame in progress.
            while (socket == s) {
                int first = input.read();
                // A value of -1 means the server closed the stream; the disconnect path after the
                // loop then runs.
                if (first < 0) break;
                input.unread(first);
                BaseMessage msg = client.getCodec().decode(null, source);
                // A null from the codec means the frame held no message, and it is skipped.
                if (msg != null) client.getQueue().onResponse(msg);
            }
        } catch (IOException e) {
            // Errors from a socket that was closed or replaced are ignored, since closing a socket
            // makes a blocked read on it throw.
            if (socket == s) client.getQueue().onError(e);
        }
        // Only the current socket's reader reports a disconnect and schedules a reconnect, so a
        // deliberate close triggers neither.
        if (socket == s) {
            client.getQueue().onDisconnected();
            scheduleReconnect();
        }
    }

    public boolean isConnected() {
        Socket s = socket;
        // Reads the volatile field once, so all three checks see the same socket.
        return s != null && s.isConnected() && !s.isClosed();
    }

    public InputStream getInputStream() {
        return input;
    }

    /** Queues the message for writing; false when there is no connection. */
    public boolean send(final BaseMessage msg) {
        final Socket s = socket;
        // The captured socket is the one the queued write uses, even if a reconnect replaces the
        // field before the writer runs.
        if (s == null || !isConnected()) return false;
        writer.execute(() -> {
            try {
                OutputStream out = s.getOutputStream();
                client.write(out, msg);
                out.flush();
            } catch (IOException e) {
                client.getQueue().onError(e);
            }
        });
        // True means the write was queued, not done. Write errors reach the queue's onError later.
        return true;
    }

    public void ping() {
        client.getQueue().onHeartbeat(this);
    }

    public synchronized void close() {
        Socket s = socket;
        // Clearing the field before closing tells the reader thread that this socket is no longer
        // current.
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
    }

    /** Cancels a waiting reconnect and keeps further ones from being scheduled. */
    public synchronized void stopReconnect() {
        reconnectStopped = true;
        if (pendingReconnect != null) pendingReconnect.cancel(false);
        pendingReconnect = null;
    }

    /** Allows reconnects again, as after a successful connect. */
    public synchronized void resetReconnect() {
        reconnectStopped = false;
        pendingReconnect = null;
    }

    public synchronized void scheduleReconnect() {
        // Skipped unless enabled and not stopped. A reconnect that is already waiting absorbs
        // further calls, so repeated failures never stack timers.
        if (!autoReconnect || reconnectStopped || pendingReconnect != null) return;
        // Without a config, the delay falls back to 3000 ms, the same as ClientConfig's default.
        long delay = config == null ? 3000 : config.getReconnectDelay();
        pendingReconnect = timer.schedule(() -> {
            synchronized (Connection.this) {
                // Cleared before reconnecting so that a failed attempt can schedule the next one;
                // a non-null field would refuse it.
                pendingReconnect = null;
            }
            client.reconnect();
        }, delay, TimeUnit.MILLISECONDS);
    }
}
