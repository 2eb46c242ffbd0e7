/*
 * Starts a WeChat mini program share, or shows a tip dialog, from an Activity using QR code and
 * news URL data. Each share overload fills in defaults (tips -1, swicth 0, title empty, path null)
 * and ends in the seven-argument share. That method first tries JSON data stored in MMKV and acts
 * on it at once when it parses. Otherwise it requests the data through fetchRemote on an IO thread
 * and acts on the main thread. fetchRemote sends the user token and app channel to the QR code
 * API, and toResult unwraps the data or raises an ApiException.
 */
package com.soltetec.newstar.provider.repository;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nortevio.logutil.LogUtil;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.framework.CommonBaseActivity;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.provider.framework.ApiException;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.support.utils.AlertDialogHelper;
import com.soltetec.newstar.support.utils.WechatShareUtils;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.wechat.QrCodeAndUrl;
import com.sina.ggt.httpprovider.data.wechat.WechatMiniParam;

import java.lang.reflect.Type;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WechatQrRepository extends CacheRepository<QrCodeAndUrl> {


    /**
     * Only Activities are asked. Any Activity passed here must be a CommonBaseActivity, or the
     * cast throws.
     */
    private static boolean isPageLoading(Context context) {
        if (isActivity(context)) {
            return ((CommonBaseActivity) context).isPageLoading();
        }
        return false;
    }

    /**
     * @return true, if the context is an Activity
     */
    private static boolean isActivity(Context context) {
        return (context instanceof Activity);
    }

    /**
     * Shows or hides the page-level loading indicator if the context is an Activity.
     */
    private static void setLoading(Context context, boolean loading) {
        // Follows the same cast rule as isPageLoading: an Activity that is not a
        // CommonBaseActivity throws ClassCastException.
        if (isActivity(context)) {
            if (loading) {
                ((CommonBaseActivity) context).showLoading();
            } else {
                ((CommonBaseActivity) context).hideLoading();
            }
        }
    }

    public static void share(CommonBaseActivity activity, int miniType, String description) {
        share(activity, -1, miniType, description, 0);
    }

    public static void share(NBBaseActivity activity, int miniType, String description, int swicth) {
        share(activity, -1, miniType, description, swicth);
    }

    public static void share(NBBaseActivity activity, String path, String title, int miniType, String description) {
        share(activity, -1, title, miniType, description, 0, path);
    }

    public static void share(CommonBaseActivity activity, int tips, int miniType, String description, int swicth) {
        share(activity, tips, "", miniType, description, swicth);
    }

    public static void share(NBBaseActivity activity, int miniType, String description, String path) {
        share(activity, -1, "", miniType, description, 0, path);
    }

    public static void share(CommonBaseActivity activity, int tips, String title, int miniType, String description, int swicth) {
        share(activity, tips, title, miniType, description, swicth, null);
    }

    public static void share(CommonBaseActivity activity, int tips, String title, int miniType, String description,
                             int swicth, String path) {
        // Without WeChat installed, only a toast is shown and nothing is fetched.
        if (!WechatShareUtils.isWechatInstalled(activity)) {
            CustomToastUtils.showCenterToast(activity.getString(R.string.wechat_not_install));
            return;
        }
        // The stored data is tried first; when it parses, no network request is made.
        String qrcode = MmkvPreferenceUtils.getString("com.soltetec.mars", "key_mini_program_qr_code_and_news");
        QrCodeAndUrl qrCodeAndUrl = null;
        try {
            Gson gsonParser = new Gson();
            Type type = new TypeToken<QrCodeAndUrl>() {
            }.getType();
            qrCodeAndUrl = gsonParser.fromJson(qrcode, type);
        } catch (Exception e) {
            // A parse failure is logged and leaves qrCodeAndUrl null, which sends the flow to the
            // remote request below.
            LogUtil.errorWithTag("AdWeChatRepository", e.getMessage());
        }
        if (qrCodeAndUrl != null) {
            // While the page reports that it is loading, the share is dropped without any message.
            if (isPageLoading(activity)) {
                return;
            }
            // A tips value of -1 selects a direct mini program launch; any other value is passed
            // to the tip dialog.
            if (tips != -1) {
                AlertDialogHelper.showTipDialog(activity, tips, qrCodeAndUrl.getImageUrl(), description, swicth,
                        qrCodeAndUrl.getNewsContentUrlNoMask(), qrCodeAndUrl.getNewsContentUrl());
            } else {
                WechatShareUtils.launchMiniProgram(activity,
                        new WechatMiniParam(path, qrCodeAndUrl.getImageUrl(), title, miniType, description, swicth, qrCodeAndUrl.getNewsContentUrlNoMask(), qrCodeAndUrl.getNewsContentUrl()));
            }
            return;
        }

        WechatQrRepository repository = RepositoryHolder.getInstance().getWechatQrRepository();
        // The shared repository's hasCache only decides whether the loading indicator is shown
        // here.
        if (!repository.hasCache()) {
            activity.showLoading();
            setLoading(activity, true);
        }
        // fetchRemote is subscribed directly, not through getData, so this result goes only to
        // this share and not through setCache.
        repository.fetchRemote()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber() {
            @Override
            public void onNext(Object o) {
                handleQrCode((QrCodeAndUrl) o);
            }

            @Override
            public void onRequestError(ApiException e) {
                super.onRequestError(e);
                // On failure the indicator is hidden and the mini program still launches, with an
                // empty image and empty URLs.
                setLoading(activity, false);
                if (isPageLoading(activity)) {
                    return;
                }
                WechatMiniParam mParam = new WechatMiniParam(path, "", title, miniType, description, swicth, "", "");
                WechatShareUtils.launchMiniProgram(activity, mParam);
            }

            // A tip is shown only when qrCode is present; otherwise the null branch below launches
            // the mini program directly.
            public void handleQrCode(QrCodeAndUrl qrCode) {
                // Every result hides the indicator before any early return or launch.
                setLoading(activity, false);
                if (isPageLoading(activity)) {
                    return;
                }
                WechatMiniParam mParam;
                if (tips != -1 && qrCode != null) {
                    AlertDialogHelper.showTipDialog(activity, tips, qrCode.getImageUrl(), description, swicth,
                            qrCode.getNewsContentUrlNoMask(), qrCode.getNewsContentUrl());
                } else {
                    if (qrCode == null) {
                        mParam = new WechatMiniParam(path, "", title, miniType, description, swicth, "", "");
                    } else {
                        mParam = new WechatMiniParam(path, qrCode.getImageUrl(), title, miniType, description, swicth, qrCode.getNewsContentUrlNoMask(), qrCode.getNewsContentUrl());
                    }
                    WechatShareUtils.launchMiniProgram(activity, mParam);
                }
            }
        });
    }

    @Override
    public Observable<QrCodeAndUrl> fetchRemote() {
        // Sends the user token as the invitation code and the app channel as the device code; the
        // poster id and nickname are sent as null.
        String invitationCode = UserHelper.getInstance().getToken();
        String deviceCode = NBApplication.getInstance().getChannel();
        String device = "android";
        String invitationPosterId = null;
        String nickName = null;

        return HttpApiFactory.getNewLiveApi().getQrCode(invitationCode, deviceCode, device, invitationPosterId, nickName)
                .flatMap(WechatQrRepository::toResult);
    }

    private static Observable toResult(Result result) {
        if (result.isSuccess()) {
            return Observable.just(result.data);
        } else {
            // The error carries the server's Result, so subscribers can read the failed response.
            return Observable.error(new ApiException(new Throwable(), result));
        }
    }
}
