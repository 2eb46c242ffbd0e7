package com.nortevio.socket.message;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Sends messages over the current socket client once the connection is up: messages sent before
 * start() (or after stop()) wait and go out, in order, on the next start(); a message the client
 * fails to send is handed back to the MessageSender. While started, the codec's heartbeat goes
 * out at its interval.
 */
public class MessageDispatcher {
    public final DispatchLogger logger = new DispatchLogger();

    private MessageSender sender;
    private MessageCodec codec;
    private SocketClient client;
    private boolean running;
    private Timer heartbeat;
    private final List<Message2> pending = new ArrayList<>();

    public static class DispatchLogger {
        private boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        void log(String message) {
            if (enabled) Log.i("MessageDispatcher", message);
        }
    }

    public void setMessageSender(MessageSender sender) {
        this.sender = sender;
    }

    public void setMessageCodec(MessageCodec codec) {
        this.codec = codec;
    }

    public void setSocketClient(SocketClient client) {
        this.client = client;
    }

    public synchronized void start() {
        running = true;
        List<Message2> waiting = new ArrayList<>(pending);
        pending.clear();
        for (Message2 message : waiting) send(message);
        startHeartbeat();
    }

    public synchronized void stop() {
        running = false;
        if (heartbeat != null) {
            heartbeat.cancel();
            heartbeat = null;
        }
    }

    /** Drops the waiting messages. */
    public synchronized void release() {
        stop();
        pending.clear();
    }

    @SuppressWarnings("unchecked")
    public synchronized void send(Message2 message) {
        if (message == null) return;
        if (!running || client == null) {
            logger.log("wait for connection: " + message.getText());
            pending.add(message);
            return;
        }
        try {
            client.sendMessage(message);
        } catch (Exception e) {
            logger.log("send failed: " + e.getMessage());
            if (sender != null) sender.dispatchMessage(message);
        }
    }

    public void receive(Message2 message) {
        logger.log("received: " + (message != null ? message.getText() : null));
    }

    private void startHeartbeat() {
        if (codec == null || codec.getHeartbeatMessage() == null || codec.getHeartbeatInterval() <= 0 || heartbeat != null) {
            return;
        }
        heartbeat = new Timer("socket-heartbeat", true);
        heartbeat.schedule(new TimerTask() {
            @Override
            public void run() {
                send(codec.getHeartbeatMessage());
            }
        }, codec.getHeartbeatInterval(), codec.getHeartbeatInterval());
    }
}
