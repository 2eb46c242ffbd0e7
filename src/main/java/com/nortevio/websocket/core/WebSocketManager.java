/*
 * Owns one WebSocket endpoint and runs its lifecycle as an integer state machine, creating a
 * WebSocketConnection for each connect or reconnect and fanning events out to connection and
 * message listeners. WebSocketConnection callbacks arrive as notifyConnected, notifyError,
 * onSocketClosed and onMessageReceived. ReconnectScheduler, registered in the constructor, answers
 * unexpected disconnects by calling reconnect after a delay until canReconnect refuses. Outgoing
 * messages go through MessageDispatcher, which is started on connect, stopped on every disconnect
 * and given the current connection as its writer.
 */
package com.nortevio.websocket.core;

import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArraySet;

import com.nortevio.io.Message2;
import com.nortevio.io.MessageCodec;
import com.nortevio.io.MessageDispatcher;
import com.nortevio.io.MessageSender;

/**
 * webSocketManager 负责管理（连接、消息的发送、消息的接收）
 */
public class WebSocketManager<T extends Message2> implements MessageSender<T> {
    /* 连接状态相关 */
    private int state;//状态：0初始 1连接中 2已连接 3重连中 4已断开 5连接出错 6手动关闭
    private boolean manualClose;//是否手动关闭
    private int reconnectCount;//已经重连的次数

    private ReconnectScheduler reconnectScheduler;
    private ReconnectConfig config;//默认配置
    private String url;

    private MessageDispatcher dispatcher;//负责socket连接建立成功后消息的根据协议格式、发送、接收
    private WebSocketConnection connection;//socket 连接
    private MessageFactory messageFactory = new StringMessageFactory();

    private CopyOnWriteArraySet<ConnectionListener2> connectionListeners;//连接状态监听
    private CopyOnWriteArraySet<MessageListener2> messageListeners;//消息接收监听

    /**
     * The scheduler is registered here, so every manager reconnects unless reconnectEnabled is
     * turned off.
     */
    public WebSocketManager(String url) {
        connectionListeners = new CopyOnWriteArraySet<>();
        messageListeners = new CopyOnWriteArraySet<>();
        config = new ReconnectConfig();
        state = 0;

        this.url = url;
        dispatcher = new MessageDispatcher();
        /*关联dispatcher和manager*/
        dispatcher.setCallback(this);

        reconnectScheduler = new ReconnectScheduler(this);
        addConnectionListener(reconnectScheduler);
    }

    public void setMaxReconnectCount(int maxReconnectCount) {
        config.maxReconnectCount = maxReconnectCount;
    }

    /**
     * 设置是否开启日志打印
     *
     * @param logEnabled true开启日志打印，否则false
     */
    public void setLogEnabled(boolean logEnabled) {
        // Switches com.nortevio.io.Logger, not the Logger of this package that this class and
        // WebSocketConnection write to.
        com.nortevio.io.Logger.setEnabled(logEnabled);
    }

    /**
     * 添加消息接收监听
     *
     * @param messageListener 消息接收监听
     */
    public void addMessageListener(MessageListener2 messageListener) {
        if (messageListener != null) {
            messageListeners.add(messageListener);
        }
    }

    /**
     * 添加连接状态监听
     *
     * @param connectionListener 连接状态监听
     */
    public void addConnectionListener(ConnectionListener2 connectionListener) {
        if (connectionListener != null) {
            connectionListeners.add(connectionListener);
        }
    }

