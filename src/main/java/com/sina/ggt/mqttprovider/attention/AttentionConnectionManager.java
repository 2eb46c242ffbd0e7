/*
 * Process-wide holder of one attention connection that fans incoming JSON messages out to
 * registered AttentionMessageListener objects. init must run first: it creates the connection and
 * hooks an inner listener that forwards each message to every registered listener, and each
 * listener then filters by its own topics and events. subscribe and unSubscribe pair listener
 * registration with topic changes on the connection. A repeated init replaces the connection but
 * keeps the listener set.
 */
package com.sina.ggt.mqttprovider.attention;

import android.content.Context;

import com.sina.ggt.mqttprovider.attentionmqtt.AttentionConnection;
import com.sina.ggt.mqttprovider.mqtt.ConnectionListener;
import com.sina.ggt.mqttprovider.mqtt.MessageListener;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class AttentionConnectionManager {

    /**
     * The holder class defers creating the instance until getInstance first runs, and JVM class
     * initialization makes that happen once.
     */
    private final static class SingleInstanceHolder {
        private final static AttentionConnectionManager INSTANCE = new AttentionConnectionManager();
    }

    public static AttentionConnectionManager getInstance() {
        return SingleInstanceHolder.INSTANCE;
    }

    private AttentionConnection connection;
    boolean debug;
    private Context context;
    /**
     * A copy-on-write set lets listeners be added or removed while a message is being dispatched,
     * and ignores duplicates.
     */
    private CopyOnWriteArraySet<AttentionMessageListener> messageListeners = new CopyOnWriteArraySet<>();

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, String appKey) {
        this.context = context;
        newConnection(appKey);
    }

    private void newConnection(String appKey) {
        connection = new AttentionConnection(context, appKey);
        initListener();
    }

    private void initListener() {
        connection.addMessageListener(messageListener);
    }

    public void publish(String topic, byte[] message) {
        if (connection != null)
            connection.publish(topic, message);
    }

    public void connect() {
        if (connection != null){
            connection.connect();
        }
    }

    private void onMessageReceived(String topic, JSONObject message) {
        // Null messages are dropped before any listener sees them.
        if (message != null) {
            for (AttentionMessageListener listener : messageListeners) {
                listener.onMessageReceived(topic, message);
            }
        }
    }

    public void addMessageListener(AttentionMessageListener messageListener) {
        if (messageListener != null)
            messageListeners.add(messageListener);
    }

    public void removeMessageListener(AttentionMessageListener messageListener){
        if (messageListener!= null){
            messageListeners.remove(messageListener);
        }
    }

    public boolean isConnect() {
        return connection != null && connection.isConnected();
    }

    /**
     * Unlike publish and connect, this and the next two methods do not check for a connection, so
     * they need init first.
     */
    public void addConnectionListener(ConnectionListener connectionListener) {
        connection.addConnectionListener(connectionListener);
    }

    public void removeConnectionListener(ConnectionListener connectionListener){
        connection.removeConnectionListener(connectionListener);
    }

    public void disconnect() {
        connection.disconnect();
    }

    /**
     * Before init this does nothing, not even registering the listener; with null topics the
     * listener is registered without subscribing.
     */
    public void subscribe(AttentionMessageListener listener, String... topics) {
        if (connection != null) {
            addMessageListener(listener);
            if (topics != null)
                connection.subscribe(topics);
        }
    }

    public void unSubscribe(AttentionMessageListener listener, String... topics) {
        if (connection != null) {
            removeMessageListener(listener);
            // An empty topic list only removes the listener.
            if (topics != null && topics.length > 0) {
                connection.unSubscribe(topics);
            }

        }
    }

    private MessageListener<JSONObject> messageListener = new MessageListener<JSONObject>() {

        @Override
        public void onMessageReceived(String topic, JSONObject message) {
            // An exception during dispatch is printed here instead of reaching the connection.
            try {
                AttentionConnectionManager.this.onMessageReceived(topic, message);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    };
}
