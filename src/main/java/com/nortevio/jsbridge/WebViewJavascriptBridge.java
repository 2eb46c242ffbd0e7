/*
 * Keeps the native half of the message exchange whose page half comes from BridgeUtil's script.
 * Outgoing messages become calls to _handleMessageFromNative, held in a list until
 * processPendingMessages marks the page ready. Incoming messages arrive through the JavaScript
 * interface, move to the main thread and go to _handleMessageFromJs. There they either settle a
 * callback saved by callHandler or run a registered handler with a reply function. The handler,
 * callback and pending maps are only touched from the main thread.
 */
package com.nortevio.jsbridge;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Native side of the page bridge: handlers the page can call by name, calls to the page's
 * handlers with an optional reply, and replies to the page's calls. Messages for the page wait
 * until the page has loaded (processPendingMessages).
 */
public class WebViewJavascriptBridge {

    public interface JavaScriptCallback {
        void callback(String data);
    }

    private final WebView webView;
    /**
     * Used to move interface calls, which arrive off the main thread, onto the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, JsBridge.BridgeHandler> handlers = new HashMap<>();
    /**
     * Keyed by callback id; each entry is removed when its reply arrives, so a callback runs at
     * most once.
     */
    private final Map<String, ResponseCallback> responseCallbacks = new HashMap<>();
    private final List<BridgeMessage> pendingMessages = new ArrayList<>();
    private final JsBridge.BridgeHandler defaultHandler = new DefaultBridgeHandler();
    /**
     * False until processPendingMessages; set back to false by clear, so later messages queue
     * again.
     */
    private boolean pageReady;
    /**
     * Never reset, so ids stay distinct for the bridge's whole life.
     */
    private long uniqueId;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WebViewJavascriptBridge(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Replaces any client and chrome client already set on the web view.
        webView.addJavascriptInterface(new JsInterface(), BridgeUtil.JS_INTERFACE);
        webView.setWebViewClient(new JsBridge.BridgeWebViewClient(this));
        webView.setWebChromeClient(new JsBridge.BridgeWebChromeClient());
    }

    public void registerHandler(String handlerName, JsBridge.BridgeHandler handler) {
        // A null handler is ignored rather than stored; registering a name again replaces its
        // handler.
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Calls the page's handler methodName with data; callback, if any, gets the page's reply.
     */
    public void callHandler(String methodName, ResponseCallback callback, String data) {
        BridgeMessage message = new BridgeMessage();
        message.setHandlerName(methodName);
        message.setData(data);
        if (callback != null) {
            // The counter keeps two ids made in the same millisecond apart, e.g. "java_cb_1_…" and
            // "java_cb_2_…".
            String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, callback);
            message.setCallbackId(callbackId);
        }
        queueMessage(message);
    }

    /**
     * A message from the page: a reply to one of callHandler's calls, or a call of a registered
     * handler (an unknown name gets the default handler's "success").
     */
    public void _handleMessageFromJs(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        BridgeMessage message = BridgeMessage.fromJson(json);
        String responseId = message.getResponseId();
        // A reply whose id is unknown, or was already used, is dropped with no error.
        if (!TextUtils.isEmpty(responseId)) {
            ResponseCallback callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.callback(message.getResponseData());
            }
            return;
        }
        final String callbackId = message.getCallbackId();
        JavaScriptCallback reply = new JavaScriptCallback() {
            @Override
            public void callback(String data) {
                // The page sent no callbackId, so it expects no answer and the handler's reply is
                // discarded.
                if (TextUtils.isEmpty(callbackId)) {
                    return;
                }
                BridgeMessage response = new BridgeMessage();
                response.setResponseId(callbackId);
                response.setResponseData(data);
                queueMessage(response);
            }
        };
        // A missing or unregistered name falls back to the default handler instead of being
        // ignored.
        JsBridge.BridgeHandler handler = handlers.get(message.getHandlerName());
        (handler != null ? handler : defaultHandler).handler(message.getData(), reply);
    }

    /**
     * The page has loaded the bridge: sends what waited, and later messages go at once.
     */
    public void processPendingMessages() {
        pageReady = true;
        // Works on a copy because dispatchMessage may send to the page while the list is being
        // emptied.
        List<BridgeMessage> messages = new ArrayList<>(pendingMessages);
        pendingMessages.clear();
        for (BridgeMessage message : messages) {
            dispatchMessage(message);
        }
    }

    public void clear() {
        handlers.clear();
        responseCallbacks.clear();
        pendingMessages.clear();
        pageReady = false;
        // After this, the page can no longer reach native code through the interface; only the URL
        // path would remain.
        webView.removeJavascriptInterface(BridgeUtil.JS_INTERFACE);
    }

    private void queueMessage(BridgeMessage message) {
        // Before the page is ready, messages wait in order and are sent in that order later.
        if (pageReady) {
            dispatchMessage(message);
        } else {
            pendingMessages.add(message);
        }
    }

    private void dispatchMessage(BridgeMessage message) {
        String json = message.toJson();
        if (json == null) {
            return;
        }
        // JSONObject.quote makes the JSON a JavaScript string literal, which the page then parses
        // with JSON.parse.
        webView.loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(json) + ");");
    }

    private class JsInterface {
        @JavascriptInterface
        public void send(final String json) {
            // Interface methods run on a WebView worker thread; posting keeps all bridge state on
            // the main thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    _handleMessageFromJs(json);
                }
            });
        }
    }
}
