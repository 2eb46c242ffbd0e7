/*
 * Turns actions sent by web page scripts into native app behavior. handleJsAction switches on the
 * ActionInfo type and hands each action to one private helper. Most helpers parse ActionInfo.data
 * with Gson into a small data class and, when parsing fails, show a toast and stop. Otherwise they
 * start an activity, post an EventBus event, write to the clipboard or save an image. Helpers that
 * answer the page build a map, serialize it with Gson and pass it to
 * WebViewActivity.callJsHandler, so they reply only when the host activity is a WebViewActivity.
 * The class keeps no state of its own; each call works only from the action and activity it is
 * given.
 */
package com.soltetec.newstar.module.webview;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.nortevio.ngt.quotation.data.HKIndex;
import com.nortevio.ngt.quotation.data.USIndex;
import com.nortevio.support.core.utils.NetworkUtils;
import com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardEventRegistry;
import com.bumptech.glide.Glide;
import com.lorneza.data.Stock;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent;
import com.soltetec.newstar.base.support.util.CustomToastUtils;
import com.soltetec.newstar.base.support.util.NotificationUtils;
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager;
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity;
import com.soltetec.newstar.liveroom.SetRemindDialogFragment;
import com.soltetec.newstar.liveroom.support.widget.FloatLiveRoomManager;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.godeye.detail.GodEyeDetailActivity;
import com.soltetec.newstar.module.headline.columndetail.ColumnDetailsActivity;
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexStockKind;
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity;
import com.soltetec.newstar.module.webview.data.Share;
import com.soltetec.newstar.provider.event.IndexEventC;
import com.soltetec.newstar.provider.event.NameFlagEvent;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.repository.WechatQrRepository;
import com.soltetec.newstar.provider.sharesdk.ShareFragment;
import com.soltetec.newstar.support.helpers.PermissionKt;
import com.soltetec.newstar.support.utils.AppUtils;
import com.soltetec.newstar.support.utils.ImageUtils;
import com.soltetec.newstar.support.utils.KeyboardUtil;
import com.soltetec.newstar.support.utils.OnlineConfigUtils;
import com.soltetec.newstar.support.utils.WechatShareUtils;
import com.soltetec.newstar.support.widget.AssistantDialog;
import com.soltetec.newstar.support.widget.ImageSaveTarget;
import com.soltetec.newstar.support.widget.PictureDialog;
import com.sina.ggt.httpprovider.data.RecommendAuthor;
import com.sina.ggt.httpprovider.data.TianCaiColumnInfo;
import com.sina.ggt.httpprovider.data.User;
import com.sina.ggt.httpprovider.data.js.AnswerEvent;
import com.sina.ggt.httpprovider.data.js.ColumnDetailInfo;
import com.sina.ggt.httpprovider.data.js.CommonDataInfo;
import com.sina.ggt.httpprovider.data.js.GodEyeStock;
import com.sina.ggt.httpprovider.data.js.MiniProgramInfo;
import com.sina.ggt.httpprovider.data.js.PdfInfo;
import com.sina.ggt.httpprovider.data.js.PlateInfo;
import com.sina.ggt.httpprovider.data.js.SupportInfo;
import com.tbruyelle.rxpermissions.RxPermissions;

import kotlin.Unit;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * js相互调用实现
 */
