/*
 * Hosts a JsBridge WebView in a fragment. The page data passed to newInstance is read in
 * onViewCreated, bridge handlers are registered, and the WebView is configured; onResume then
 * builds the final URL through UrlBuilder and loads it. The chrome and view clients switch a
 * ProgressContent overlay between loading, error and content states. Requests whose URL contains a
 * custom scheme prefix are rewritten to https, and when a stored file name matches they are
 * answered from files under the app's h5 directory. Back navigation tries the WebView's own
 * history, then a fragment-level list of page data, and finally finishes a hosting
 * WebViewActivity.
 */
package com.soltetec.newstar.module.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.domain.DomainUtil;
import com.nortevio.image.file.selector.ImageFileActivity;
import com.nortevio.jsbridge.JsBridge;
import com.nortevio.jsbridge.JsBridgeWebView;
import com.nortevio.jsbridge.ResponseCallback;
import com.nortevio.logutil.LogUtil;
import com.nortevio.support.core.utils.ToastUtils;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.webview.data.IWebData;
import com.soltetec.newstar.module.webview.data.Share;
import com.soltetec.newstar.module.webview.data.WebViewData;
import com.soltetec.newstar.provider.event.IndexEventC;
import com.soltetec.newstar.provider.event.UserPermissionEvent;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.soltetec.newstar.provider.permission.dialog.CameraPermissionDialog;
import com.soltetec.newstar.provider.sharesdk.ShareFragment;
import com.soltetec.newstar.support.utils.AppUtils;
import com.soltetec.newstar.support.utils.StatusBarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.domain.config.PageType;
import com.sina.ggt.sensorsdata.SensorsBaseEvent;
import com.sina.ggt.sensorsdata.SensorsDataConstant;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import kotlin.Unit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * webview
 */
public class WebViewFragment extends NBBaseFragment implements ProgressContent.ProgressItemClickListener {

    /**
     * Read once in initWebView. When true on API 19+, it turns on content debugging, which is
     * process-wide and so affects every WebView, not just this one. It must be set before the view
     * is created to matter for this instance.
     */
    public static boolean debugEnabled;

    @BindView(com.soltetec.mars.R.id.progress_content)
    ProgressContent progressContent;

    @BindView(R.id.web_view)
    JsBridgeWebView webView;

    @BindView(R.id.videoContainer)
    FrameLayout mVideoContainer;

    /**
     * Page data currently shown. goBackInHistory replaces it with the previous history entry, so
     * loadPage, share and title logic always read the entry in view.
     */
    private IWebData webData;
    /**
     * Set from outside; only compared with the MessageCenter action code when a login event
     * arrives.
     */
    private int pageType;
    private int pageMode;

    /**
     * Set by a user permission event just before a reload. The next onPageFinished clears the
     * WebView back stack and resets the flag, so back presses cannot return to pages loaded before
     * the reload.
     */
    private boolean clearHistoryOnLoad;

    /**
     * Keeps the immediate share dialog to a single showing per fragment instance. This matters
     * because showContent runs on many progress updates and on every page finish.
     */
    private boolean immediateShareShown;

    /**
     * Chooser callback held while ImageFileActivity runs under request code 10. onActivityResult
     * answers it, with null on cancel, and then clears it.
     */
    private ValueCallback<Uri[]> filePathsCallback;
    /**
     * Single-Uri form of the chooser callback; onActivityResult answers and clears it in the same
     * way as the array form.
     */
    private ValueCallback<Uri> singleFileCallback;

    /*H5临时缓存的*/
    private List<IWebData> history = new ArrayList<>();

    /**
     * Optional; set through setZoomSettings before the view is created. initWebView applies it
     * only when its text zoom is above 0.
     */
    private ZoomSettings zoomSettings;

    /**
     * Kept from onShowCustomView so that exitFullScreen can call onCustomViewHidden on it.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Analytics properties taken from the page data. trackPageView removes the title key from this
     * map, so after the first tracked view later calls find no title and track nothing.
     */
    private Map<String, Object> sensorData;

