/*
 * Shows a share dialog at the bottom, full width, and hands sharing to a ShareHelper. The helper
 * gets the Share, an optional image provider and a channel index: 0 for WeChat, 1 for Moments, 2
 * for Sina Weibo. Static show methods return an existing instance with the same tag instead of
 * adding another, and a stock variant builds the Share from a Stock. WeChat and Moments share only
 * when write-storage permission is already granted, otherwise they request it. The helper's
 * onShareStart callback closes the dialog, and closing notifies an optional dismiss listener.
 */
package com.soltetec.newstar.provider.sharesdk;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.nortevio.domain.DomainUtil;
import com.nortevio.sharesdk.ShareSdkCallback;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.module.shortvideo.videodetail.ShortVideoDetailCommentsDialog;
import com.soltetec.newstar.module.webview.data.Share;
import com.soltetec.newstar.provider.permission.PermissionHelper2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.domain.config.PageType;

import java.util.HashMap;

/**
 * 分享页面
 */
public class ShareFragment extends DialogFragment implements ShareHelper.ShareCallback {
    private Share shareInfo;

    /**
     * Held only in this field and passed to ShareHelper on each share; it is not saved in the
     * arguments.
     */
    private ImagePathProvider2 imagePathProvider;
    private boolean stopped;

    private ShareHelper shareHelper;

    /**
     * Called from onDismiss, however the dialog was closed.
     */
    private ShortVideoDetailCommentsDialog.DismissListener dismissListener;

    private ShareSdkCallback shareListener = new ShareSdkCallback() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            CustomToastUtils.showCenterToast("分享成功");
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
    private boolean initialized = false;

    /**
     * Returns the shown or already present fragment, or null when the manager or share is null.
     */
    public static ShareFragment showShareDialog(FragmentManager fragmentManager, Share share) {
        return showShareDialogWithProvider(fragmentManager, share, null);
    }

    /**
     * Stores the helper's sharePending flag before showing. The flag is set even when no dialog
     * ends up shown.
     */
    public static void showShareDialogWithFlag(FragmentManager fragmentManager, Share share, boolean sharePending) {
        ShareHelper.Companion.setSharePending(sharePending);
        showShareDialogWithProvider(fragmentManager, share, null);
    }

    public static ShareFragment showShareDialogWithProvider(FragmentManager fragmentManager, Share share, ShareFragment.ImagePathProvider2 imagePathProvider2) {
        if (fragmentManager == null) {
            return null;
        }

        if (share == null) {
            return null;
        }

        ShareFragment shareFragment = (ShareFragment) fragmentManager.findFragmentByTag(ShareFragment.class.getSimpleName());
        if (shareFragment != null) {
            // Returning the existing instance lets callers attach listeners to the dialog already
            // on screen.
            return shareFragment;
        }

        shareFragment = new ShareFragment();
        shareFragment.setImagePathProvider(imagePathProvider2);
        Bundle bundle = new Bundle();
        bundle.putParcelable("share", share);
        shareFragment.setArguments(bundle);
        shareFragment.show(fragmentManager, ShareFragment.class.getSimpleName());
        return shareFragment;
    }

    public static void showStockShareDialog(FragmentManager fragmentManager, Stock stock, ShareFragment.ImagePathProvider2 imagePathProvider2) {
        // Example title: a stock named Demo with symbol AB01 gives "Demo(AB01)".
        Share share = new Share("", "");
        share.title = stock.name + "(" + stock.symbol + ")";
        share.imageWithDowloadCode = true;
        // The page path is a format template from DomainUtil, filled in this order with symbol,
        // ei, exchange, market and name.
        share.path = String.format(DomainUtil.getPagePath(PageType.MINI_STOCK_DETAIL), stock.symbol,
                stock.ei, stock.exchange, stock.market, stock.name);
        // The returned fragment is not used here.
        ShareFragment.showShareDialogWithProvider(fragmentManager, share, imagePathProvider2);
    }

    public void setImagePathProvider(ShareFragment.ImagePathProvider2 imagePathProvider) {
        this.imagePathProvider = imagePathProvider;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        shareInfo = bundle.getParcelable("share");
        // A new helper is made each time the view is created, with this fragment as its callback
        // so onShareStart can close the dialog.
        shareHelper = new ShareHelper();
        shareHelper.setCallback(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
        if (getDialog() != null) {
            // Anchors the dialog to the bottom at full width each time it starts.
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    @OnClick(R.id.tv_cancel)
    public void onClose(View view) {
        dismiss();
    }

    // 分享渠道: 0 微信, 1 朋友圈, 2 新浪微博
    @OnClick(R.id.tv_wechat)
    public void onWechatShare(View view) {
        // Channel 0. It shares only if the permission is already granted; otherwise only the
        // permission request is made.
        if (PermissionHelper2.getInstance(getActivity()).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            shareHelper.share(shareInfo, getActivity(), imagePathProvider, 0);
        } else {
            PermissionHelper2.getInstance(getActivity()).request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).subscribe(ShareFragment::onWechatPermissionResult);
        }
    }

    @OnClick(R.id.tv_wechat_friend)
    public void onWechatFriendsShare(View view) {
        if (PermissionHelper2.getInstance(getActivity()).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            // Channel 1, with the same permission gate as WeChat.
            shareHelper.share(shareInfo, getActivity(), imagePathProvider, 1);
        } else {
            PermissionHelper2.getInstance(getActivity()).request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).subscribe(ShareFragment::onFriendsPermissionResult);
        }
    }

    private static void onWechatPermissionResult(Boolean aBoolean) throws Exception {

    }

    @OnClick(R.id.tv_sina)
    public void onSinaShare(View view) {
        // Channel 2. The Weibo share makes no storage permission check.
        shareHelper.share(shareInfo, getActivity(), imagePathProvider, 2);
    }

    private static void onFriendsPermissionResult(Boolean aBoolean) throws Exception {
    }

    /**
     * ShareHelper calls this when a share begins, and the dialog closes at that point.
     */
    @Override
    public void onShareStart() {
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first, so the dialog teardown happens before the listener is notified.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setDismissListener(ShortVideoDetailCommentsDialog.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Supplies a local image path that ShareHelper may use for the share.
     */
    public interface ImagePathProvider2 {
        String getImagePath();
    }

    @Override
    public int getTheme() {
        // This dialog uses the LoginDialog style.
        return R.style.LoginDialog;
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
