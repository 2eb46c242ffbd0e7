package com.nortevio.jsbridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.nortevio.logutil.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import java.util.concurrent.CopyOnWriteArraySet;

public class JsBridge {
    private CopyOnWriteArraySet<SchemeAction> schemeActions = new CopyOnWriteArraySet<>();
    private TelSchemeAction telSchemeAction = new TelSchemeAction();
    private PdfSchemeAction pdfSchemeAction = new PdfSchemeAction();
    private String appVersion;

    private static JsBridge instance;

    public static JsBridge getInstance() {
        if (instance == null) {
            synchronized (JsBridge.class) {
                if (instance == null) {
                    instance = new JsBridge();
                }
            }
        }
        return instance;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Both built-in actions are the same instances on each call, so the set never holds duplicates
     * even when this runs several times.
     */
    public void initAppVersion(String appVersion) {
        this.appVersion = appVersion;
        schemeActions.add(telSchemeAction);
        schemeActions.add(pdfSchemeAction);
    }

    /**
     * The set iterates in insertion order and the first action whose isProcess accepts the URL
     * decides the result. Tel and pdf therefore take priority over actions added later. This
     * returns false when nothing matches, including before initAppVersion has run.
     */
    public boolean handle(Context context, String url) {
        for (SchemeAction schemeAction : schemeActions) {
            // CopyOnWriteArraySet accepts null, so a null passed to addSchemeAction is skipped
            // here.
            if (null == schemeAction) {
                continue;
            }
            if (schemeAction.isProcess(url)) {
                return schemeAction.doAction(context, url);
            }
        }
        return false;
    }

    public void addSchemeAction(SchemeAction schemeAction) {
        schemeActions.add(schemeAction);
    }

    public static class BridgeWebViewClient extends NBSWebViewClient {
        protected WebViewJavascriptBridge bridge;

        public BridgeWebViewClient(WebViewJavascriptBridge bridge) {
            this.bridge = bridge;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // A true result from the scheme actions means the URL was handled natively, and the
            // method returns true without loading it.
            if (!JsBridge.getInstance().handle(view.getContext(), url)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                String decode = Uri.decode(url);
                LogUtil.debug("shouldOverrideUrlLoading, url = " + decode);
                if (decode.startsWith("ytx_yy://")) { // 如果是返回数据
                    // The decoded URL is parsed by BridgeUtil into message data for the bridge,
                    // and it is not loaded as a page.
                    bridge._handleMessageFromJs(BridgeUtil.getDataFromUrl(decode));
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, decode);
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The script is injected before pending messages are flushed, because queued calls
            // need the page-side bridge to exist.
            BridgeUtil.webViewLoadLocalJs(view);
            //处理handler队列中的等待任务
            bridge.processPendingMessages();
        }
    }

    public static class BridgeWebChromeClient extends WebChromeClient {

        /**
         * Set once the script has been injected, so later progress updates for this client
         * instance skip injection.
         */
        private boolean localJsLoaded = false;

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            LogUtil.debug("console-" + consoleMessage.message() + ", line: "
                    + consoleMessage.lineNumber());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // For example, progress 30 does nothing, and progress 60 injects the script and sets
            // the flag. Progress 100 then sees the flag and skips injection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && newProgress >= 60 && !localJsLoaded) {
                localJsLoaded = true;
                BridgeUtil.webViewLoadLocalJs(view); // 在此方法触发js注册
            }
        }
    }

    public interface BridgeHandler {
        void handler(String data, WebViewJavascriptBridge.JavaScriptCallback function);
    }

    public interface SchemeAction {


        /**
         * 判断是否与scheme匹配
         */
        boolean isProcess(String url);

        /**
         * 对scheme的处理
         */
        boolean doAction(Context context, String url);
    }

    public static class TelSchemeAction implements SchemeAction {
        @Override
        public boolean isProcess(String url) {
            // The prefix test is case-sensitive, so "TEL:123" is not matched.
            return url.startsWith("tel:");
        }

        @Override
        public boolean doAction(Context context, String url) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            Intent myIntentDial = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            context.startActivity(myIntentDial);
            return true;
        }
    }

    public static class PdfSchemeAction implements SchemeAction {
        protected boolean isPdfUrl(String url) {
            // The lower-cased URL must end in ".pdf". "Doc.PDF" matches, but "doc.pdf?v=1" does
            // not, because of the query string.
            return url.toLowerCase().endsWith(".pdf");
        }

        @Override
        public boolean isProcess(String url) {
            return isPdfUrl(url);
        }

        @Override
        public boolean doAction(Context context, String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK allows the start when the context passed from the WebView is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            try {
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))); // 如果系统找不到打开的应用使用默认的intent操作
                }
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))); // 如果系统找不到打开的应用使用默认的intent操作
            }
            // Returns true on both paths, so a matched pdf URL is never loaded by the WebView
            // itself.
            return true;
        }
    }
}