    /**
     * The data is stored under the "web_data" argument key, which onViewCreated reads back.
     * Because putParcelable is used, IWebData must be Parcelable.
     */
    public static WebViewFragment newInstance(IWebData data) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("web_data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Plain substring checks on the whole URL. For example, any host whose path contains
     * "/stockweb/stock/announcement/detail?" matches. shouldOverrideUrlLoading uses this to open
     * such pages in their own activity.
     */
    private boolean isDetailUrl(String url) {
        return url.contains(".lorneza.com/detail.html?") || url.contains(".lorneza.com/app-h5/module")
                || url.contains(".lorneza.com/report-detail.html?") || url.contains("/stockweb/stock/announcement/detail?");
    }

    /**
     * In the shown code this is appended only in onViewCreated; goBackInHistory pops entries.
     */
    private void addHistory(IWebData webData) {
        history.add(webData);
    }

    private void initSensorData() {
        this.sensorData = webData.getSensorData();
    }

    public int getPageMode() {
        return pageMode;
    }

    public void setPageMode(int pageMode) {
        this.pageMode = pageMode;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // enableSlowWholeDocumentDraw has to run before any WebView is created, which is why it
        // sits in onCreate, ahead of the layout inflation in onCreateView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // Binding must come first, because every view field used later is null until ButterKnife
        // fills it.
        ButterKnife.bind(this, view);

        // Registered here and unregistered in onDestroyView, so event handlers only run while the
        // view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the argument is missing, the early return skips handler registration and WebView
        // setup entirely.
        webData = getArguments().getParcelable("web_data");
        if (webData == null) {
            ToastUtils.showToast(getActivity(), R.string.invalid_url);
            return;
        }

        progressContent.setProgressItemClickListener(this);
        //资讯的特殊loading样式
        Resources resources = getActivity().getResources();
        // An exact title match against one literal or two string resources swaps in the
        // detail-style loading layout.
        if (webData != null && ("文章".equals(webData.getTitle()) ||
                resources.getString(R.string.web_fast_news).equals(webData.getTitle()) ||
                resources.getString(R.string.web_news).equals(webData.getTitle()))) {
            progressContent.setProgressViewId(R.layout.widget_detail_progress);
        }
        // The order matters: handlers are registered before initWebView and before onResume calls
        // loadPage, so the bridge is ready when the first page runs.
        initSensorData();
        addHistory(webData);
        registerBridgeHandlers();
        initWebView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 matches the startActivityForResult calls in onShowFileChooser.
        if (requestCode == 10) {
            String resultPath = null;
            if (resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result carries a path. Otherwise resultPath stays null and both
                // callbacks receive null, which signals a cancelled pick.
                resultPath = data.getStringExtra(ImageFileActivity.EXTRA_RESULT);
            }

            if (filePathsCallback != null) {
                if (TextUtils.isEmpty(resultPath)) {
                    filePathsCallback.onReceiveValue(null);
                } else {
                    filePathsCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(resultPath))});
                }
                // Cleared so that a later result cannot answer a callback the page has already
                // consumed.
                filePathsCallback = null;
            }

