/*
 * Shows a share dialog for a live room, anchored to the right at full height, that sends a Share
 * to WeChat, WeChat Moments or Sina Weibo through ShareSDK. Static show methods put the Share in
 * the arguments bundle and will not add a second instance under the same tag. If the share is
 * flagged imageWithDowloadCode, or a caller's image provider gives a path for Moments or Weibo,
 * the image is merged with a bundled QR bitmap asynchronously behind a loading dialog. The merged
 * file path then replaces shareInfo.imagePath before sharing. A static flag lets one successful
 * share post an EventMarker on EventBus.
 */
package com.soltetec.newstar.provider.sharesdk;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.nortevio.sharesdk.ShareSdkCallback;
import com.nortevio.sharesdk.ShareSdkUtils;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.eventbus.EventMarker;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.base.support.widget.dialog.LoadingDialog;
import com.soltetec.newstar.module.webview.data.Share;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.support.utils.ImageUtils;
import com.soltetec.newstar.support.utils.WechatShareUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享页面
 */
public class LiveRoomShareFragment extends DialogFragment {
    /**
     * Read from the arguments in onViewCreated. Its imagePath is overwritten in place as images
     * are supplied or composed.
     */
    private Share shareInfo;
    /**
     * Optional source of an externally made image. It is held only in this field, not in the
     * arguments bundle, and is read at click time.
     */
    private ImagePathProvider2 imagePathProvider;
    private boolean imageReady = false;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private LoadingDialog loadingDialog;
    private boolean stopped;
    /**
     * Static, so it is shared by all instances. showNotifyingShareDialog sets it, and the first
     * successful share clears it, so one request posts at most one EventMarker.
     */
    private static boolean notifyOnShareComplete;

