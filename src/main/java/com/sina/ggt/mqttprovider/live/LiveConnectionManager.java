/*
 * Sends each incoming live message to every registered listener.
 */
package com.sina.ggt.mqttprovider.live;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * Process-wide singleton that hands each live message to the subscribed listeners; every listener
 * filters by its own topics and events.
 */
public class LiveConnectionManager {

    /**
     * Holder class: the instance is created on the first getInstance call, and class
     * initialisation makes that thread-safe without locking.
     */
    private final static class SingleInstanceHolder {
        private final static LiveConnectionManager INSTANCE = new LiveConnectionManager();
    }

    public static LiveConnectionManager getInstance() {
        return SingleInstanceHolder.INSTANCE;
    }

    private final CopyOnWriteArraySet<LiveMessageListener> messageListeners = new CopyOnWriteArraySet<>();

    /**
     * Only the listener is stored and the topics argument is not used, so each listener filters by
     * its own addTopics. A null listener is ignored, and subscribing the same listener again adds
     * nothing.
     */
    public void subscribe(LiveMessageListener listener, String... topics) {
        if (listener != null) messageListeners.add(listener);
    }

    public void unSubscribe(LiveMessageListener listener, String... topics) {
        if (listener != null) messageListeners.remove(listener);
    }

    /**
     * Package-private, so only classes in this package feed messages in. The copy-on-write set
     * lets a listener unsubscribe during the loop.
     */
    void onMessageReceived(String topic, JSONObject message) {
        for (LiveMessageListener listener : messageListeners) {
            listener.onMessageReceived(topic, message);
        }
    }
}