            if (singleFileCallback != null) {
                if (TextUtils.isEmpty(resultPath)) {
                    singleFileCallback.onReceiveValue(null);
                } else {
                    singleFileCallback.onReceiveValue(Uri.fromFile(new File(resultPath)));
                }
                singleFileCallback = null;
            }

        }
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        String userAgent = webSettings.getUserAgentString();
        // Software layer below Lollipop, hardware layer on Lollipop and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        webSettings.setAllowFileAccess(true); //允许WebView读取文件
        webSettings.setSavePassword(false);
        // Final user agent is the default agent, a space, the package name, a space, then
        // "android", which lets pages recognise the app.
        webSettings.setUserAgentString(new StringBuffer(userAgent).append(" ").append(AppUtils.getPackageName())
                .append(" ").append("android").toString());

        webView.setBackgroundColor(getThemeColor(R.color.ggt_bg_white));

        // A text zoom of 0 or less leaves both zoom support and text zoom at the WebView defaults.
        if (zoomSettings != null && zoomSettings.getTextZoom() > 0) {
            webSettings.setSupportZoom(zoomSettings.isZoomSupported());
            webSettings.setTextZoom(zoomSettings.getTextZoom());
        }

        if (debugEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webView.setWebChromeClient(new JsBridge.BridgeWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // The page title is copied into the hosting WebViewActivity's title bar, except
                // when it contains either H5 domain, ".htm" or a fixed error literal. Those titles
                // look like URLs or error pages rather than real titles.
                if (webData != null && !title.contains(DomainUtil.getDomain(PageType.H5_MAIN)) && !title.contains(DomainUtil.getDomain(PageType.H5_SSR)) && !title.contains(".htm") && !title.contains("网页无法打开")) {
                    FragmentActivity activity = getActivity();
                    if (activity != null && activity instanceof WebViewActivity) {
                        ((WebViewActivity) activity).titleBar.setTitle(title);
                    }
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                enterFullScreen(view, callback);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                exitFullScreen();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // On API 21+ the callback is kept and ImageFileActivity is opened; returning true
                // tells WebView the app owns the chooser. On M+ without storage permission, the
                // callback is answered with null right away so the page is not left waiting, and
                // the user has to pick again after granting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    filePathsCallback = filePathCallback;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (hasStoragePermission()) {
                            Intent intent = new Intent(getActivity(), ImageFileActivity.class);
                            startActivityForResult(intent, 10);
                        } else {
                            requestStoragePermission();
                            filePathsCallback.onReceiveValue(null);
                            filePathsCallback = null;
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), ImageFileActivity.class);
                        startActivityForResult(intent, 10);
                    }
                    return true;
                } else {
                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtil.debugWithTag("WebViewFragment", "onProgressChanged: " + newProgress);

                // For URLs containing "newsArticle", content is revealed on the first progress
                // callback instead of waiting for 100.
                if (webData != null && webData.getUrl().contains("newsArticle")) {
                    showContent();
                }

                if (newProgress == 100) {
                    showContent();
                }
            }
        });

        webView.setWebViewClient(new JsBridge.BridgeWebViewClient(webView.getBridge()) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // When this fragment sits outside WebViewActivity, detail URLs open in a new
                // WebViewActivity titled with the current title plus a suffix. Returning true
                // stops this WebView from navigating itself.
                if (getActivity() != null && !(getActivity() instanceof WebViewActivity) && isDetailUrl(url)) {
                    startActivity(WebViewActivityUtil.buildUrlIntentWithTitle(getActivity(), url, webData.getTitle() + "详情"));
                    return true;
                }

                FragmentActivity activity = getActivity();
                if (activity instanceof WebViewActivity) {
                    WebViewActivity webViewActivity = (WebViewActivity) activity;
                    // Only when the activity allows switching: the menu is hidden for ai-diagnosis
                    // URLs and shown for all others.
                    if (webViewActivity.isMenuSwitchable()) {
                        webViewActivity.setMenuVisible(!isAiDiagnosisUrl(url));
                    }
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows loading and makes the WebView INVISIBLE, which keeps its
                // layout, until showContent runs.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The field goes null in onDestroyView, so finish callbacks that arrive after
                // teardown stop here.
                if (webView == null) {
                    return;
                }

                showContent();
                // Clearing history only after the load completes removes every entry before the
                // page just loaded.
                if (clearHistoryOnLoad) {
                    webView.clearHistory();
                    clearHistoryOnLoad = false;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Legacy error callback: any error replaces the page with the error view.
                super.onReceivedError(view, errorCode, description, failingUrl);
                showError();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the error, so a failed image or script does not
                // hide a page that otherwise loaded.
                if (request.isForMainFrame()) {
                    showError();
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Bails out when the activity is gone or finishing, because the local file lookup
                // below needs getFilesDir from it.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return super.shouldInterceptRequest(view, request);
                }
                if (request.getUrl() != null && !TextUtils.isEmpty(request.getUrl().toString())) {
                    Uri url = request.getUrl();
                    // 判断url的文件在不在path下
                    String path = getActivity().getFilesDir().getAbsolutePath() + File.separator + "h5";
                    // 需要加载的文件名
                    HashSet<String> filename = (HashSet<String>) MmkvPreferenceUtils.getStringSet("mmkv_web_file_name",
                            "web_load_file_name");
                    String file_prefix = "ytxioscustomscheme";
                    String file_prefix_https = "https";
                    ///如果是iOS协议的域名更换协议加载本地文件
                    if (url.toString().contains(file_prefix)) {
                        //重新定向URL，方便file加载
                        final String finalNewURL = url.toString().replace(file_prefix, file_prefix_https);
                        final WebResourceRequest originalRequest = request;

                        // Wraps the original request, reporting the rewritten URL and delegating
                        // everything else. isRedirect exists only on API 24+, so below that it
                        // reports false.
                        WebResourceRequest redirectedRequest = new WebResourceRequest() {
                            @Override
                            public Uri getUrl() {
                                return Uri.parse(finalNewURL);
                            }

                            @Override
                            public boolean isForMainFrame() {
                                return originalRequest.isForMainFrame();
                            }

                            @Override
                            public boolean isRedirect() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    return originalRequest.isRedirect();
                                }
                                return false;
                            }

                            @Override
                            public boolean hasGesture() {
                                return originalRequest.hasGesture();
                            }

                            @Override
                            public String getMethod() {
                                return originalRequest.getMethod();
                            }

                            @Override
                            public Map<String, String> getRequestHeaders() {
                                return originalRequest.getRequestHeaders();
                            }
                        };

                        // The first stored name found anywhere in the URL decides the outcome. The
                        // file is served from <filesDir>/h5/<name> only if its extension has a
                        // MIME type and the file exists; otherwise the rewritten request goes to
                        // the default handling.
                        for (String name : filename) {
                            if (url.toString().contains(name)) {
                                try {
                                    String mimeType = getMimeType(name);
                                    if (TextUtils.isEmpty(mimeType)) {
                                        return super.shouldInterceptRequest(view, redirectedRequest);
                                    }
                                    File file = new File(path + File.separator + name);
                                    if (file.exists()) {
                                        FileInputStream inputStream = new FileInputStream(file);
                                        LogUtil.debugWithTag("WebViewFragment", "返回本地文件");
                                        return new WebResourceResponse(mimeType, "utf-8", inputStream);
                                    } else {
                                        return super.shouldInterceptRequest(view, redirectedRequest);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    return super.shouldInterceptRequest(view, redirectedRequest);
                                }
                            }
                        }
                        // Prefixed URLs that match no stored name continue with the https form.
                        request = redirectedRequest;
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }
        });

    }

    /**
     * 获取存储权限
     */
    private void requestStoragePermission() {
        // The dialog's grant action is a Kotlin function, hence the returned null in place of
        // Unit. It forwards to the activity's own permission request.
        new CameraPermissionDialog(requireActivity(), () -> {
            onStoragePermissionGranted();
            return null;
        }).show();
    }

    /**
     * Returns null as the Unit value for Kotlin callers.
     */
    private Unit onStoragePermissionGranted() {
        dispatchPermissionToActivity();
        return null;
    }

    private String getMimeType(String filename) {
        // Takes the text after the last dot, so "app.min.js" gives "js". A name with no dot gives
        // lastIndexOf of -1, and the whole name is used.
        String newName = filename.substring(filename.lastIndexOf(".") + 1);
        String mimeType = "";

        // Matching is case-sensitive: "PNG" falls to default and returns "". That empty result
        // makes shouldInterceptRequest skip the local file.
        switch (newName) {
            case "html":
                mimeType = "text/html";
                break;
            case "css":
                mimeType = "text/css";
                break;
            case "js":
                mimeType = "application/x-javascript";
                break;
            case "jpg":
            case "jpe":
            case "jpeg":
                mimeType = "image/jpeg";
                break;
            case "png":
                mimeType = "image/png";
                break;
            case "gif":
                mimeType = "image/gif";
                break;
            case "svg":
                mimeType = "image/svg+xml";
                break;
            case "xml":
                mimeType = "text/xml";
                break;
            case "txt":
            case "text":
                mimeType = "text/plain";
                break;
            case "mp4":
                mimeType = "video/mp4";
                break;
            case "json":
                mimeType = "application/json";
                break;
            default:

        }
        return mimeType;
    }

    private boolean isAiDiagnosisUrl(String url) {
        return url.contains("ai-diagnosis");
    }

    /**
     * Returns true when the host is not WebViewActivity, so the picker opens without a permission
     * check.
     */
    private boolean hasStoragePermission() {
        FragmentActivity activity = getActivity();
        if (activity instanceof WebViewActivity) {
            return ((WebViewActivity) activity).hasStoragePermission();
        }
        return true;
    }

    private void dispatchPermissionToActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).requestStoragePermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // Loads on the first resume, when no URL is set yet, and on every resume when the page
        // data allows reloading. A page view is tracked with each such load.
        if (TextUtils.isEmpty(webView.getUrl()) || webData.canReload()) {
            loadPage();
            trackPageView();
        }
    }

    /**
     * 进入全屏播放模式
     */
    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        //播放视频变成横屏
        toggleOrientation();
        //webView隐藏，展示视频界面
        webView.setVisibility(View.GONE);
        // The custom view replaces the WebView inside the video container; exitFullScreen removes
        // it again.
        mVideoContainer.setVisibility(View.VISIBLE);
        mVideoContainer.addView(view);
        customViewCallback = callback;

        if (getActivity() != null && getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) getActivity()).titleBar.setVisibility(View.GONE);
        }
    }

    /**
     * 退出全屏
     */
    private void exitFullScreen() {
        //播放视频变成竖屏
        toggleOrientation();
        // Tells WebView its custom view has been taken off screen.
        if (null != customViewCallback) {
            customViewCallback.onCustomViewHidden();
        }
        webView.setVisibility(View.VISIBLE);
        mVideoContainer.removeAllViews();
        mVideoContainer.setVisibility(View.GONE);
        if (getActivity() != null && getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) getActivity()).titleBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换竖屏或者横屏
     */
    private void toggleOrientation() {
        if (getActivity() != null) {
            Configuration configuration = getResources().getConfiguration();
            // The direction is chosen from the current orientation, not from whether fullscreen is
            // being entered or left, so enter and exit rely on alternating. Portrait goes to
            // landscape with the status bar hidden; otherwise the bar and its colour are restored
            // and portrait is set.
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                StatusBarUtils.hideStatusBar(getActivity());
            } else {
                StatusBarUtils.showStatusBar(getActivity());
                setStatusBarColor(getTitleBarColor());
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Teardown order: detach from the parent, drop child views, release the bridge, clear the
        // memory cache only (false keeps disk files), destroy, then null the field. Nulling the
        // field is what the null checks in callbacks, reload and callJsHandler rely on.
        try {
            if (webView != null) {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.removeAllViews();
                webView.release();
                webView.clearCache(false);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
        } catch (Error error) {
            LogUtil.error(error.getMessage());
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEmpty() {
        // do nothing.
    }

    @Override
    public void onRetry() {
        // Retry reloads the same page data through the full URL build.
        if (webData != null) {
            loadPage();
        }
    }

    /**
     * load页面
     */
    private void loadPage() {
        progressContent.showLoading();

        // The URL is built by the chained UrlBuilder calls applied to the page's base URL. The
        // analytics helper is then handed the same final URL.
        UrlBuilder urlBuilder = new UrlBuilder(getActivity(), webData.getUrl()).withEnv().withUid().withRoomToken()
                .withAppVersion(false).withUserToken().withAppCode().withToken().withArticlePermission();
        String url = urlBuilder.build();
        LogUtil.debug("===>" + url);
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    protected void reload() {
        if (webView != null) {
            // Skipped once the view is destroyed and webView is null.
            loadPage();
        }
    }

    public void showError() {
        progressContent.showError();
        // GONE, so that showContent sees the error state and does not reveal the page over it.
        webView.setVisibility(View.GONE);
    }

    private void showLoading() {
        progressContent.showLoading();
        if (webView != null) {
            webView.setVisibility(View.INVISIBLE);
        }
    }

    private void showContent() {

        // Content is shown only when there is no error view or it is GONE. This keeps a later
        // progress-100 callback from hiding a visible error.
        if (progressContent.getErrorView() == null ||
                (progressContent.getErrorView() != null && progressContent.getErrorView().getVisibility() == View.GONE)
        ) {
            progressContent.showContent();
            webView.setVisibility(View.VISIBLE);
        }
        // The share dialog opens automatically once, the first time content is shown for data
        // whose share is flagged immediately.
        if (!immediateShareShown && webData.getShare() != null && webData.getShare().immediately) {
            immediateShareShown = true;
            shareArticle();
        }
    }

    private void shareArticle() {
        // The click event is logged even when the data has no share.
        SensorsBaseEvent.onEvent("click_share", "position", "detailpage", "type", "article");
        Share share = webData.getShare();
        if (share != null) {
            ShareFragment.showShareDialog(getChildFragmentManager(), share);
        }
    }

    private void registerBridgeHandlers() {
        // Each bridge event scheme gets its own handler bound to this fragment and this WebView;
        // pages call them by scheme name.
        webView.registerHandler(BridgeEvent.NAVIGATE.getScheme(), new WebViewBridgeHandler(this, webView, BridgeEvent.NAVIGATE));
        webView.registerHandler(BridgeEvent.ANALYTICS.getScheme(), new WebViewBridgeHandler(this, webView, BridgeEvent.ANALYTICS));
        webView.registerHandler(BridgeEvent.SHARE.getScheme(), new WebViewBridgeHandler(this, webView, BridgeEvent.SHARE));
        webView.registerHandler(BridgeEvent.DESTROY.getScheme(), new WebViewBridgeHandler(this, webView, BridgeEvent.DESTROY));
        webView.registerHandler(BridgeEvent.ACTION.getScheme(), new WebViewBridgeHandler(this, webView, BridgeEvent.ACTION));
        webView.registerHandler(BridgeEvent.WECHAT.getScheme(), new WebViewBridgeHandler(this, webView, BridgeEvent.WECHAT));
        webView.registerHandler(BridgeEvent.OFFLINE.getScheme(), new WebViewBridgeHandler(this, webView, BridgeEvent.OFFLINE));
    }

    private void trackPageView() {
        // A view is tracked only when the title key is present. The title is removed and used as
        // the event title, and the remaining properties are sent with h5=1. A failed cast or track
        // is caught and printed.
        if (sensorData != null && sensorData.size() > 0) {
            if (sensorData.get(SensorsDataConstant.KEY_PAGE_TITLE) != null) {
                try {
                    String title = (String) sensorData.remove(SensorsDataConstant.KEY_PAGE_TITLE);
                    new SensorsDataHelper.SensorsDataBuilder("$AppViewScreen")
                            .withTitle(title)
                            .withMap(sensorData)
                            .withParam("h5", 1)
                            .track();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Drops the current entry and loads the previous one; returns false and finishes
     * WebViewActivity when there is no previous entry.
     */
    protected boolean goBackInHistory() {
        // With history [A, B], B is removed and A is loaded, then pushed to the activity, and true
        // is returned. With one entry or none, a hosting WebViewActivity finishes and false is
        // returned.
        if (history != null && history.size() > 1) {
            history.remove(history.size() - 1);
            webData = history.get(history.size() - 1);
            if (webData == null) {
                if (getActivity() instanceof WebViewActivity) {
                    getActivity().finish();
                }
                return false;
            }
            loadPage();

            if (getActivity() != null && getActivity() instanceof WebViewActivity) {
                ((WebViewActivity) getActivity()).updateWebData(webData);
            }
            return true;
        }

        if (getActivity() instanceof WebViewActivity) {
            getActivity().finish();
        }
        return false;
    }

    @Override
    public boolean handleBackPress() {
        if (webView == null) {
            if (getActivity() instanceof WebViewActivity) {
                getActivity().finish();
            }
            return false;
        }
        // The WebView's own back stack is used only when the page data permits it; otherwise the
        // fragment history decides.
        if (webView.canGoBack() && webData.canUsePageHistory()) {
            webView.goBack();

            if (getActivity() instanceof WebViewActivity) {
                // Shows the menu again because the ai-diagnosis check runs only on forward
                // navigation.
                if (((WebViewActivity) getActivity()).isMenuSwitchable()) {
                    ((WebViewActivity) getActivity()).setMenuVisible(true);
                }
            }
            return true;
        } else {
            return goBackInHistory();
        }
    }

    @Subscribe
    public void onRiskAccessSuccess(IndexEventC loginEvent) {
        // After this event, back presses on WebViewData pages skip the WebView back stack and use
        // the fragment history.
        if (webData != null && webData instanceof WebViewData) {
            ((WebViewData) webData).setUsePageHistory(false);
        }
    }

    @Subscribe
    public void onLoginStatusChangedEvent(BooleanEvent enabledEvent) {
        if (enabledEvent.enabled) {
            if (pageType == ActionType.MessageCenter.getCode() && getActivity() == null) {
            }
        }
    }

    @Subscribe
    public void OnUserPermissionEvent(UserPermissionEvent userPermissionEvent) {
        // The flag is set before reloading, so the load triggered here clears the earlier back
        // stack once it finishes.
        clearHistoryOnLoad = true;
        reload();
    }

    public WebView getWebView() {
        return webView;
    }

    public void setZoomSettings(ZoomSettings zoomSettings) {
        this.zoomSettings = zoomSettings;
    }

    /**
     * Supplied by the caller to set text zoom; a zoom of 0 or less disables the override.
     */
    public interface ZoomSettings {

        int getTextZoom();

        boolean isZoomSupported();
    }

    public void callJsHandler(String handlerName, ResponseCallback callback, String data) {
        // Does nothing after teardown. The handler name has to be registered by the loaded page.
        if (webView != null) {
            webView.callHandler(handlerName, callback, data);
        }
    }
}
