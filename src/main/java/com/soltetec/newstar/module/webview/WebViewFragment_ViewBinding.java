/*
 * Finds the fragment's progress widget, WebView and video container by id in the inflated layout
 * and assigns them to its fields, failing with a message that names the field when a view is
 * missing or has the wrong type; unbind sets them back to null.
 */
package com.soltetec.newstar.module.webview;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortevio.jsbridge.JsBridgeWebView;
import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;

public class WebViewFragment_ViewBinding implements Unbinder {
    private WebViewFragment target;

    public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
        this.target = target;

        target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
        target.webView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.web_view, "field 'webView'", JsBridgeWebView.class);
        target.mVideoContainer = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.videoContainer, "field 'mVideoContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        WebViewFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressContent = null;
        target.webView = null;
        target.mVideoContainer = null;
    }
}
