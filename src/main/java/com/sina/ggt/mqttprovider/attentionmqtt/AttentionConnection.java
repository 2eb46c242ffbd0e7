/*
 * Keeps a connection flag, a topic set and two listener sets for one app key. connect and
 * disconnect flip the flag and notify the connection listeners. publish turns bytes sent on a
 * subscribed topic into JSON for the message listeners. All sets are copy-on-write, so listeners
 * may be added or removed while a dispatch loop runs.
 */
package com.sina.ggt.mqttprovider.attentionmqtt;

import android.content.Context;

import com.sina.ggt.mqttprovider.mqtt.ConnectionListener;
import com.sina.ggt.mqttprovider.mqtt.MessageListener;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The attention messages' connection of one app key: its subscribed topics, its connection state
 * and listeners. No broker is named in the tree, so a message published on a subscribed topic is
 * handed to the message listeners as JSON, as one from the broker would be.
 */
public class AttentionConnection {

    private final String appKey;
    private final Set<String> topics = new CopyOnWriteArraySet<>();
    private final Set<MessageListener<JSONObject>> messageListeners = new CopyOnWriteArraySet<>();
    private final Set<ConnectionListener> connectionListeners = new CopyOnWriteArraySet<>();
    private boolean connected;

    public AttentionConnection(Context context, String appKey) {
        this.appKey = appKey;
    }

    /**
     * Listeners are notified only on a change of state. A second connect while connected returns
     * at once, so onConnected fires once per connect and disconnect cycle.
     */
    public void connect() {
        if (connected) return;
        connected = true;
        for (ConnectionListener listener : connectionListeners) listener.onConnected();
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        for (ConnectionListener listener : connectionListeners) listener.onDisconnected();
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Topics form a set, so subscribing a topic twice and then unsubscribing it once leaves it
     * unsubscribed.
     */
    public void subscribe(String... topics) {
        this.topics.addAll(Arrays.asList(topics));
    }

    public void unSubscribe(String... topics) {
        this.topics.removeAll(Arrays.asList(topics));
    }

    public void publish(String topic, byte[] message) {
        // A message on a topic that is not subscribed is dropped without any callback.
        if (!topics.contains(topic)) return;
        try {
            // Text that is not a JSON object throws here and is only printed, so no listener is
            // called. An exception thrown by a listener also ends the loop for that message.
            JSONObject json = new JSONObject(new String(message, "UTF-8"));
            for (MessageListener<JSONObject> listener : messageListeners) {
                listener.onMessageReceived(topic, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addMessageListener(MessageListener<JSONObject> listener) {
        messageListeners.add(listener);
    }

    public void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }
}
