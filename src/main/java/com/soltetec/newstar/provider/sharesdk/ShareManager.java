/*
 * Runs a WeChat login through ShareSDK and passes the outcome to a ShareCallback. authorizeWechat
 * clears any saved account and cookies, registers this object as the platform listener and asks
 * for the user's profile. The SDK answers through onComplete, onError or onCancel. For the
 * user-info action, each of these posts a coded message to UIHandler, and handleMessage does the
 * follow-up there. onComplete parses the profile into the userInfo field before posting, and
 * handleMessage reads that field to notify the callback. Cancels and errors also toast through the
 * callback and post a system notification.
 */
package com.soltetec.newstar.provider.sharesdk;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.nortevio.logutil.LogUtil;
import com.nortevio.sharesdk.ShareSdkUtils;
import com.mob.MobSDK;
import com.mob.tools.utils.UIHandler;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.CustomToastUtils;

import java.util.HashMap;

public final class ShareManager implements Handler.Callback, PlatformActionListener {

    /**
     * Used for string lookups and notifications. Every handleMessage branch except the profile one
     * reads it, so it must be non-null by then.
     */
    private Context context;
    /**
     * May stay null; each use checks it first.
     */
    private ShareCallback callback;

    public interface ShareCallback {

        void onToast(String toastMsg);

        void onUserInfo(ShareResult userInfo);

        void onAuthorized(Platform curPlatform);
    }

    /**
     * Written by parseUserInfo on the SDK callback thread and read later in handleMessage. A later
     * failure does not clear it.
     */
    private ShareResult userInfo;

    private ShareManager() {
    }