    public ReconnectConfig getConfig() {
        return config;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMessageCodec(MessageCodec messageCodec) {
        dispatcher.setHeartBeat(messageCodec);
    }

    public void setMessageFactory(MessageFactory messageFactory) {
        this.messageFactory = messageFactory;
    }

    /**
     * 连接入口
     */
    synchronized public void connect() {
        // An existing connection is torn down as a non-manual disconnect, so listeners, the
        // scheduler included, get onDisconnected(false) unless the state was already 4 or 6.
        // connection.connect() returns before the handshake, and the outcome comes back through
        // notifyConnected or notifyError.
        if (canConnect()) {
            if (connection != null) {
                doDisconnect(false);
            }
            Logger.log("-----connect url: " + url);
            reconnectCount = 0;
            manualClose = false;

            setState(1);
            connection = new WebSocketConnection(this, url);
            connection.connect();

            dispatcher.setListener(connection);
            notifyConnecting();
        }
    }

    /**
     * In states 0 and 4 any non-empty URL may connect; in other states a connection already
     * pointing at the same URL blocks it. After a manual disconnect the connection is null, so
     * state 6 may connect again.
     */
    private boolean canConnect() {
        if (TextUtils.isEmpty(url)) {
            Logger.log("-----url is empty");
            return false;
        } else if (state != 0 && state != 4) {
            if (connection != null) {
                String oldUrl = connection.getUrl();
                if (oldUrl != null && oldUrl.equals(url)) {
                    Logger.log("-----url is same, and websocket is enabled ");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * States 4 and 5 may retry only while reconnecting is enabled and attempts remain, state 6
     * never retries, and states 0 to 3 always pass. With maxReconnectCount 3, counts 0, 1 and 2
     * pass and the fourth call is refused.
     */
    private boolean canReconnect() {
        if (TextUtils.isEmpty(url)) {
            Logger.log("-----reconnect url is empty");
            return false;
        } else if (state != 4 && state != 5) {
            if (state == 6) {
                return false;
            }
        } else if (!config.reconnectEnabled || reconnectCount >= config.maxReconnectCount) {
            return false;
        }
        return true;
    }

    public synchronized void reconnect() {
        if (canReconnect()) {
            setState(3);
            Logger.log("-----reconnecting url: " + url);
            if (connection != null) {
                connection.close();
            }
            connection = new WebSocketConnection(this, url);
            connection.connect();
            dispatcher.setListener(connection);
            // The pre-increment makes the first attempt report 1. With the defaults, an error sets
            // state 5, the close sets 4 and reports an unexpected disconnect, the scheduler calls
            // back here after 5000 ms, and after three failed attempts the else branch disconnects
            // manually.
            notifyReconnecting(++reconnectCount);
        } else {
            if (!config.reconnectEnabled || reconnectCount >= config.maxReconnectCount) {
                disconnect();
            }
        }
    }

    /**
     * In states 0 and 6 nothing is sent; the message goes straight to the local message listeners
     * instead.
     */
    public void sendMessage(T msg) {
        if (state != 6 && state != 0) {
            dispatcher.send(msg);
        } else {
            deliver(msg);
        }
    }

    public void disconnect() {
        doDisconnect(true);
    }

    /**
     * 断开连接
     *
     * @param isManual true手动关闭连接
     */
    private void doDisconnect(boolean isManual) {
        Logger.log("-----disconnect");

        manualClose = isManual;
        // Computed before the state changes, so a repeat disconnect from state 4 or 6 does not
        // notify twice.
        boolean notify = state != 6 && state != 4;
        dispatcher.stop();

        if (manualClose) {
            // Only a manual close also calls dispatcher.clear().
            setState(6);
            dispatcher.clear();
        } else {
            setState(4);
        }

        if (connection != null) {
            connection.close();
            // Dropping the reference makes the old socket's later onClose fail the identity check
            // in onSocketClosed.
            connection = null;
        }

        if (notify) {
            notifyDisconnected(manualClose);
        }
    }

    /**
     * 即使用 disconnect 方法，这个方法也会在 socket 关闭后调用。
     */
    public void onSocketClosed(WebSocketConnection closed) {
        // Closes from replaced connections, and closes already handled by doDisconnect, are
        // ignored. Any other close, including one after a connect error in state 5, is a drop on
        // the socket's side and is reported with the current manualClose value.
        if (closed != connection || state == 6 || state == 4) {
            return;
        }
        setState(4);
        notifyDisconnected(manualClose);
    }

    void notifyReconnecting(int reconnectCount) {
        for (ConnectionListener2 listener : connectionListeners) {
            listener.onReconnecting(reconnectCount);
        }
    }

    void notifyConnecting() {
        for (ConnectionListener2 listener : connectionListeners) {
            listener.onConnecting();
        }
    }

    void notifyConnected() {
        Logger.log("-----onConnected");
        // A successful open restores the full reconnect budget, and the dispatcher is started
        // before the listeners hear onConnected.
        this.reconnectCount = 0;

        setState(2);
        dispatcher.start();

        for (ConnectionListener2 listener : connectionListeners) {
            listener.onConnected();
        }
    }

    void notifyError(Exception ex) {
        // Only errors during connecting or reconnecting move the state to 5; errors in other
        // states are left to the close path.
        if (state == 1 || state == 3) {
            Logger.log("-----connect error");
            setState(5);

            for (ConnectionListener2 listener : connectionListeners) {
                listener.onError();
            }
        }
    }

    void notifyDisconnected(boolean isManual) {
        dispatcher.stop();

        for (ConnectionListener2 listener : connectionListeners) {
            listener.onDisconnected(isManual);
        }
    }

    void onMessageReceived(String message) {
        Message2 msg = messageFactory.createMessage(message);
        // The dispatcher gets each message before the listeners do.
        dispatcher.resend(msg);

        for (MessageListener2 listener : messageListeners) {
            listener.onMessage(msg);
        }
    }

    /**
     * Receives messages as the callback handed to MessageDispatcher in the constructor, and is
     * called directly by sendMessage while offline.
     */
    @Override
    public void deliver(T msg) {
        for (MessageListener2 listener : messageListeners) {
            listener.onMessage(msg);
        }
    }
}
