/*
 * Generic callback given each message together with the topic it arrived on.
 */
package com.sina.ggt.mqttprovider.mqtt;

/**
 * Receives the messages that arrive on a connection's subscribed topics.
 */
public interface MessageListener<T> {
    void onMessageReceived(String topic, T message);
}
