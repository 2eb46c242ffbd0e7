/*
 * Maintains one shared quotation WebSocket whose whole subscription list lives in codes: each
 * change sends the full list, comma-joined behind '=', as one request, or sends defaultMessage
 * when the list is empty. subscribe sends at once when a new code appears. unsubscribe batches
 * removals through a one-second Handler delay, and every direct send cancels a pending delayed
 * one. A completed connection resends the list. subscribe, unsubscribe and resubscribe synchronize
 * on the instance, and incoming messages go from messageListener to every registered
 * QuotationListener.
 */
package com.nortevio.ngt.quotation.socket;

import android.os.Handler;

import com.nortevio.websocket.core.ConnectionListener2;
import com.nortevio.websocket.core.MessageListener2;
import com.nortevio.websocket.core.WebSocketManager;
import com.google.common.base.Joiner;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class QuotationSocket extends WebSocketManager<SocketMessage> {

    /**
     * Set semantics drop duplicate listeners, and dispatch iterates a snapshot, so changes made
     * during a dispatch do not affect it.
     */
    private CopyOnWriteArraySet<QuotationListener> listeners = new CopyOnWriteArraySet<>();
    private SocketMessage defaultMessage = SocketMessage.createRequest("=s_sh600000");
    /**
     * 已经订阅的品种代码
     */
    public CopyOnWriteArrayList<String> codes = new CopyOnWriteArrayList<>();

    /**
     * Bound to the Looper of the thread that constructs this object, which must have one.
     */
    private Handler handler = new Handler();
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            resubscribe();
        }
    };

    private ConnectionListener2 callback = new ConnectionListener2() {
        @Override
        public void onConnecting() {

        }

        @Override
        public void onDisconnected(boolean manual) {

        }

        @Override
        public void onConnected() {
            //连接成功后需要发送订阅信息
            resubscribe();
        }

        @Override
        public void onError() {

        }

        @Override
        public void onReconnecting(int retryCount) {

        }
    };

    private MessageListener2<SocketMessage> messageListener = new MessageListener2<SocketMessage>() {
        @Override
        public void onMessage(SocketMessage socketMessage) {
            dispatch(socketMessage);
        }
    };

    /**
     * singleton
     */
    private static final class InstanceHolder {
        // The system property "quotation.socket.url" (set for the tests in pom.xml) points it at
        // another server.
        private static final QuotationSocket instance = new
                QuotationSocket(System.getProperty("quotation.socket.url", "ws://hq.sinajs.cn/wskt?list=sh600000"));
    }

    public QuotationSocket(String url) {
        super(url);
        setLogEnabled(true);
        setMessageCodec(new QuotationSocketConfig());
        setMessageFactory(new QuotationMessageFactory());
        addConnectionListener(callback);
        addMessageListener(messageListener);
        setMaxReconnectCount(10);
        // With this entry, codes is only empty after this code is unsubscribed, which is the one
        // case that sends defaultMessage.
        codes.add("tzymsg_status");
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void addListener(QuotationListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static QuotationSocket getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void sendMessage(SocketMessage message) {
        super.sendMessage(message);
    }


    /**
     * 订阅行情.
     */
    public synchronized void subscribe(String... instruments) {
        if (instruments == null || instruments.length <= 0) {
            return;
        }
        boolean reset = false;
        for (String c : instruments) {
            // A code already present is appended again, so codes can hold duplicates that also go
            // into the request; a call with only known codes sends nothing.
            if (codes.contains(c)) {
                codes.add(c); //place c into the tail
            } else {
                codes.add(c);
                reset = true;
            }
        }
        // One request covers the whole list, e.g. subscribe("a") on [tzymsg_status] sends
        // "=tzymsg_status,a".
        if (reset) {
            resubscribe();
        }
    }

    /**
     * send the actual request onto the server
     */
    private synchronized void resubscribe() {
        // Cancels a pending delayed resend, since this request already carries the current list.
        handler.removeCallbacks(refreshTask);
        if (!codes.isEmpty()) {
            send(SocketMessage.createRequest("=" + Joiner.on(",").join(codes)));
        } else {
            send(defaultMessage);
        }
    }

    private void send(SocketMessage socketMessage) {
        sendMessage(socketMessage);
    }

    /**
     * 取消订阅行情.
     */
    public synchronized void unsubscribe(String... instruments) {
        if (instruments == null || instruments.length <= 0) {
            return;
        }

        boolean posted = false;
        boolean reset = false;
        for (String c : instruments) {
            // remove drops only the first copy of a duplicated code; reset turns true once any
            // removal succeeds.
            if (codes.remove(c) || reset) {
                reset = true;
            }
        }

        if (reset) {
            try {
                //计划1秒后发送订阅信息
                handler.removeCallbacks(refreshTask);
                // Reposting restarts the one-second wait, so removals made in quick succession
                // share one request.
                posted = handler.postDelayed(refreshTask, 1000);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            // If posting returned false or threw, the list is sent immediately instead.
            if (!posted) {
                resubscribe();
            }
        }
    }

    /**
     * alert listeners, message arrived
     */
    void dispatch(SocketMessage message) {
        // Reached through messageListener for each incoming message.
        for (QuotationListener listener : listeners) {
            listener.dispatchMessage(message);
        }
    }
}
