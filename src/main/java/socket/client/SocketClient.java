/*
 * Ties a codec, a request queue and a TCP channel to one server configuration and exposes connect,
 * reconnect and disconnect over the channel. The constructor calls createCodec and createQueue
 * before a subclass's own field initializers and constructor body run, so overrides must not rely
 * on subclass fields.
 */
package socket.client;

import java.io.IOException;
import java.io.OutputStream;

import socket.message.BaseMessage;
import socket.message.Connection;
import socket.message.MessageCodec;

/**
 * A socket client: its codec builds and decodes messages, its channel is the TCP connection, its
 * queue takes what the channel reads.
 */
public abstract class SocketClient {
    private final ClientConfig config;
    private final MessageCodec codec;
    private final RequestQueue queue;
    private final Connection channel;

    protected SocketClient(ClientConfig config) {
        this.config = config;
        this.codec = createCodec();
        this.queue = createQueue(this);
        // The channel is built last; its reader thread later reaches the codec and queue through
        // this client.
        this.channel = new Connection(this, config);
    }

    protected abstract MessageCodec createCodec();

    public RequestQueue createQueue(SocketClient client) {
        return new RequestQueue(client);
    }

    public void connect() throws IOException {
        channel.open();
    }

    public void reconnect() {
        try {
            // A failed attempt asks the channel to try again later, which only happens if
            // auto-reconnect is on and not stopped.
            connect();
        } catch (IOException e) {
            channel.scheduleReconnect();
        }
    }

    public void disconnect() {
        // Any waiting reconnect is cancelled before closing, so the timer cannot reopen the
        // connection afterwards.
        channel.stopReconnect();
        channel.close();
    }

    public boolean isConnected() {
        return channel.isConnected();
    }

    /** Writes one message onto the connection's stream. */
    public void write(OutputStream out, BaseMessage msg) {
        try {
            // Runs on the channel's writer thread. A failed write is reported to the queue's
            // onError rather than thrown to the caller.
            out.write(msg.toBytes());
        } catch (IOException e) {
            queue.onError(e);
        }
    }

    public void onMessage(BaseMessage msg) {
    }

    public ClientConfig getConfig() {
        return config;
    }

    public MessageCodec getCodec() {
        return codec;
    }

    public MessageCodec getMessageFactory() {
        return codec;
    }

    public Connection getChannel() {
        return channel;
    }

    public Connection getMessageBus() {
        return channel;
    }

    public RequestQueue getQueue() {
        return queue;
    }
}
