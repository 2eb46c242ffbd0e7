/*
 * Holds messages back until the dispatcher is started and has a client, then hands each one to a
 * single-thread executor. The executor writes it through the client captured when send was called.
 * On start(), waiting messages go out by descending priority; Collections.sort is stable, so equal
 * priorities keep their sending order. Sent messages with a request id stay pending until
 * receive() sees the same id or their send fails; release() empties both collections.
 */
package com.nortevio.socket.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends messages through the current client on one worker thread. Messages sent while stopped or
 * without a client wait, and go out on start() by priority (higher first, then in order of
 * sending). A message whose send throws goes to the send listener. Sent messages stay pending until
 * a received message carries their request id.
 */
public class MessageDispatcher {
    /**
     * One thread keeps writes in submission order, so messages reach the client in the order
     * send() accepted them.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final List<Message2> waiting = new ArrayList<>();
    /**
     * Keyed by request id; a later message with the same id replaces the earlier one.
     */
    private final Map<String, Message2> pending = new LinkedHashMap<>();
    private MessageSender sendListener;
    private ConnectionConfig config;
    private SocketClient client;
    private boolean running;

    public void setSendListener(MessageSender sendListener) {
        this.sendListener = sendListener;
    }

    public void setConfig(ConnectionConfig config) {
        this.config = config;
    }

    public synchronized void setClient(SocketClient client) {
        this.client = client;
    }

    public synchronized void start() {
        running = true;
        List<Message2> queued = new ArrayList<>(waiting);
        waiting.clear();
        Collections.sort(queued, new Comparator<Message2>() {
            @Override
            public int compare(Message2 a, Message2 b) {
                return Integer.compare(b.getPriority(), a.getPriority());
            }
        });
        for (Message2 message : queued) send(message);
    }

    public synchronized void stop() {
        running = false;
    }

    /** Drops waiting and pending messages. */
    public synchronized void release() {
        running = false;
        waiting.clear();
        pending.clear();
    }

    public synchronized void send(final Message2 message) {
        if (message == null) return;
        if (!running || client == null) {
            waiting.add(message);
            return;
        }
        // The client is captured now, so a later setClient does not redirect messages already
        // handed to the worker.
        final SocketClient target = client;
        worker.execute(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                try {
                    synchronized (MessageDispatcher.this) {
                        // Recorded before writing, so an answer that arrives right after the write
                        // finds its request pending; messages without an id are never tracked.
                        if (message.getRequestId() != null) pending.put(message.getRequestId(), message);
                    }
                    target.send(message);
                } catch (Exception e) {
                    synchronized (MessageDispatcher.this) {
                        if (message.getRequestId() != null) pending.remove(message.getRequestId());
                    }
                    // Runs on the worker thread, after the message has been dropped from pending.
                    if (sendListener != null) sendListener.onSendFailed(message);
                }
            }
        });
    }

    /** A received message answers the pending request of the same id. */
    public synchronized void receive(Message2 message) {
        if (message != null && message.getRequestId() != null) pending.remove(message.getRequestId());
    }
}