public class JsBridgeHandler {
    /**
     * Entry point for one bridge action, called with the activity that hosts the page. Several
     * helpers cast that activity to NBBaseActivity, FragmentActivity or WebViewActivity, and only
     * some check its type first. Action types without a case reach default and are ignored.
     */
    public static void handleJsAction(ActionInfo actionInfo, Activity activity) {
        switch (actionInfo.type) {
            case Buy:
                doNothing(activity);
                break;
            case bindPhone:
                // For bindPhone the listener closes the activity once the user record has been
                // saved; updateUserState always reports true, so the page is closed on every
                // bindPhone action.
                updateUserState(actionInfo, isAllSuccess -> finish(activity, isAllSuccess));
                break;
            // RecogniseSuccess has no break. After retitling the page it falls through into the
            // RiskAccessSuccess case, so it also runs updateUserState, which then marks the user
            // as recognised.
            case RecogniseSuccess:
                setRiskAssessmentTitle(activity);
            case RiskAccessSuccess:
                updateUserState(actionInfo, null);
                break;
            case ShowImage:
                showImageDialog(activity, actionInfo);
                break;
            case Login:
                // Only an NBBaseActivity can start login here; on any other host, or with a null
                // activity, the Login action does nothing.
                if (null != activity && activity instanceof NBBaseActivity) {
                    ((NBBaseActivity) activity).goLogin("article_details_page");
                }
                break;
            case QuoteDetail:
                openStockDetail(activity, actionInfo);
                break;
            case PublisherDetail:
                openPublisherDetail(activity, actionInfo);
                break;
            case GoGodEyeStock:
                openGodEyeStock(activity, actionInfo);
                break;
            case PlateList:
                openPlateRank(activity, actionInfo);
                break;
            case GoMiniProgram:
                goMiniProgram(activity, actionInfo);
                break;
            case MediaController:
                stopPlayer();
                break;
            case MessageCenter:
                openNewsPage(activity, actionInfo);
                break;
            case SupportInfo:
                postSupportEvent(actionInfo);
                break;
            case ColumnDetail:
                openColumnDetail(activity, actionInfo);
                break;
            case PDF:
                openPdf(actionInfo, activity);
                break;
            case CONCERN:
                concern(actionInfo, activity);
                break;
            case SaveQrCodeToWechat:
                requestSaveQrCode(actionInfo, activity);
                break;
            case CopyNameToWechat:
                copyWechatName(actionInfo, activity);
                break;
            case ShareTdActivity:
                shareTdActivity(activity);
                break;
            case JumpToMiniProgram:
                jumpToMiniProgram(actionInfo, activity);
                break;
            case getDeviceInfo:
                reportDeviceInfo(actionInfo, activity);
                break;
            // Both action types open actionInfo.url outside the app through openUrlInBrowser.
            case JumpNativeBrowser:
            case JumpOpenAccount:
                openUrlInBrowser(activity, actionInfo);
                break;
            case copyMail:
                copyMailToClipboard(actionInfo, activity);
                break;
            case livingRoom:
                openLiveRoom(actionInfo, activity);
                break;
            case saveImage:
                requestSaveImage(actionInfo, activity);
                break;
            case netWorkType:
                reportNetworkType(activity);
                break;
            case keyboardHeight:
                reportKeyboardHeight(activity);
                break;
            case answerHeight:
                postAnswerEvent(actionInfo);
                break;
            case checkPushPermission:
                showSetRemindDialog(activity);
                break;
            // Closes the floating live room when the page reports that a video is playing.
            case onVideoPlaying:
                FloatLiveRoomManager.Companion.getInstance().close(true);
                break;
            default:
                break;
        }
    }

    /**
     * The success flag is ignored; the activity is closed whenever this is called.
     */
    private static void finish(Activity activity, boolean success) {
        activity.finish();
    }

    /**
     * 未开启通知时弹出设置提醒
     */
    private static void showSetRemindDialog(Activity activity) {
        // Nothing is shown when notifications are already enabled. The activity must be a
        // FragmentActivity, because its support fragment manager hosts the dialog.
        if (NotificationUtils.isNotificationEnabled(activity)) return;
        SetRemindDialogFragment.showIfNeeded(((FragmentActivity) activity).getSupportFragmentManager(), true);
    }

    /**
     * 发送答案区域高度事件
     */
    private static void postAnswerEvent(ActionInfo actionInfo) {
        // optInt yields 0 when answerHeight is missing or not a number, so the event then carries
        // a height of 0.
        int answerHeight = actionInfo.data.optInt("answerHeight");
        EventBus.getDefault().post(new AnswerEvent(answerHeight));
    }

