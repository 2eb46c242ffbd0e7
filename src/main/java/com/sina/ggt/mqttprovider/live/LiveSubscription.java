/*
 * Pairs a listener with its topics so that one call can detach it from the manager.
 */
package com.sina.ggt.mqttprovider.live;

/**
 * A listener's subscription to its topics, kept so that unSubscribe can release them.
 */
public class LiveSubscription {
    private String[] topics;
    private LiveMessageListener listener;

    public void add(String... topic) {
        this.topics = topic;
    }

    public void setListener(LiveMessageListener listener) {
        this.listener = listener;
    }

    /**
     * Clears both fields afterwards. A second call passes a null listener, which the manager
     * ignores.
     */
    public void unSubscribe() {
        LiveConnectionManager.getInstance().unSubscribe(listener, topics);
        listener = null;
        topics = null;
    }
}
