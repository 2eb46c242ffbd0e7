package com.soltetec.newstar.provider.env;

import android.content.Context;

import com.nortevio.domain.DomainUtil;
import com.nortevio.io.Logger;
import com.nortevio.logutil.LogUtil;
import com.lorneza.httpprovider.ApiFactory;
import com.lorneza.httpprovider.url.BaseUrls;
import com.lorneza.socketprovider.SocketManager;
import com.lorneza.socketprovider.auth.AuthManager;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.contact.quotation.ContractQuoteManager;
import com.soltetec.newstar.module.webview.WebViewFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sina.ggt.httpprovider.HttpApiFactory;

/**
 * Static switches for the API environment, logging and WebView debug, plus the trade flag that is
 * kept across restarts.
 */
public class EnvSettings {
    private static final String EET_PREF = "com.soltetec.mars";
    private static final String TRADE_SWITCH = "tradeSwitch";

    public static void switchToRelease(Context context) {
        // Cached API clients are cleared before the flag changes, so the next request rebuilds
        // them against the new base URLs.
        HttpApiFactory.clear();
        BaseUrls.useTest = false;
        ApiFactory.reset();
    }

    public static void switchToDebug(Context context) {
        HttpApiFactory.clear();
        // The test flag is set between clear() and reset(), so both factories rebuild against the
        // test hosts.
        BaseUrls.useTest = true;
        ApiFactory.reset();
    }

    /**
     * Points every server at a stand-in backend on "HOST:PORT" (the start command's -Dserver): the
     * HTTP base URLs and the quote sockets (the quotation websocket at ws://HOST:PORT/ws, read when
     * QuotationSocket is first made). A null server leaves the hosts of the tables.
     */
    public static void switchToServer(String server) {
        if (server == null) return;
        HttpApiFactory.clear();
        DomainUtil.server = server;
        BaseUrls.server = server;
        com.nortevio.stock.chart.network.BaseUrls.server = server;
        ApiFactory.reset();
        String host = server.substring(0, server.lastIndexOf(':'));
        int port = Integer.parseInt(server.substring(server.lastIndexOf(':') + 1));
        SocketManager.getInstance().connect(host, port);
        // Nothing else in the tree inits the quote socket's auth (which opens it); its key and secret appear nowhere.
        AuthManager.init(NBApplication.getInstance(), "", "", false, null);
        ContractQuoteManager.getInstance().setServer(host, port);
        System.setProperty("quotation.socket.url", "ws://" + server + "/ws");
    }

    public static void enableLogs() {
        // This clears the cached HTTP clients, which may pick up the new log setting when they are
        // rebuilt.
        HttpApiFactory.clear();
        LogUtil.setEnabled(true);
        Logger.setEnabled(true);
        SensorsDataAPI.sharedInstance(NBApplication.getInstance()).enableLog(true);
        com.nortevio.websocket.core.Logger.setEnabled(true);
    }

    public static void disableLogs() {
        HttpApiFactory.clear();
        LogUtil.setEnabled(false);
        Logger.setEnabled(false);
        com.nortevio.websocket.core.Logger.setEnabled(false);
        // The analytics logger stays enabled here, unlike the other three loggers.
        SensorsDataAPI.sharedInstance(NBApplication.getInstance()).enableLog(true);
    }

    public static boolean isTradeSwitchOn(Context context) {
        // The value is read from MMKV under the "com.soltetec.mars" store. The context argument is not
        // used.
        return MmkvPreferenceUtils.getBoolean(EET_PREF, TRADE_SWITCH);
    }

    public static void setTradeSwitch(Context context, boolean newStatus) {
        // The value is kept in MMKV, so it survives restarts. The context argument is not used.
        MmkvPreferenceUtils.putBoolean(EET_PREF, TRADE_SWITCH, newStatus);
    }

    public static void enableWebViewDebug() {
        WebViewFragment.debugEnabled = true;
    }
}
