package com.soltetec.newstar.module.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soltetec.newstar.module.webview.data.IWebData;

/**
 * 网页详情页: shows the page that WebViewActivityUtil.buildIntent puts under "web_data".
 */
public class WebViewActivity extends Activity {
    /** The "needPermission" param of a link that asked for login on this page (NavigationRouter sets it). */
    public String needPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWebData webData = getIntent().getParcelableExtra("web_data");
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        if (webData == null) {
            return;
        }
        if (webData.getTitle() != null) {
            setTitle(webData.getTitle());
        }
        webView.loadUrl(webData.getUrl());
    }
}