    private ShareSdkCallback shareListener = new ShareSdkCallback() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // Every successful share shows a toast. The event is posted only while the static flag
            // is set.
            CustomToastUtils.showCenterToast("分享成功");
            if (notifyOnShareComplete) {
                EventBus.getDefault().post(new EventMarker());
                notifyOnShareComplete = false;
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            super.onError(platform, i, throwable);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            super.onCancel(platform, i);
        }
    };

    /**
     * The flag is stored first, even when showShareDialog then returns without showing anything.
     */
    public static void showNotifyingShareDialog(FragmentManager fragmentManager, Share share, boolean notify) {
        notifyOnShareComplete = notify;
        showShareDialog(fragmentManager, share, null);
    }

    /**
     * Returns silently when the manager or share is null, or when a fragment tagged with this
     * class's simple name is already present, so repeated taps show only one dialog.
     */
    public static void showShareDialog(FragmentManager fragmentManager, Share share, LiveRoomShareFragment.ImagePathProvider2 imagePathProvider2) {
        if (fragmentManager == null) {
            return;
        }

        if (share == null) {
            return;
        }

        LiveRoomShareFragment shareFragment = (LiveRoomShareFragment) fragmentManager.findFragmentByTag(LiveRoomShareFragment.class.getSimpleName());
        if (shareFragment != null) {
            return;
        }

        shareFragment = new LiveRoomShareFragment();
        shareFragment.setImagePathProvider(imagePathProvider2);
        Bundle bundle = new Bundle();
        // The Share travels as a Parcelable in the arguments so onViewCreated can read it back.
        bundle.putParcelable("share", share);
        shareFragment.setArguments(bundle);
        shareFragment.show(fragmentManager, LiveRoomShareFragment.class.getSimpleName());

    }



    //合成长图
    private void composeShareImage() {

        // Decodes the share's local image file and the bundled QR bitmap, merges them through
        // ImageUtils, then stores the merged path and hides the loading dialog.
        showLoading();
        Bitmap src = NBSBitmapFactoryInstrumentation.decodeFile(shareInfo.imagePath);
        //加载二维码
        Bitmap dec = ((BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.qr_code_ggt_picture_screenshotshare)).getBitmap();
        // Only onNext is handled here. Error and completion handling come from BaseSubscriber.
        ImageUtils.mergeBitmapsAsync(getContext(), src, dec).subscribe(new BaseSubscriber() {
            @Override
            public void onNext(Object path) {
                onImageComposed((String)path);
            }

            // A plain method on the anonymous subscriber, not an override; the emitted Object is
            // cast to the String path.
            public void onImageComposed(String path) {
                shareInfo.imagePath = path;
                imageReady = true;
                dismissLoading();
            }
        });
    }

    public void setImagePathProvider(LiveRoomShareFragment.ImagePathProvider2 imagePathProvider) {
        this.imagePathProvider = imagePathProvider;
    }

    /**
     * The dialog is built with getActivity(), so this must run while the fragment is attached.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }

        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_room_share, container, false);
        Window window = this.getDialog().getWindow();
        if (window != null) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            // requestWindowFeature has to run before the dialog's content is set, which happens
            // only after onCreateView returns.
            this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            //获取属性集合
            WindowManager.LayoutParams windowParams = window.getAttributes();

            //动画设置
            windowParams.windowAnimations = R.style.LiveRoomShareDialogAnimation;
        }
        // Binds the @OnClick handlers below to the inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // showShareDialog always sets these arguments and rejects a null share, so shareInfo is
        // expected to be non-null here.
        shareInfo = bundle.getParcelable("share");
        // Shares flagged this way get the QR code merged as soon as the view exists, not when a
        // button is tapped.
        if (shareInfo.imageWithDowloadCode) {
            composeShareImage();
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
        // Anchors the dialog to the right edge at full height each time it starts.
        if (getDialog() != null) {
            getDialog().getWindow().setGravity(Gravity.RIGHT);
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    @OnClick(R.id.tv_wechat)
    public void onWechatShare(View view) {

        // A non-empty image from the caller overrides shareInfo.imagePath. On the WeChat path it
        // is shared as is, without the QR merge that Moments and Weibo apply.
        if (imagePathProvider != null && !TextUtils.isEmpty(imagePathProvider.getImagePath())) {
            shareInfo.imagePath = imagePathProvider.getImagePath();
        }
        shareToWechat();
        // Dismisses right after handing the share to the SDK or to WechatShareUtils.
        dismiss();
    }

    private void shareToWechat() {
        // Order of choice: a mini-program share wins, then a local image path, then a link card
        // built from title, content, imageUrl and url.
        if (shareInfo.isMiniProgrameShare()) {
            WechatShareUtils.shareToWechat(getContext(), shareInfo);
        } else if (!TextUtils.isEmpty(shareInfo.imagePath)) {
            ShareSdkUtils.share(Wechat.NAME, getActivity(), shareInfo.imagePath, shareListener);
        } else {
            ShareSdkUtils.share(Wechat.NAME, getActivity(), shareInfo.title, shareInfo.content, shareInfo.imageUrl, shareInfo.url, shareListener);
        }
    }

    @OnClick(R.id.tv_wechat_friend)
    public void onWechatFriendsShare(View view) {
        if (imagePathProvider != null && !TextUtils.isEmpty(imagePathProvider.getImagePath())) {
            // 外部提供的长图
            shareInfo.imagePath = imagePathProvider.getImagePath();
            //合成长图
            showLoading();
            // The provided image is decoded and merged with the QR bitmap. Sharing and closing
            // wait until the merged path arrives.
            Bitmap src = NBSBitmapFactoryInstrumentation.decodeFile(shareInfo.imagePath);
            //加载二维码
            Bitmap dec = ((BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.qr_code_ggt_picture_screenshotshare)).getBitmap();
            ImageUtils.mergeBitmapsAsync(getContext(), src, dec).subscribe(new BaseSubscriber() {
                @Override
                public void onNext(Object path) {
                    onImageComposed((String)path);
                }

                public void onImageComposed(String path) {
                    shareInfo.imagePath = path;
                    dismissLoading();
                    shareToWechatMoments();
                    // dismissAllowingStateLoss is used because this callback can arrive after the
                    // fragment's state is saved, when dismiss() would throw IllegalStateException.
                    dismissAllowingStateLoss();
                }
            });
        } else {
            shareToWechatMoments();
            dismiss();
        }
    }

    private void shareToWechatMoments() {
        // A non-empty imagePath sends only the image. Otherwise a link card is sent from the text
        // fields and URLs.
        if (!TextUtils.isEmpty(shareInfo.imagePath)) {
            ShareSdkUtils.share(WechatMoments.NAME, getActivity(), shareInfo.imagePath, shareListener);
        } else {
            ShareSdkUtils.share(WechatMoments.NAME, getActivity(), shareInfo.title, shareInfo.content, shareInfo.imageUrl, shareInfo.url, shareListener);
        }
    }

    @OnClick(R.id.tv_sina)
    public void onSinaShare(View view) {
        if (imagePathProvider != null && !TextUtils.isEmpty(imagePathProvider.getImagePath())) {
            // 外部提供的长图
            shareInfo.imagePath = imagePathProvider.getImagePath();
            //合成长图
            showLoading();
            Bitmap src = NBSBitmapFactoryInstrumentation.decodeFile(shareInfo.imagePath);
            //加载二维码
            Bitmap dec = ((BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.qr_code_ggt_picture_screenshotshare)).getBitmap();
            // Same merge-then-share flow as Moments, but it ends in a Weibo share.
            ImageUtils.mergeBitmapsAsync(getContext(), src, dec).subscribe(new BaseSubscriber() {
                @Override
                public void onNext(Object path) {
                    onImageComposed((String)path);
                }

                public void onImageComposed(String path) {
                    shareInfo.imagePath = path;
                    dismissLoading();
                    shareToSinaWeibo();
                    dismissAllowingStateLoss();
                }
            });
        } else {
            shareToSinaWeibo();
            dismiss();
        }
    }

    private void shareToSinaWeibo() {
        // Same image-or-link choice as the Moments share, sent to Sina Weibo.
        if (!TextUtils.isEmpty(shareInfo.imagePath)) {
            ShareSdkUtils.share(SinaWeibo.NAME, getActivity(), shareInfo.imagePath, shareListener);
        } else {
            ShareSdkUtils.share(SinaWeibo.NAME, getActivity(), shareInfo.title, shareInfo.content, shareInfo.imageUrl, shareInfo.url, shareListener);
        }
    }

    /**
     * Supplies a local file path at click time. A null or empty result leaves shareInfo.imagePath
     * unchanged.
     */
    public interface ImagePathProvider2 {
        String getImagePath();
    }

    @Override
    public int getTheme() {
        return R.style.ShareDialog;
    }

    /**
     * This override and the two below forward lifecycle and visibility changes to the analytics
     * auto-track helper after calling super.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
