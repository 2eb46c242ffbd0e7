/*
 * Remembers one listener and its topics so unSubscribe can hand both to the shared manager and
 * then forget them; add replaces earlier topics.
 */
package com.sina.ggt.mqttprovider.attention;

public class AttentionSubscription {
    private String[] topics;
    private AttentionMessageListener listener;

    public void add(String... topic) {
        this.topics = topic;
    }

    public void setListener(AttentionMessageListener listener) {
        this.listener = listener;
    }

    public void unSubscribe() {
        AttentionConnectionManager.getInstance().unSubscribe(listener, topics);
        listener = null;
        topics = null;
    }
}
