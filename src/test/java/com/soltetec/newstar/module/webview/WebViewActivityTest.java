/*
 * Opens WebViewActivity under Robolectric for a URL and checks what reaches the app from the
 * hosted WebViewFragment. That covers title-bar text, the share panel's Share argument, started or
 * finishing activities, and the WebView client's request interception. Page messages are injected
 * by passing JSON straight to the JS bridge's _handleMessageFromJs. Its data field is itself a
 * JSON string, so inner quotes are escaped twice. open builds the intent through
 * WebViewActivityUtil and runs the activity to resumed; child reads the title bar's view at an
 * index, where 1 holds the title and 2 the right action.
 */
package com.soltetec.newstar.module.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.TextView;

import com.quarinex.appframework.widgets.YtxTitle;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;
import com.soltetec.newstar.module.webview.data.Share;
import com.soltetec.newstar.module.webview.data.WebDataType;
import com.soltetec.newstar.module.webview.data.WebViewData;
import com.soltetec.newstar.provider.sharesdk.ShareFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web page: WebViewActivity hosts WebViewFragment for the page it is given, its menu shares
 * the page, and the page's action calls reach the app through the JS bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * setup() runs create, start and resume, so the fragment is already in fl_web_container when
     * this returns.
     */
    private WebViewActivity open(WebViewData page) {
        Intent intent = WebViewActivityUtil.buildIntent(RuntimeEnvironment.getApplication(), page);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /**
     * Throws ClassCastException if the child at that index isn't a TextView.
     */
    private static TextView child(YtxTitle title, int index) {
        return (TextView) title.getChildAt(index);
    }

    @Test
    public void aSharablePageIsHostedUnderItsTitleAndItsMenuOpensTheSharePanel() {
        WebViewData page = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, "https://h5.example.test/article/7")
                .title("今日要闻").rightAction("share_new").build();
        WebViewActivity activity = open(page);

        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_web_container);
        assertNotNull(fragment.getWebView());
        assertEquals("今日要闻", child(activity.titleBar, 1).getText().toString());
        // Clicking the share menu posts the panel's fragment transaction, which the idle runs.
        child(activity.titleBar, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Here the panel sits in the activity's manager; the allShare test finds it in the
        // fragment's child manager instead.
        ShareFragment panel = (ShareFragment) activity.getSupportFragmentManager().findFragmentByTag(ShareFragment.class.getSimpleName());
        Share shared = panel.getArguments().getParcelable("share");
        assertEquals("https://h5.example.test/article/7", shared.url);
    }

    @Test
    public void thePagesActionsOpenThePdfAndShareTheActivityPicture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        WebViewActivity activity = open(new WebViewData.Builder(WebDataType.LOAD_FROM_URL, "https://h5.example.test/td").build());
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_web_container);
        com.nortevio.jsbridge.JsBridgeWebView webView = (com.nortevio.jsbridge.JsBridgeWebView) fragment.getWebView();

        // Action type 43 carries data.url. getNextStartedActivity reads the intent Robolectric
        // recorded, so no looper idle is needed before checking it.
        webView.getBridge()._handleMessageFromJs("{\"handlerName\":\"ytx:actionInfo\",\"data\":"
                + "\"{\\\"actionType\\\":43,\\\"data\\\":{\\\"url\\\":\\\"https://h5.example.test/report.pdf\\\"}}\"}");
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfFileDisplayActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://h5.example.test/report.pdf", pdf.getStringExtra(PdfFileDisplayActivity.KEY_URL));

        // Action type 47 has no data; the panel it opens must carry an image path ending in .png.
        webView.getBridge()._handleMessageFromJs("{\"handlerName\":\"ytx:actionInfo\",\"data\":\"{\\\"actionType\\\":47}\"}");
        shadowOf(Looper.getMainLooper()).idle();
        ShareFragment panel = (ShareFragment) activity.getSupportFragmentManager().findFragmentByTag(ShareFragment.class.getSimpleName());
        Share shared = panel.getArguments().getParcelable("share");
        assertTrue(shared.imagePath, shared.imagePath.endsWith(".png"));
    }

    /** The page's bind-phone action, sent once the phone is bound, closes the page. */
    @Test
    public void thePagesBindPhoneActionClosesThePage() {
        WebViewActivity activity = open(new WebViewData.Builder(WebDataType.LOAD_FROM_URL, "https://h5.example.test/bind").build());
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_web_container);
        ((com.nortevio.jsbridge.JsBridgeWebView) fragment.getWebView()).getBridge()._handleMessageFromJs(
                "{\"handlerName\":\"ytx:actionInfo\",\"data\":\"{\\\"actionType\\\":7}\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** A page file the app cached in its own folder is served for the page's ytxioscustomscheme request. */
    @Test
    public void aCachedPageFileIsServedFromTheAppsFolder() throws Exception {
        WebViewActivity activity = open(new WebViewData.Builder(WebDataType.LOAD_FROM_URL, "https://h5.example.test/c").build());
        android.webkit.WebView webView = ((WebViewFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_web_container)).getWebView();
        // The file is written under the app's files folder in h5/, and its name is registered in
        // the MMKV set below; the request is checked only with both in place.
        File cached = new File(activity.getFilesDir(), "h5/app.js");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), "var a = 1;".getBytes());
        MmkvPreferenceUtils.putStringSet("mmkv_web_file_name", "web_load_file_name", new HashSet<>(Collections.singleton("app.js")));

        // The anonymous WebResourceRequest implements all six interface methods; only getUrl
        // matters to the check.
        WebResourceResponse response = shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView,
                new WebResourceRequest() {
                    public Uri getUrl() { return Uri.parse("ytxioscustomscheme://h5.example.test/app.js"); }
                    public boolean isForMainFrame() { return false; }
                    public boolean isRedirect() { return false; }
                    public boolean hasGesture() { return false; }
                    public String getMethod() { return "GET"; }
                    public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
                });
        assertEquals("application/x-javascript", response.getMimeType());
        // The response must be the file's exact bytes with a JavaScript mime type.
        assertEquals("var a = 1;", new String(response.getData().readAllBytes()));
    }

    /** A title the page sends shows in the title bar (the page hosts' own titles don't). */
    @Test
    public void thePagesTitleShowsInTheTitleBar() {
        WebViewActivity activity = open(new WebViewData.Builder(WebDataType.LOAD_FROM_URL, "https://h5.example.test/a").build());
        android.webkit.WebView webView = ((WebViewFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_web_container)).getWebView();
        // onReceivedTitle is called on the chrome client directly, as the WebView would call it
        // when a page title arrives.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "年报解读");
        assertEquals("年报解读", child(activity.titleBar, 1).getText().toString());
    }

    /** Asked for the keyboard while it is up, the page hears that it shows (type 1). */
    @Test
    public void thePageHearsTheKeyboardThatShows() {
        WebViewActivity activity = open(new WebViewData.Builder(WebDataType.LOAD_FROM_URL, "https://h5.example.test/ask").build());
        com.nortevio.jsbridge.JsBridgeWebView webView = (com.nortevio.jsbridge.JsBridgeWebView)
                ((WebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_web_container)).getWebView();
        // Pending bridge messages are processed before the keyboard state is set up.
        webView.getBridge().processPendingMessages();
        int height = activity.getWindow().getDecorView().getHeight();
        // Halving the display height relative to the decor view is what makes the keyboard count
        // as visible. The next assertion checks that precondition before the page asks.
        shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay()).setHeight(height / 2);
        assertTrue(com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardEventRegistry.isKeyboardVisible(activity));

        // Action type 59 asks for the keyboard state.
        webView.getBridge()._handleMessageFromJs("{\"handlerName\":\"ytx:actionInfo\",\"data\":\"{\\\"actionType\\\":59}\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // The reply goes out through loadUrl, so the last loaded URL holds it. Backslashes are
        // stripped so "type":1 matches without escapes.
        String sent = shadowOf(webView).getLastLoadedUrl().replace("\\", "");
        assertTrue(sent, sent.contains("ytx:keyboard") && sent.contains("\"type\":1"));
    }

    /** The page's 智能看盘 share (ytx:share from allShare) opens the share panel with the page's picture. */
    @Test
    public void thePagesAllShareSharesThePagePicture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewActivity activity = open(new WebViewData.Builder(WebDataType.LOAD_FROM_URL, "https://h5.example.test/board").build());
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_web_container);
        ((com.nortevio.jsbridge.JsBridgeWebView) fragment.getWebView()).getBridge()._handleMessageFromJs("{\"handlerName\":\"ytx:share\","
                + "\"data\":\"{\\\"data\\\":{\\\"comeFrom\\\":\\\"allShare\\\"}}\"}");
        shadowOf(Looper.getMainLooper()).idle();

        // Unlike the menu and action-47 shares, this panel is added to the fragment's child
        // manager.
        ShareFragment panel = (ShareFragment) fragment.getChildFragmentManager().findFragmentByTag(ShareFragment.class.getSimpleName());
        Share shared = panel.getArguments().getParcelable("share");
        assertEquals("智能看盘", shared.title);
        assertTrue(shared.imagePath, shared.imagePath.endsWith(".png"));
    }
}
