/*
 * Handles messages arriving from the web page over the JavaScript bridge. Each handler instance is
 * bound to one BridgeEvent. handler switches on it to navigate, share, finish the activity, open
 * WeChat, show the offline page or run an action, then tells the fragment through
 * BridgeEventListener which event arrived. All work goes through the owning WebViewFragment and
 * its activity, so most paths stop quietly once the fragment is detached.
 */
package com.soltetec.newstar.module.webview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.nortevio.jsbridge.JsBridge;
import com.nortevio.jsbridge.JsBridgeWebView;
import com.nortevio.jsbridge.WebViewJavascriptBridge;
import com.nortevio.sharesdk.ShareSdkCallback;
import com.nortevio.sharesdk.ShareSdkUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.module.webview.data.Share;
import com.soltetec.newstar.module.webview.data.ShareData;
import com.soltetec.newstar.provider.permission.PermissionHelper2;
import com.soltetec.newstar.support.utils.ShareHelper;
import com.sina.ggt.httpprovider.data.RecommendInfo;
import com.sina.ggt.httpprovider.data.js.MiniProgramInfo;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONObject;

public class WebViewBridgeHandler implements JsBridge.BridgeHandler {

    /**
     * The fragment is both the source of context and the target for page mode and page type
     * changes.
     */
    private WebViewFragment fragment;
    private BridgeEvent event;
    /**
     * Set only when the fragment implements BridgeEventListener; null otherwise.
     */
    private BridgeEventListener listener;

    public WebViewBridgeHandler(WebViewFragment fragment, JsBridgeWebView webView, BridgeEvent event) {
        this.fragment = fragment;
        this.event = event;
        if (fragment instanceof BridgeEventListener) {
            listener = (BridgeEventListener) fragment;
        }
    }

    /**
     * The listener is notified after the event's own handling, including when that handling
     * returned early for a missing activity or bad data.
     */
    @Override
    public void handler(String data, WebViewJavascriptBridge.JavaScriptCallback callback) {
        switch (event) {
            case NAVIGATE:
                handleNavigate(data, callback);
                break;
            case ANALYTICS:
                handleAnalytics(data);
                break;
            case DESTROY:
                closeActivity();
                break;
            case SHARE:
                handleShare(data);
                break;
            case ACTION:
                handleActionInfo(data, callback);
                break;
            case WECHAT:
                openWechat();
                break;
            case OFFLINE:
                handleOffline();
                break;
            default:
                break;
        }

        if (listener != null) {
            listener.onBridgeEvent(event);
        }
    }

