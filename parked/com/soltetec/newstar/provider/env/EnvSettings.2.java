package com.soltetec.newstar.provider.env;

// Piece of EnvSettings, parked until module.webview.WebViewFragment joins the build (with
// ENVActivity$5, which calls it): move the method back into EnvSettings, bind ENVActivity$5 to
// env_webview_debug in ENVActivity, then delete this piece.

import com.soltetec.newstar.module.webview.WebViewFragment;

public class EnvSettings {

    public static void enableWebViewDebug() {
        WebViewFragment.debugEnabled = true;
    }
}