    /**
     * 保存图片
     */
    private static void requestSaveImage(ActionInfo actionInfo, Activity activity) {
        JSONObject saveImageJson = actionInfo.data;
        Gson gson = new Gson();
        try {
            // Parsing and the permission request share one try block. A parse failure therefore
            // shows the save-failed toast without asking for permission. Errors raised later
            // inside the subscriber are not caught here.
            CommonDataInfo commonDataInfo = gson.fromJson(saveImageJson.toString(),
                    new TypeToken<CommonDataInfo>() {
                    }.getType());
            // RxPermissions emits one boolean that is true only when both storage permissions are
            // granted.
            new RxPermissions(activity)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean ->
                            saveImageIfGranted(activity, commonDataInfo, aBoolean));
        } catch (Exception e) {
            CustomToastUtils.showCenterToast(activity.getString(R.string.save_failed));

        }
    }

    private static void saveImageIfGranted(Activity activity, CommonDataInfo commonDataInfo, Boolean aBoolean) {
        // Denial of either permission ends in the same save-failed toast as a parse error.
        if (aBoolean) {
            // false selects the plain-image branch of saveImageFromUrl, which only shows a success
            // toast after saving.
            saveImageFromUrl(activity, commonDataInfo.url, false);
        } else {
            CustomToastUtils.showCenterToast(activity.getString(R.string.save_failed));
        }
    }

    /**
     * 上报键盘高度
     */
    private static void reportKeyboardHeight(Activity activity) {
        // Sends type (1 when the keyboard is visible, else 0), the soft input height and a fixed
        // duration of 500 as JSON to the page's ytx:keyboard handler.
        Map<String, Object> valueMap = new HashMap<>(3);
        // A one-element array lets the lambda registered below write the visibility, since a
        // lambda cannot assign a local variable. The map is filled and sent right after, so the
        // reply carries the value read here; later keyboard changes only update the array.
        int[] keyboardType = {KeyboardEventRegistry.isKeyboardVisible(activity) ? 1 : 0};
        int keyBoardHeight = KeyboardUtil.getSupportSoftInputHeight(activity);
        // A new listener is registered on the activity each time this action arrives.
        KeyboardEventRegistry.register(activity, isShow -> setKeyboardState(keyboardType, isShow));
        valueMap.put("type", keyboardType[0]);
        valueMap.put("height:", keyBoardHeight);
        valueMap.put("duration", 500);
        // The reply is sent only when the host is a WebViewActivity; other hosts get nothing back.
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).callJsHandler(new Gson().toJson(valueMap), null, "ytx:keyboard");
        }
    }

    /**
     * Writes 1 for shown and 0 for hidden into the shared slot, the same encoding used for the
     * initial value.
     */
    private static void setKeyboardState(int[] type, boolean isShow) {
        if (isShow) {
            type[0] = 1;
        } else {
            type[0] = 0;
        }
    }

    /**
     * 上报网络状态
     */
    private static void reportNetworkType(Activity activity) {
        int netWorkType;
        // Maps the NetworkUtils type to the code sent to the page. Unknown gives 1, each listed
        // cellular type gives 2, Wi-Fi gives 3, and any other value falls to 0. For example,
        // TYPE_3G produces {"netWorkType":2}.
        switch (NetworkUtils.getNetworkType(activity)) {
            case TYPE_UNKNOWN:
                netWorkType = 1;
                break;
            case TYPE_WIFI:
                netWorkType = 3;
                break;
            case TYPE_2G:
            case TYPE_3G:
            case TYPE_4G:
                netWorkType = 2;
                break;
            default:
                netWorkType = 0;
                break;
        }
        Map<String, Object> valueMap = new HashMap<>(1);
        valueMap.put("netWorkType", netWorkType);
        // Sent through the ytx:parameter handler, the same one reportDeviceInfo uses.
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).callJsHandler(new Gson().toJson(valueMap), null, "ytx:parameter");
        }
    }

    /**
     * 打开直播间
     */
    private static void openLiveRoom(ActionInfo actionInfo, Activity activity) {
        // Room and period numbers come from top-level ActionInfo fields, not from data. The empty
        // string and the two nulls are passed unchanged to createIntent.
        String roomId = actionInfo.roomNo;
        String periodId = actionInfo.periodNo;
        Intent intent = PopularLiveRoomActivity.createIntent(activity, "", roomId, periodId, null, null);
        activity.startActivity(intent);
    }

    /**
     * 复制邮箱至粘贴板
     */
    private static void copyMailToClipboard(ActionInfo actionInfo, Activity context) {
        String mail = actionInfo.mail;
        // The mail value is copied as it is, and the success toast follows once the clip has been
        // set.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("mail", mail));
        CustomToastUtils.showCenterToast("复制成功");
    }

    /**
     * 上报设备信息给H5
     */
    private static void reportDeviceInfo(ActionInfo actionInfo, Activity activity) {
        // The device id, the application's oaId and the current user's username go to the page as
        // imei, oaId and USERID. getUser() is dereferenced directly, so it must return a user
        // object here.
        String imei = AppUtils.getDeviceId(activity);
        String oaId = NBApplication.getInstance().getOaid();
        String accountNo = UserHelper.getInstance().getUser().username;
        Map<String, Object> valueMap = new HashMap<>(3);
        valueMap.put("imei", imei);
        valueMap.put("oaId", oaId);
        valueMap.put("USERID", accountNo);
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).callJsHandler(new Gson().toJson(valueMap), null, "ytx:parameter");
        }
    }

    /**
     * 使用浏览器打开url
     */
    private static void openUrlInBrowser(Activity activity, ActionInfo actionInfo) {
        // A null or empty url ends the action with no feedback.
        if (TextUtils.isEmpty(actionInfo.url)) return;
        Intent intent = new Intent();
        // Only the view action and the data URI are set, with no package, so the system chooses
        // which app handles the URI.
        intent.setAction("android.intent.action.VIEW");
        Uri contentUrl = Uri.parse(actionInfo.url);
        intent.setData(contentUrl);
        activity.startActivity(intent);
    }

    /**
     * 跳转微信小程序
     */
    private static void jumpToMiniProgram(ActionInfo actionInfo, Activity activity) {
        JSONObject jumpJson = actionInfo.data;
        Gson gson = new Gson();
        MiniProgramInfo miniProgramInfo;
        try {
            // A parse failure shows a toast and returns before anything is shared.
            miniProgramInfo = gson.fromJson(jumpJson.toString(), new TypeToken<MiniProgramInfo>() {
            }.getType());
        } catch (Exception e) {
            CustomToastUtils.showCenterToast("未找到对应信息");
            return;
        }
        // Unlike goMiniProgram, this path ignores login state and passes bid as an extra value.
        // The activity must be an NBBaseActivity for the cast to succeed.
        WechatQrRepository.share((NBBaseActivity) activity, miniProgramInfo.type, miniProgramInfo.source, miniProgramInfo.bid);
    }

    /**
     * 申请存储权限后分享活动图片
     */
    private static void shareTdActivity(Activity activity) {
        // buildShareAndShow runs only after storage permission is granted, because the shared
        // picture is written to a file first.
        PermissionKt.requestStoragePermission(activity, () -> buildShareAndShow(activity));
    }

    /**
     * Inflates and measures a fixed layout, renders it into an image file and opens the share
     * dialog with that file's path. It returns Unit so it can serve as the Kotlin callback, and
     * the value it returns is null.
     */
    private static Unit buildShareAndShow(Activity activity) {
        Share share = new Share("", "");
        share.imagePath = ImageUtils.saveViewAsImage(
                ImageUtils.inflateMeasuredView(activity, R.layout.view_td_activity_share));
        // Only the rendered image is shared; the mini-program form of sharing is turned off.
        share.shareMiniProgram = false;
        ShareFragment.showShareDialog(((FragmentActivity) activity).getSupportFragmentManager(), share);
        return null;
    }

    /**
     * 保存二维码并跳转微信
     */
    private static void requestSaveQrCode(ActionInfo actionInfo, Activity activity) {
        JSONObject qrBgJson = actionInfo.data;
        Gson gson = new Gson();
        try {
            CommonDataInfo qrBgInfo = gson.fromJson(qrBgJson.toString(), new TypeToken<CommonDataInfo>() {
            }.getType());
            // Same flow as requestSaveImage, except that a grant leads to saveImageFromUrl with
            // isQrCode true, so a successful save also opens WeChat.
            new RxPermissions(activity)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> saveQrCodeIfGranted(activity, qrBgInfo, aBoolean));
        } catch (Exception e) {
            CustomToastUtils.showCenterToast(activity.getString(R.string.save_failed));
        }
    }

    /**
     * Denial of either storage permission shows the save-failed toast and saves nothing.
     */
    private static void saveQrCodeIfGranted(Activity activity, CommonDataInfo qrBgInfo, Boolean aBoolean) {
        if (aBoolean) {
            saveImageFromUrl(activity, qrBgInfo.url, true);
        } else {
            CustomToastUtils.showCenterToast(activity.getString(R.string.save_failed));
        }
    }

    /**
     * 保存网络图片 isQrCode true  保存二维码，然后跳转微信
     * false 保存普通图片
     */
    private static void saveImageFromUrl(Activity activity, String url, boolean isQrCode) {
        // Images go to a folder named after the package directly under the external storage root;
        // mkdirs leaves an existing folder as it is.
        File saveImageFile = new File(Environment.getExternalStorageDirectory() + File.separator + activity.getPackageName() + File.separator);
        saveImageFile.mkdirs();
        // The name is a random UUID, then webView, then the suffix ImageUtils.getImageSuffix
        // derives from the url, so repeated saves of the same url do not overwrite each other.
        File file = new File(saveImageFile, UUID.randomUUID() + "webView" + ImageUtils.getImageSuffix(url));
        ImageSaveTarget imageSaveTarget = new ImageSaveTarget(file);
        // On success the file is added to MediaStore and a media scan is triggered so the gallery
        // lists it. The QR path then opens WeChat so the user can scan the saved code there. Any
        // load or write failure shows the save-failed toast.
        imageSaveTarget.setCallback(new ImageSaveTarget.SaveCallback() {
            @Override
            public void onSaved(File result) {
                ImageUtils.insertImageToMediaStore(activity, result.getAbsolutePath());
                ImageUtils.notifyMediaScan(activity, result);
                if (isQrCode) {
                    CustomToastUtils.showCenterToast("二维码已保存至相册，请前往微信识别");
                    WechatShareUtils.launchWechat(activity);
                } else {
                    CustomToastUtils.showCenterToast("保存成功");
                }
            }

            @Override
            public void onError() {
                CustomToastUtils.showCenterToast(activity.getString(R.string.save_failed));
            }
        });
        // The single null emission moves from the io scheduler to the main thread, so Glide's
        // into() is called on the main thread. Loading through the application instance keeps the
        // request out of the activity's lifecycle.
        Observable.just((Object) null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Glide.with(NBApplication.getInstance()).load(url).into(imageSaveTarget);
                    }
                });
    }

    /**
     * 复制公众号名至剪切板
     */
    private static void copyWechatName(ActionInfo actionInfo, Activity activity) {
        JSONObject wechatJson = actionInfo.data;
        Gson gson = new Gson();
        try {
            // Copies the name field to the clipboard, shows a toast and then opens WeChat. Any
            // exception, whether from parsing or from the clipboard, is swallowed without a toast.
            CommonDataInfo wechatInfo = gson.fromJson(wechatJson.toString(), new TypeToken<CommonDataInfo>() {
            }.getType());
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("wechatAccount", wechatInfo.name));
            CustomToastUtils.showCenterToast("公众号名称复制成功，请前往微信搜索");
            WechatShareUtils.launchWechat(activity);
        } catch (Exception e) {
        }
    }

    /**
     * 关注炒图卡片，同步至app
     */
    private static void concern(ActionInfo actionInfo, Activity activity) {
        JSONObject circleJson = actionInfo.data;
        Gson gson = new Gson();
        ConcernEvent concernEvent;
        try {
            // On a parse failure the action is dropped silently.
            concernEvent = gson.fromJson(circleJson.toString(), new TypeToken<ConcernEvent>() {
            }.getType());
        } catch (Exception e) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The event reaches EventBus subscribers 1000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(() -> postConcernEvent(concernEvent), 1000);
    }

    /**
     * The parsed ConcernEvent itself is the posted event object.
     */
    private static void postConcernEvent(ConcernEvent concernEvent) {
        EventBus.getDefault().post(concernEvent);
    }

    /**
     * 打开Pdf文件
     */
    private static void openPdf(ActionInfo actionInfo, Activity activity) {
        JSONObject pdfJson = actionInfo.data;
        Gson gson = new Gson();
        try {
            // Opens the parsed url with an empty second argument; a parse failure does nothing and
            // shows no toast.
            PdfInfo pdfInfo = gson.fromJson(pdfJson.toString(), new TypeToken<PdfInfo>() {
            }.getType());
            PdfFileDisplayActivity.start(activity, pdfInfo.url, "");
        } catch (Exception e) {
        }
    }

    /**
     * 炒图卡片 点赞和踩后数量重新赋值
     */
    private static void postSupportEvent(ActionInfo actionInfo) {
        JSONObject supportJson = actionInfo.data;
        Gson gson = new Gson();
        try {
            SupportInfo supportInfo = gson.fromJson(supportJson.toString(), new TypeToken<SupportInfo>() {
            }.getType());
            // Forwards circleNewsId and isSupport as a NameFlagEvent; a parse failure posts
            // nothing.
            EventBus.getDefault().post(new NameFlagEvent(supportInfo.circleNewsId, supportInfo.isSupport));
        } catch (Exception e) {
        }
    }

    /**
     * 打开消息中心对应页面
     */
    private static void openNewsPage(Activity activity, ActionInfo actionInfo) {
        JSONObject routeJson = actionInfo.data;
        Gson gson = new Gson();
        CommonDataInfo routeInfo;
        try {
            routeInfo = gson.fromJson(routeJson.toString(), new TypeToken<CommonDataInfo>() {
            }.getType());
        } catch (Exception e) {
            CustomToastUtils.showCenterToast("未找到对应信息");
            return;
        }
        // An empty url opens MainActivity on the Me tab instead of a web page.
        if (TextUtils.isEmpty(routeInfo.url)) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra(MainActivity.KEY_SELECTED_TAB, MainActivity.TAB_ME);
            activity.startActivity(intent);
        } else {
            String url = routeInfo.url;
            if (routeInfo.hasFontSizeChange == 1) {
                try {
                    url = appendQuery(routeInfo.url, "rightAction=text_resize")
                            .toString();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            // Opens the chosen url with an empty title and the source tag other.
            NavigationHelper.navigateWithTitleSource(activity, url, "", "other");
        }
    }

    private static void stopPlayer() {
        // Pauses whatever the MusicManager singleton is playing.
        com.lzx.starrysky.manager.MusicManager.getInstance().pauseMusic();
    }

    /**
     * 炒图卡片，跳转个股详情
     */
    private static void openGodEyeStock(Activity activity, ActionInfo actionInfo) {
        JSONObject jumpJson = actionInfo.data;
        Gson gson = new Gson();
        // The Stock is filled field by field from the GodEyeStock, with the code going into
        // symbol. convertStock then turns it into the form that buildIntent takes.
        Stock targetStock = new Stock();
        try {
            GodEyeStock tmpStock = gson.fromJson(jumpJson.toString(), new TypeToken<GodEyeStock>() {
            }.getType());
            targetStock.name = tmpStock.getName();
            targetStock.market = tmpStock.getMarket();
            targetStock.symbol = tmpStock.getCode();
        } catch (Exception e) {
            CustomToastUtils.showCenterToast("未找到对应行情信息");
            return;
        }
        activity.startActivity(GodEyeDetailActivity.buildIntent(activity, GodEyeDetailActivity.convertStock(targetStock)));
    }

    /**
     * 跳转微信小程序
     */
    private static void goMiniProgram(Activity activity, ActionInfo actionInfo) {
        JSONObject jumpJson = actionInfo.data;
        Gson gson = new Gson();
        MiniProgramInfo miniProgramInfo;
        try {
            miniProgramInfo = gson.fromJson(jumpJson.toString(), new TypeToken<MiniProgramInfo>() {
            }.getType());
        } catch (Exception e) {
            CustomToastUtils.showCenterToast("未找到对应信息");
            return;
        }
        // Logged in with hasInvestWechat shows the assistant dialog, and logged in without it
        // shares through WechatQrRepository. Logged out with password-free login enabled starts
        // one-key login with the source. Otherwise it shares with an extra value of 1.
        if (UserHelper.getInstance().isLogin()) {
            if (UserHelper.getInstance().hasInvestWechat()) {
                new AssistantDialog(activity).show();
            } else {
                WechatQrRepository.share((NBBaseActivity) activity, miniProgramInfo.type, miniProgramInfo.source);
            }
        } else {
            if (OnlineConfigUtils.isPasswordFreeEnabled(NBApplication.getInstance())) {
                OneKeyLoginManager.getInstance().login(activity, miniProgramInfo.source);
            } else {
                WechatQrRepository.share((NBBaseActivity) activity, miniProgramInfo.type, miniProgramInfo.source,
                        1);
            }
        }
    }

    /**
     * 打开数据筛选结果列表
     */
    private static void openPlateRank(Activity activity, ActionInfo actionInfo) {
        JSONObject jumpJson = actionInfo.data;
        Gson gson = new Gson();
        PlateInfo plateInfo;
        try {
            plateInfo = gson.fromJson(jumpJson.toString(), new TypeToken<PlateInfo>() {
            }.getType());
        } catch (Exception e) {
            CustomToastUtils.showCenterToast("未找到对应行情信息");
            return;
        }
        // Plate name, rank page and plate code travel to QuoteRankActivity as the title, rankPage
        // and extra extras.
        Intent intent = new Intent(activity, QuoteRankActivity.class);
        intent.putExtra("title", plateInfo.plateName);
        intent.putExtra("rankPage", plateInfo.rankPage);
        intent.putExtra("extra", plateInfo.plateCode);
        activity.startActivity(intent);
    }

    /**
     * 打开股票详情
     */
    private static void openStockDetail(Activity activity, ActionInfo actionInfo) {
        JSONObject jumpJson = actionInfo.data;
        Gson gson = new Gson();
        Stock targetStock;
        try {
            targetStock = gson.fromJson(jumpJson.toString(), new TypeToken<Stock>() {
            }.getType());
        } catch (Exception e) {
            CustomToastUtils.showCenterToast("未找到对应行情信息");
            return;
        }
        // toStockByName looks the name up among index kinds. A USIndex or HKIndex result selects
        // the matching buildIntent overload. Any other result falls back to the parsed Stock, cast
        // to Object so that the generic overload is chosen.
        Object object = IndexStockKind.toStockByName(targetStock.name);
        Intent intent;
        if (object instanceof USIndex) {
            intent = QuotationDetailActivity.buildIntent(activity, (USIndex) object, "article_detail");
        } else {
            if (object instanceof HKIndex) {
                intent = QuotationDetailActivity.buildIntent(activity, (HKIndex) object, "article_detail");
            } else {
                intent = QuotationDetailActivity.buildIntent(activity, (Object) targetStock, "article_detail");
            }
        }
        activity.startActivity(intent);
    }

    /**
     * 打开发布人详情
     */
    private static void openPublisherDetail(Activity activity, ActionInfo actionInfo) {
        JSONObject jumpJson = actionInfo.data;
        Gson gson = new Gson();
        RecommendAuthor recommendAuthor;
        try {
            recommendAuthor = gson.fromJson(jumpJson.toString(), new TypeToken<RecommendAuthor>() {
            }.getType());
        } catch (Exception e) {
            CustomToastUtils.showCenterToast("未找到对应发布人信息");
            return;
        }
        // Only the author id is used from the parsed RecommendAuthor.
        PublisherHomeActivity.start(activity, recommendAuthor.id, "");
    }

    /**
     * 打开栏目详情
     */
    private static void openColumnDetail(Activity activity, ActionInfo actionInfo) {
        JSONObject jumpJson = actionInfo.data;
        Gson gson = new Gson();
        ColumnDetailInfo columnDetailInfo;
        try {
            columnDetailInfo = gson.fromJson(jumpJson.toString(), new TypeToken<ColumnDetailInfo>() {
            }.getType());
        } catch (Exception e) {
            CustomToastUtils.showCenterToast("未找到对应栏目信息");
            return;
        }
        // A fresh TianCaiColumnInfo carries only the column code, and its name is read back from
        // that same object when starting the activity.
        TianCaiColumnInfo columnInfo = new TianCaiColumnInfo();
        columnInfo.setCode(columnDetailInfo.columnCode);
        ColumnDetailsActivity.Companion.start(activity, columnInfo, "article_recommend", columnInfo.getName());
    }

    /**
     * 更新用户状态
     */
    private static void updateUserState(ActionInfo actionInfo, UserHelper.UserListener userListener) {
        // Edits the cached User in place and then saves it, passing false to saveUser. Only
        // RecogniseSuccess and RiskAccessSuccess set a flag; other types such as bindPhone save
        // the user unchanged. getUser() must return a non-null user.
        User user = UserHelper.getInstance().getUser();
        if (ActionType.RecogniseSuccess == actionInfo.type) {
            user.hasRecognise = true;
        } else if (ActionType.RiskAccessSuccess == actionInfo.type) {
            user.hasRiskAssessment = true;
            // Only the risk-assessment branch posts IndexEventC.
            EventBus.getDefault().post(new IndexEventC());
        }
        UserHelper.getInstance().saveUser(user, false);
        // A listener, when one is given, is always told true, because this method has no failure
        // path.
        if (userListener != null) {
            userListener.onResult(true);
        }
    }

    /**
     * 风险测评页面标题更改
     */
    private static void setRiskAssessmentTitle(final Context context) {
        // Contexts that are not a WebViewActivity keep their title.
        if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).titleBar.setTitle(context.getResources().getString(R.string.text_risk_assessment));
        }
    }

    /**
     * 显示图片dialog
     */
    private static void showImageDialog(final Context context, ActionInfo actionInfo) {
        // A null or empty url shows no dialog.
        if (!TextUtils.isEmpty(actionInfo.url)) {
            PictureDialog dialog = new PictureDialog(context);
            dialog.showImage(actionInfo.url);
        }
    }

    /**
     * Buy actions are sent here and have no native effect.
     */
    private static void doNothing(Context context) {

    }

    public static URI appendQuery(String url, String appendQuery) throws URISyntaxException {
        URI oldUri = new URI(url);
        String newQuery = oldUri.getQuery();
        if (newQuery == null) {
            newQuery = appendQuery;
        } else {
            newQuery += "&" + appendQuery;
        }
        URI newUri = new URI(oldUri.getScheme(), oldUri.getAuthority(),
                oldUri.getPath(), newQuery, oldUri.getFragment());
        return newUri;
    }
}
