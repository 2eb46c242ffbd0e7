/*
 * Callbacks that a connection's owner calls as its link comes up and goes down.
 */
package com.sina.ggt.mqttprovider.mqtt;

/**
 * Told when a connection comes up or goes down.
 */
public interface ConnectionListener {
    void onConnected();

    void onDisconnected();
}
