/*
 * Coordinates the single quote connection: endpoint, state, request bookkeeping and listener
 * fan-out. State codes are 0 initial, 1 connecting, 2 connected, 3 reconnecting, 4 disconnected, 6
 * manual disconnect. canReconnect also accepts 5. openConnection and reconnect build
 * SocketConnection objects, and those report back through the notify methods and
 * onMessageReceived. Each request is stored by its request id with an optional MainThreadCallback.
 * Replies are matched by the id in the message head, and a request is dropped after its first
 * reply unless it is a subscription. After successful authentication, every pending request is
 * sent again.
 */
package com.lorneza.socketprovider;

import android.text.TextUtils;
import android.util.SparseArray;

import com.nortevio.socket.core.MessageDispatcher;
import com.nortevio.socket.core.MessageSender;
import com.nortevio.socket.core.Message2;
import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.data.Auth;
import com.lorneza.socketprovider.auth.AuthManager;
import com.lorneza.socketprovider.config.SocketConfig;
import com.lorneza.socketprovider.message.ConnectionControl;
import com.lorneza.socketprovider.message.MessageHandler;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Description:
 * 总的负责框架，主要用来设置参数、控制连接、注册监听
 */
public class SocketManager {

    private static volatile SocketManager instance;
    /**
     * Replaced on every open or reconnect and set to null on close. It is volatile because the
     * connect thread reads it.
     */
    private volatile SocketConnection socketClient;
    private String host;
    private int port;
    //手动断开
    private boolean manualDisconnect;
    //鉴权重试次数
    private int authRetries = 0;
    private CopyOnWriteArraySet<ConnectionControl> connectionListeners = new CopyOnWriteArraySet<>();
    private CopyOnWriteArraySet<MessageHandler> messageListeners = new CopyOnWriteArraySet<>();
    /**
     * Holds every request still awaiting a reply plus all live subscriptions, keyed by request id.
     * pendingLock guards every access.
     */
    private SparseArray<SocketMessage> pendingRequests = new SparseArray<>();
    /**
     * Kept apart from pendingRequests under its own lock. removeRequest clears both, and a
     * callback exists only if one was passed in.
     */
    private SparseArray<MainThreadCallback> callbacks = new SparseArray<>();
    private Object pendingLock = new Object();
    private Object callbackLock = new Object();
    /**
     * With an unbounded queue, ThreadPoolExecutor never grows past its core size of 1. Each
     * executor therefore runs its tasks one at a time in submission order, whatever the maximum
     * says.
     */
    private ExecutorService executor = new ThreadPoolExecutor(1, 10, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private ExecutorService backgroundExecutor = new ThreadPoolExecutor(1, 5, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    //重连及socket的状态: 0 初始, 1 连接中, 2 已连接, 3 重连中, 4 断开, 6 手动断开
    private volatile int state = 0;
    //记录是否正在连接中
    private AtomicBoolean connecting = new AtomicBoolean(false);
    private SocketCallback errorListener;
    private SocketConfig reconnectPolicy;
    /**
     * Library dispatcher that actually sends and receives. It gets the reconnect policy, the
     * current client and the send-failure listener.
     */
    MessageDispatcher channel;
    protected AtomicInteger requestIdCounter;
    //记录重试次数
    private long reconnectAttempts = 0;
    /**
     * Turns a failed send into an onFailure for every message listener, receiveListener included,
     * so the request's callback sees the failure.
     */
    private MessageSender<SocketMessage> sendListener = new MessageSender() {
        @Override
        public void onSendFailed(Message2 message) {
            handleSendFailed((SocketMessage) message);
        }

        public void handleSendFailed(SocketMessage sent) {
            if (sent != null) {
                SocketLog.logInfo("SendFailed----" + sent.buildMessage());
                // May be null when the request was already removed. Listeners still get the built
                // message.
                SocketMessage message = SocketManager.this.getRequest((int) sent.buildMessage().getHead().getReqID());
                for (MessageHandler listener : messageListeners) {
                    listener.onFailure(message, sent.buildMessage());
                }
            }
        }
    };

    /**
     * Built-in listener that routes replies and failures to the callback registered for the
     * request id. Exceptions thrown by a callback are caught so they cannot block cleanup.
     */
    private MessageHandler receiveListener = new MessageHandler() {
        @Override
        public void onConnected(SocketMessage message) {

        }

        @Override
        public void onMessage(SocketMessage message, BaseProto.BaseMsg baseMsg) {
            int reqId = (int) baseMsg.getHead().getReqID();
            try {
                MainThreadCallback callback = getCallback(reqId);
                if (callback != null) {
                    callback.onMessage(message, baseMsg);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // One-shot requests are forgotten after their first reply. Subscriptions stay
            // registered until unsubscribed, so later pushes still find their callback.
            SocketMessage request = getRequest(reqId);
            if (request != null && !request.isSubscribed()) {

                removeRequest((int) baseMsg.getHead().getReqID());
            }

        }

        @Override
        public void onFailure(SocketMessage message, BaseProto.BaseMsg baseMsg) {
            int reqId = (int) baseMsg.getHead().getReqID();
            try {
                MainThreadCallback callback = getCallback(reqId);
                if (callback != null) {
                    callback.onFailure(message, baseMsg);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            SocketMessage request = getRequest(reqId);
            if (request != null && !request.isSubscribed()) {
                removeRequest((int) baseMsg.getHead().getReqID());
            }

        }
    };


    /**
     * Registers the connection manager and the built-in routing listener before any connection
     * exists.
     */
    public SocketManager() {
        channel = new MessageDispatcher();
        channel.setSendListener(sendListener);
        requestIdCounter = new AtomicInteger();

        reconnectPolicy = new SocketConfig();

        addConnectionListener(ConnectionManager.getInstance());
        addMessageListener(receiveListener);
    }

    /**
     * Double-checked locking on a volatile field, so at most one instance is created even under
     * concurrent first calls.
     */
    public static SocketManager getInstance() {
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }

    /**
     * Recreates the executor if it was shut down, so the call never fails because of shutdown.
     */
    public void postTask(Runnable task) {
        if (executor == null || executor.isShutdown()) {
            executor = new ThreadPoolExecutor(1, 10, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        executor.execute(task);
    }

    public SocketMessage getRequest(int reqId) {
        synchronized (pendingLock) {
            return pendingRequests.get(reqId);
        }
    }

    public MainThreadCallback getCallback(int reqId) {
        synchronized (callbackLock) {
            return callbacks.get(reqId);
        }
    }

    public void postBackground(Runnable task) {
        if (backgroundExecutor == null || backgroundExecutor.isShutdown()) {
            backgroundExecutor = new ThreadPoolExecutor(1, 5, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        backgroundExecutor.execute(task);
    }


    /**
     * Only records the endpoint and resets state to 0. Opening the connection takes a separate
     * openConnection call.
     */
    public void connect(String host, int port) {
        setEndpoint(host, port);
    }

    public void setEndpoint(String host, int port) {
        this.host = host;
        this.port = port;
        setState(0);
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The first call returns 1000001. Once the counter passes 2147483647 - 1000000, int overflow
     * makes the ids negative.
     */
    public int nextRequestId() {
        return requestIdCounter.incrementAndGet() + 1000000;
    }


    public SocketConfig getReconnectPolicy() {
        return reconnectPolicy;
    }

    /**
     * Refuses without an endpoint. In states 0 or 4, or with no client, any endpoint is accepted.
     * Otherwise a change of host or port is required.
     */
    private boolean canConnect() {
        if (TextUtils.isEmpty(host) || port == 0) {
            SocketLog.logInfo("-----host is empty or port == 0");
            return false;
        }

        if (state == 0 || state == 4 || socketClient == null) {
            return true;
        }

        String oldHost = socketClient.getHost();
        int oldPort = socketClient.getPort();
        if (!TextUtils.isEmpty(oldHost) && oldHost.equals(host) && oldPort == port) {
            SocketLog.logInfo("-----host and port is same, and socketClient is enabled ");
            return false;
        }
        return true;
    }

    //空闲中
    private boolean isIdle() {
        // States 0, 4, 5 and 6 count as idle.
        return state != 1
                && state != 2
                && state != 3;
    }

    /**
     * Both the idle check and the compareAndSet on connecting must pass, so only one open runs at
     * a time. The actual connect happens on a new thread, and the caller returns before it
     * finishes.
     */
    public void openConnection() {
        if (!isIdle() || !connecting.compareAndSet(false, true)) {
            return;
        }

        synchronized (this) {
            try {
                // The flag is cleared before returning, so later openConnection calls can proceed.
                if (!canConnect()) {
                    connecting.set(false);
                    return;
                }

                // Any old client is closed as non-manual, which sets state 4 and notifies
                // listeners before state moves to 1.
                if (socketClient != null) {
                    closeConnection(false);
                }

                channel.setConfig(reconnectPolicy);
                SocketLog.logInfo("-----connect host: " + host + ", port: " + port);
                reconnectAttempts = 0;
                manualDisconnect = false;
                setState(1);
                socketClient = new SocketConnection(SocketManager.this, host, port);
                channel.setClient(socketClient);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A close that happens before this thread starts changes state from 1, and
                        // the attempt is then abandoned.
                        if (state != 1) {
                            connecting.set(false);
                            return;
                        }
                        if (socketClient == null) {
                            socketClient = new SocketConnection(SocketManager.this, host, port);
                        }
                        socketClient.connect();
                        connecting.set(false);
                    }
                }).start();
            } catch (Throwable e) {
                notifyError();
            }
        }
    }

    /**
     * State 6 always refuses. States 4 and 5 are limited by the policy, so with maxRetries 3 only
     * attempt counts 0, 1 and 2 pass. Any other state is allowed.
     */
    private boolean canReconnect() {
        if (TextUtils.isEmpty(host) || port == 0) {
            SocketLog.logInfo("-----reconnect host is empty or port == 0");
            return false;
        }

        if (state == 6) {
            return false;
        } else if (state == 4 || state == 5) {
            return reconnectPolicy.enabled && reconnectAttempts < reconnectPolicy.maxRetries;
        }

        return true;
    }

    /**
     * Checks again inside the lock because another thread may have changed the state. Unlike
     * openConnection, the connect here blocks the calling thread.
     */
    public void reconnect() {
        if (!canReconnect() || !connecting.compareAndSet(false, true)) {
            return;
        }

        synchronized (this) {
            //防止不同线程连续调用
            if (canReconnect()) {
                setState(3);
                SocketLog.logInfo("-----reconnecting host: " + host + ", port: " + port);
                socketClient = new SocketConnection(SocketManager.this, host, port);
                notifyReconnecting(reconnectAttempts);

                channel.setClient(socketClient);
                socketClient.connect();

                // Counted after the connect call returns, whether or not it succeeded.
                reconnectAttempts++;
                connecting.set(false);
            } else {
                // Turns a refused reconnect into a manual disconnect, state 6, which blocks
                // further reconnects until openConnection resets the flag.
                disconnect();
            }
        }
    }


    public void disconnect() {
        closeConnection(true);
    }


    /**
     * Synchronized so close and open or reconnect never interleave.
     */
    synchronized void closeConnection(boolean manual) {
        SocketLog.logInfo("-----disconnect");

        // Manual is sticky: once true it stays true until openConnection clears it, so a later
        // non-manual close still leads to state 6.
        if (!manualDisconnect) {
            manualDisconnect = manual;
        }
        channel.stop();

        // Only a manual close releases the channel. A non-manual close leaves state 4, from which
        // reconnect can still proceed.
        if (manualDisconnect) {
            setState(6);
            channel.release();
        } else {
            setState(4);
        }

        if (socketClient != null) {
            socketClient.closeSocket();
            socketClient = null;
        }

        notifyDisconnected(manualDisconnect);
    }

    /**
     * The callback has no Handler, so onResult runs on whichever thread delivers the reply. Result
     * 0 means success.
     */
    void authenticate() {
        QuoteRequestFactory.requestAuth(AuthManager.getAppKey(), AuthManager.getAppSecret(),
                AuthManager.getCachedToken(), "rh", "rhAuth", new MainThreadCallback<Auth>() {
                    @Override
                    protected void onResult(Auth auth) {
                        if (auth.result == 0) {
                            authRetries = 0;

                            //重发订阅
                            final SparseArray<SocketMessage> snapshot;
                            // Copied under the lock so the resends below run without holding it
                            // while callers register or remove requests.
                            synchronized (pendingLock) {
                                snapshot = pendingRequests.clone();
                            }
                            for (int i = 0; i < snapshot.size(); i++) {
                                SocketMessage msg = snapshot.valueAt(i);
                                if (msg != null) {
                                    try {
                                        SocketManager.getInstance().sendMessage(msg);
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            // Trace: the first failure sees 0 and retries, then the counter
                            // becomes 1. The second failure sees 1 and retries, then 2. The third
                            // failure resets the counter to 0 and reports to errorListener, so
                            // there are three attempts in all.
                            if (authRetries < 2) {
                                SocketManager.this.authenticate();
                                authRetries++;
                            } else {
                                authRetries = 0;
                                if (errorListener != null) {
                                    errorListener.onMessage("鉴权失败");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The send runs on the task executor. The returned Subscription can cancel the request before
     * or after it goes out.
     */
    public Subscription sendRequest(final SocketMessage message, MainThreadCallback callback) {
        // Registered before the send is queued, so a reply can never arrive before its callback is
        // known.
        registerRequest(message, callback);

        getInstance().postTask(new Runnable() {
            @Override
            public void run() {
                sendMessage(message);
            }
        });
        return new Subscription(message);
    }

    /**
     * When not in state 2 the message is only logged and dropped, but its registration stays, so
     * it is resent after the next successful authentication.
     */
    void sendMessage(SocketMessage message) {
        if (isConnected()) {
            channel.send(message);
        } else {
            SocketLog.logInfo("send message no connected");
        }
    }

    /**
     * A second request with the same id replaces the first, both request and callback.
     */
    final void registerRequest(SocketMessage message, MainThreadCallback callback) {

        if (message != null) {
            final int curRequestId = (int) message.buildMessage().getHead().getReqID();
            SocketLog.logInfo("---add FdzqPackage  reqId: " + curRequestId);
            synchronized (pendingLock) {
                pendingRequests.put(curRequestId, message);
            }
            if (callback != null) {
                // The callback first learns the request id, so it takes only the replies to it.
                callback.setRequestId(curRequestId);
                synchronized (callbackLock) {
                    callbacks.put(curRequestId, callback);
                }
            }

        }
    }

    /**
     * Clears the id from both maps. Removing an unknown id does nothing.
     */
    final void removeRequest(int reqId) {
        SocketLog.logInfo("---remove FdzqPackage  reqId: " + reqId);
        synchronized (pendingLock) {
            pendingRequests.remove(reqId);
        }
        synchronized (callbackLock) {
            callbacks.remove(reqId);
        }
    }

    //连接监听
    public void addConnectionListener(ConnectionControl listener) {
        if (listener != null) {
            connectionListeners.add(listener);
        }
    }

    //消息监听
    public void addMessageListener(MessageHandler listener) {
        if (listener != null) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(MessageHandler listener) {
        if (listener != null) {
            messageListeners.remove(listener);
        }
    }

    public boolean isConnected() {
        return state == 2;
    }

    /**
     * Passes the current attempt count, starting at 0, as the listeners' argument.
     */
    void notifyReconnecting(long time) {
        for (ConnectionControl listener : connectionListeners) {
            listener.setTimeout(time);
        }
    }

    void notifyConnecting() {
        for (ConnectionControl listener : connectionListeners) {
            listener.start();
        }
    }

    /**
     * Resets the attempt count and marks the connection as connected before the channel starts, so
     * sends queued from now on pass isConnected.
     */
    void notifyConnected() {
        reconnectAttempts = 0;
        setState(2);
        channel.start();

        for (ConnectionControl listener : connectionListeners) {
            listener.stop();
        }
    }

    void notifyError() {
        for (ConnectionControl listener : connectionListeners) {
            listener.release();
        }
    }

    /**
     * Passes whether the close was manual.
     */
    void notifyDisconnected(boolean close) {
        for (ConnectionControl listener : connectionListeners) {
            listener.setEnabled(close);
        }
    }

    /**
     * The channel sees the message first, on the reader's thread. Listener fan-out is then queued
     * on the serial background executor, which keeps replies in arrival order.
     */
    void onMessageReceived(final SocketMessage message) {
        if (message != null) {
            channel.receive(message);

            // The request lookup happens when the task runs, so a request removed meanwhile
            // arrives as null.
            postBackground(new Runnable() {
                @Override
                public void run() {
                    SocketMessage request = SocketManager.this.getRequest((int) message.buildMessage().getHead().getReqID());
                    for (MessageHandler listener : messageListeners) {
                        listener.onMessage(request, message.buildMessage());
                    }
                }
            });
        }
    }

    /**
     * Called from SocketConnection.send just before the bytes are written.
     */
    void notifyPacketSent(SocketMessage message) {
        for (MessageHandler listener : messageListeners) {
            listener.onConnected(message);
        }
    }


}
