/*
 * Keeps webData, the page now shown, and derives the title and the share action from it. The
 * WebViewFragment in fl_web_container does the loading, and this class offers updateWebData,
 * setMenuVisible, callJsHandler and showOfflinePage to the code that drives the page. titleBar is
 * set before updateWebData first runs, since updateWebData writes to it, and the fragment is
 * created from that first webData.
 */
package com.soltetec.newstar.module.webview;

import android.Manifest;
import android.os.Bundle;

import com.nortevio.jsbridge.ResponseCallback;
import com.quarinex.appframework.widgets.YtxTitle;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.webview.data.IWebData;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.provider.permission.PermissionHelper2;
import com.soltetec.newstar.provider.sharesdk.ShareFragment;

/**
 * 网页详情页: hosts the WebViewFragment of the IWebData that WebViewActivityUtil.buildIntent puts
 * under "web_data", under a title bar whose action (the menu) shares the page.
 */
public class WebViewActivity extends NBBaseActivity {
    /** The "needPermission" param of a link that asked for login on this page (NavigationRouter sets it). */
    public String needPermission;
    /** The title bar (ytx_title), which the hosted fragment and the JS bridge retitle or hide. */
    public YtxTitle titleBar;

    private IWebData webData;
    private WebViewFragment webViewFragment;
    /**
     * Records whether the share action is on, so that onAction can check it alongside the shown
     * text.
     */
    private boolean menuVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        titleBar = findTitleBar();
        titleBar.setOnActionListener(new YtxTitle.OnActionListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void onAction() {
                // Both checks are needed because setMenuVisible is public and can turn the action
                // on for a page that has no share data.
                if (menuVisible && webData.getShare() != null) {
                    ShareFragment.showShareDialog(getSupportFragmentManager(), webData.getShare());
                }
            }
        });
        updateWebData(getIntent().getParcelableExtra("web_data"));
        // After a recreation the fragment manager has already restored the fragment, so it is
        // looked up first to avoid adding a second one. commitNow attaches a new fragment before
        // onCreate returns, so webViewFragment can be used at once.
        webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.fl_web_container);
        if (webViewFragment == null) {
            webViewFragment = WebViewFragment.newInstance(webData);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_web_container, webViewFragment).commitNow();
        }
    }

    /** The page now shown (a link followed or a step back): its title and whether it can be shared. */
    public void updateWebData(IWebData data) {
        webData = data;
        // A null page or a null title keeps the title that is already shown.
        if (data != null && data.getTitle() != null) {
            titleBar.setTitle(data.getTitle());
        }
        // The share action is recomputed for each new page, so moving from a shareable page to one
        // that is not shareable turns it off.
        setMenuVisible(isMenuSwitchable());
    }

    /** The menu (share) belongs to pages that can be shared. */
    public boolean isMenuSwitchable() {
        // All three conditions must hold; for example, a page with isCanShare true but no share
        // data gets no menu.
        return webData != null && webData.isCanShare() && webData.getShare() != null;
    }

    public void setMenuVisible(boolean visible) {
        menuVisible = visible;
        titleBar.setActionText(visible ? getString(R.string.web_menu_share) : "");
    }

    public boolean hasStoragePermission() {
        return PermissionHelper2.getInstance(this).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void requestStoragePermission() {
        PermissionHelper2.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
        });
    }

    /** Calls the page's JS handler handlerName with data. */
    public void callJsHandler(String data, ResponseCallback callback, String handlerName) {
        // The fragment takes the same arguments in the other order: the handler name first and the
        // data last.
        webViewFragment.callJsHandler(handlerName, callback, data);
    }

    /** The page said it cannot work offline: the fragment's error state, with its retry. */
    public void showOfflinePage() {
        webViewFragment.showError();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first. The activity only closes as usual when the
        // fragment returns false, or when no fragment exists yet.
        if (webViewFragment == null || !webViewFragment.handleBackPress()) {
            super.onBackPressed();
        }
    }
}