    /**
     * Callers set the callback before authorizing, because authorize reports the platform to it
     * before any request goes out.
     */
    public static ShareManager create(Context context) {
        ShareManager shareManager = new ShareManager();
        shareManager.context = context;
        return shareManager;
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public void init() {
        //初始化
        MobSDK.init(context);
        ShareSdkUtils.copyIcon("icon_share_20200818.png");
    }

    //微信登入
    public void authorizeWechat() {
        Platform wechat = new Wechat();
        authorize(wechat);
    }

    //授权
    private void authorize(Platform plat) {
        // Removing the stored account and the cookies forces a fresh authorization instead of
        // reusing a saved token. showUser(null) then requests the current user's profile, and its
        // result comes back with ACTION_USER_INFOR through the listener set just before.
        if (callback != null) {
            callback.onAuthorized(plat);
        }
        plat.getDb().removeAccount();//去掉SharePreference中相关信息
        ShareSDK.removeCookieOnAuthorize(true);//去掉cookie
        plat.setPlatformActionListener(this);
        plat.SSOSetting(true);
        plat.showUser(null);
    }

    //通知用户信息
    private void notifyUserInfo(ShareResult userInfo) {
        if (callback != null) {
            callback.onUserInfo(userInfo);
        }
    }

    /**
     * 构架notification
     *
     * @param cancelTime cancel time
     * @param content    content
     */
    @SuppressWarnings("deprecation")
    private void showNotification(long cancelTime, String content) {
        // The fixed id makes each call replace the last notification: the old one is cancelled and
        // the new one is posted under the same id. Any exception, such as a missing notification
        // service, is logged rather than thrown.
        try {
            Context appContext = context.getApplicationContext();
            NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            int notifyId = 165191050;
            nm.cancel(notifyId);

            Intent notifyIntent = new Intent();
            // FLAG_IMMUTABLE is only passed from API 23 on, where the flag exists; older versions
            // get 0.
            PendingIntent pendingIntent = PendingIntent.getActivity(appContext, 0, notifyIntent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

            builder.setContentTitle(context.getString(R.string.sso_login_4_notification))
                    .setContentText(content)
                    .setTicker(content)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            nm.notify(notifyId, builder.build());
        } catch (Exception e) {
            LogUtil.errorWithTag("ShareSDKHandler", e.toString());
        }
    }


    /**
     * Only the user-info action is handled. Parsing runs on the calling thread before the message
     * is posted, so userInfo is already set when case 2 reads it.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        if (action == Platform.ACTION_USER_INFOR) {
            parseUserInfo(hashMap, platform);
            Message msg = new Message();
            msg.what = 2;
            msg.obj = platform;
            UIHandler.sendMessage(msg, this);
        }
    }

    /**
     * Code 4 carries the throwable so handleMessage can choose a text by its class. The centered
     * toast appears for any user-info error, whatever the cause.
     */
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = 4;
            msg.obj = throwable;
            UIHandler.sendMessage(msg, this);
            if (context != null) {
                CustomToastUtils.showCenterToast("\u60a8\u8fd8\u672a\u5b89\u88c5\u5fae\u4fe1");
            }
        }
        //输出详细异常日志
        LogUtil.errorWithTag("ShareSDKHandler", throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Code 3 marks a cancelled user-info request and carries the platform.
        if (i == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = 3;
            msg.obj = platform;
            UIHandler.sendMessage(msg, this);
        }
    }

    //对响应的用户信息进行解析
    private void parseUserInfo(HashMap<String, Object> hashMap, Platform plat) {
        // A null map leaves userInfo as it was.
        if (hashMap != null) {
            userInfo = new ShareResult();
            if (plat != null) {
                // The token comes from the platform's stored data, not from the response map.
                userInfo.token = plat.getDb().getToken();
            }
            // String.valueOf turns a missing key into the text "null" rather than a null
            // reference; for example, a response without "city" sets city to "null".
            userInfo.city = String.valueOf(hashMap.get("city"));
            userInfo.country = String.valueOf(hashMap.get("country"));
            userInfo.headImgUrl = String.valueOf(hashMap.get("headimgurl"));
            userInfo.nickName = String.valueOf(hashMap.get("nickname"));
            userInfo.province = String.valueOf(hashMap.get("province"));
            userInfo.sex = String.valueOf(hashMap.get("sex"));
            userInfo.unionId = String.valueOf(hashMap.get("unionid"));
            userInfo.openId = String.valueOf(hashMap.get("openid"));
        }
    }

    /**
     * Codes come from the listener methods above: 2 for a parsed profile, 3 for a cancel, 4 for an
     * error. Case 1 shows a success notification.
     */
    @Override
    public boolean handleMessage(Message message) {
        String text;
        switch (message.what) {
            case 1: {
                text = context.getString(R.string.auth_success);
                showNotification(2000, text);
            }
            break;
            case 2: {
                // Stays null if no non-null response map has been parsed, and then no callback
                // fires.
                if (userInfo != null) {
                    notifyUserInfo(userInfo);
                }
            }
            break;
            case 3: {
                // The callback gets the auth_failed text, while the notification shows
                // cancel_auth.
                if (callback != null) {
                    text = context.getString(R.string.auth_failed);
                    callback.onToast(text);
                }
                text = context.getString(R.string.cancel_auth);
                showNotification(2000, text);
            }
            break;
            case 4: {
                if (callback != null) {
                    // The callback always gets the not-installed text here; only the notification
                    // text depends on the exception.
                    text = context.getString(R.string.not_install_wechat);
                    callback.onToast(text);
                }
                String customText;
                // For example, a WechatClientNotExistException gives fail_reason_4_wechat, a
                // QQClientNotExistException gives fail_reason_4_qq, and any other class gives
                // auth_failed.
                String exName = message.obj.getClass().getSimpleName();
                if ("WechatClientNotExistException".equals(exName) || "WechatTimelineNotSupportedException".equals(exName)) {
                    customText = context.getString(R.string.fail_reason_4_wechat);
                    showNotification(2000, customText);
                } else if ("QQClientNotExistException".equals(exName)) {
                    customText = context.getString(R.string.fail_reason_4_qq);
                    showNotification(2000, customText);
                } else {
                    customText = context.getString(R.string.auth_failed);
                    showNotification(2000, customText);
                }
            }
            break;
            default:
                break;
        }
        // Returning false reports the message as not consumed.
        return false;
    }
}
