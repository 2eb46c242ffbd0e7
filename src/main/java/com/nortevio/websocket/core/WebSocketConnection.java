/*
 * Binds one Java-WebSocket client to WebSocketManager: each socket event is logged and forwarded
 * to the manager, which owns all state changes. It is also the SocketClient that MessageDispatcher
 * writes through, by way of onPackage. The manager creates a new instance for every connect or
 * reconnect.
 */
package com.nortevio.websocket.core;

import java.net.URI;
import java.nio.channels.NotYetConnectedException;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import com.nortevio.io.Message2;
import com.nortevio.io.SocketClient;

public class WebSocketConnection extends WebSocketClient implements SocketClient {

    private WebSocketManager manager;
    /**
     * Kept so canConnect can tell whether an existing connection already targets the same URL.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public WebSocketConnection(WebSocketManager manager, String uriStr) {
        super(URI.create(uriStr));
        this.manager = manager;
        this.url = uriStr;
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Logger.log("onOpen: " + (handshakedata != null ? handshakedata.getHttpStatus() + "_" + handshakedata.getHttpStatusMessage() : ""));
        manager.notifyConnected();
    }


    @Override
    public void onMessage(String message) {
        Logger.log("onReceiveMessage: " + message);
        manager.onMessageReceived(message);
    }

    @Override
    public void send(String text) throws NotYetConnectedException {
        Logger.log("sendMessage: " + text);
        super.send(text);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Logger.log("onClose: " + reason);
        // Passes itself so the manager can ignore closes from a connection it has already replaced
        // or dropped.
        manager.onSocketClosed(this);
    }

    @Override
    public void onError(Exception ex) {
        Logger.log("onError: " + (ex != null ? ex.getMessage() : ""));
        if (ex != null) {
            ex.printStackTrace();
        }
        // The manager reacts only to errors raised while connecting or reconnecting; errors in
        // other states are left to the close path.
        manager.notifyError(ex);
    }

    @Override
    public void onPackage(Message2 message) throws Exception {
        send(message.getData());
    }
}