    /**
     * The offline page is shown only when the host activity is a WebViewActivity; in any other
     * host the event has no effect here.
     */
    private void handleOffline() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).showOfflinePage();
        }
    }

    private void openWechat() {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }

        // A null launch intent means no launchable WeChat package, so the user gets the install
        // hint instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            CustomToastUtils.showCenterToast(context.getResources().getString(R.string.install_wechat_hint));
        } else {
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts WeChat in its own task rather than on top of this activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            fragment.getActivity().startActivity(intent);
        }
    }

    /**
     * The two fragment updates run before JsBridgeHandler.handleJsAction gets the same parsed
     * ActionInfo. Each checks the type itself, so for other actions they do nothing.
     */
    private void handleActionInfo(String data, WebViewJavascriptBridge.JavaScriptCallback javaScriptCallback) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        ActionInfo actionInfo = ActionInfo.parse(data);
        handleGoMiniProgram(actionInfo);
        handleMessageCenter(actionInfo);
        JsBridgeHandler.handleJsAction(actionInfo, activity);
    }

    private void handleMessageCenter(ActionInfo info) {
        if (info.type == ActionType.MessageCenter) {
            fragment.setPageType(ActionType.MessageCenter.getCode());
        }
    }

    /**
     * The data object is serialized back to a JSON string and read with Gson as MiniProgramInfo.
     * Any failure, including a null data, returns without touching the page mode.
     */
    private void handleGoMiniProgram(ActionInfo info) {
        if (info.type == ActionType.GoMiniProgram) {
            MiniProgramInfo miniProgramInfo;
            Object dataString = info.data;
            Gson gson = new Gson();
            try {
                dataString = !(dataString instanceof JSONObject) ? dataString.toString()
                        : NBSJSONObjectInstrumentation.toString((JSONObject) dataString);
                miniProgramInfo = NBSGsonInstrumentation.fromJson(gson, (String) dataString, new TypeToken<MiniProgramInfo>() {}.getType());
            } catch (Exception e) {
                return;
            }
            this.fragment.setPageMode(miniProgramInfo.type);
        }
    }

    /**
     * Nothing happens for an empty string, JSON that Gson cannot read, or a message without its
     * data object.
     */
    private void handleShare(String data) {
        ShareData shareData = null;
        Share shareInfo = null;
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<ShareData>() {}.getType();
                shareData = NBSGsonInstrumentation.fromJson(gson, data, type);
                shareInfo = shareData.data;
            } catch (Exception ignore) {
                // ignore
            }
        }
        if (shareInfo == null) {
            return;
        }

        // The target platform comes from the top-level type, while comeFrom in the data chooses
        // the share path.
        final String plat = Share.getPlatByType(shareData.type);
        Share.From from = Share.From.getFrom(shareInfo.comeFrom);
        switch (from) {
            case IMAGE:
                ShareHelper.Companion.shareImage(fragment, shareInfo.imageUrl);
                break;
            case ALL_SHARE:
                ShareHelper.Companion.shareWebPage(fragment, fragment.webView, "智能看盘");
                break;
            case FAST_NEWS:
                RecommendInfo recommendInfo = new RecommendInfo();
                recommendInfo.content = shareInfo.content;
                recommendInfo.showTime = shareInfo.time;
                ShareHelper.Companion.shareNewsToPlatform(recommendInfo, fragment, shareInfo, plat);
                break;
            // Other sources need WRITE_EXTERNAL_STORAGE before sharing. Sina Weibo goes through
            // the OnekeyShare dialog in shareWithPlatform and every other platform through
            // ShareSdkUtils.share; both report through shareCallback.
            default:
                if (PermissionHelper2.getInstance(fragment.getActivity())
                        .isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (SinaWeibo.NAME.equals(plat)) {
                        shareWithPlatform(plat, shareInfo, shareCallback, fragment.getActivity());
                    } else {
                        ShareSdkUtils.share(plat, fragment.getActivity(), shareInfo.title, shareInfo.content,
                                shareInfo.imageUrl, shareInfo.url, shareCallback);
                    }

                } else {
                    // Without the permission, this call only requests it and shares nothing; the
                    // result is passed to onPermissionResult.
                    PermissionHelper2.getInstance(fragment.getActivity())
                            .request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                            .subscribe(aBoolean -> onPermissionResult(aBoolean));
                }

        }
    }

    /**
     * Shows a centered toast for success or failure; onError lets the ShareSdkCallback base handle
     * the error first.
     */
    ShareSdkCallback shareCallback = new ShareSdkCallback() {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            CustomToastUtils.showCenterToast("分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            super.onError(platform, i, throwable);
            CustomToastUtils.showCenterToast("分享失败");
        }
    };

    /**
     * 通过平台分享
     */
    private void shareWithPlatform(String plat, Share shareInfoBean, ShareSdkCallback shareSdkCallback, Context
            activity) {
        // The share text is the title followed directly by the URL, with no separator. With no
        // image URL, a local image path from ShareSdkUtils is used instead.
        OnekeyShare oks = new OnekeyShare();
        oks.setText(shareInfoBean.title + shareInfoBean.url);
        if (TextUtils.isEmpty(shareInfoBean.imageUrl)) {
            oks.setImagePath(ShareSdkUtils.getImagePath(activity));
        } else {
            oks.setImageUrl(shareInfoBean.imageUrl);
        }
        oks.setCallback(shareSdkCallback);
        oks.setPlatform(plat);
        oks.show(activity);
    }

    private static void onPermissionResult(Boolean aBoolean) throws Exception {

    }

    /**
     * Finishes the host activity, which ends the web page; a detached fragment is ignored.
     */
    private void closeActivity() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * The navigation needs the activity as its context, so without one the message is dropped.
     */
    private void handleNavigate(String data, WebViewJavascriptBridge.JavaScriptCallback callback) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            NavigationInfo navigationInfo = NavigationInfo.parse(data);
            Navigator.navigate(navigationInfo, activity);
        }
    }

    private void handleAnalytics(String data) {
        // do nothing
    }

    /**
     * Package-private callback a fragment implements to learn of every bridge event after it is
     * handled.
     */
    interface BridgeEventListener {
        void onBridgeEvent(BridgeEvent event);
    }
}
