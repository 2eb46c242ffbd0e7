/*
 * Receives callbacks from the push SDK's intent service and turns pass-through payloads into app
 * notifications. onReceiveMessageData acknowledges the message, decodes its JSON payload with
 * Gson, posts a sticky red-dot event and records an analytics event. It then converts the message
 * through toNuggetNotificationMessage and toNuggetNavigationMessage, dispatches it and refreshes
 * the unread count. Client ids are uploaded as the user's push token, and command results for
 * set-tag and feedback actions are logged, while the other callbacks only log or do nothing.
 */
package com.soltetec.newstar.provider.getui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.nortevio.logutil.LogUtil;
import com.nortevio.notification.NotificationDispatcher;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.message.helper.RedDotHelper;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NuggetNavigationMessage;
import com.soltetec.newstar.provider.notification.NuggetNotificationMessage;
import com.sina.ggt.sensorsdata.SensorsDataHelper;
import com.sina.ggt.widget.RedDotEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Getui message handler
 */
public class PushIntentService extends GTIntentService {

    public PushIntentService() {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtil.debugWithTag("GetuiPushIntentService", "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        GetuiMessage getuiMessage = new GetuiMessage();
        // Feedback is sent before the payload is checked, so a message with a null payload is
        // still acknowledged with 90001; the return value is only logged.
        boolean sendSuccess = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        LogUtil.debugWithTag("GetuiPushIntentService","call sendFeedbackMessage = " + (sendSuccess ? "success" : "failed"));
        LogUtil.debugWithTag("GetuiPushIntentService", "onReceiveMessageData -> appid = " + appid
                + "\ntaskid = " + taskid
                + "\nmessageid = " + messageid
                + "\npkg = " + pkg
                + "\ncid = " + cid);
        if (payload == null) {
            LogUtil.infoWithTag("GetuiPushIntentService", "receiver payload = null");
        } else {
            // Posted sticky so that a subscriber registering later still receives it; it is sent
            // for each non-null payload, before parsing.
            EventBus.getDefault().postSticky(new RedDotEvent(true));
            // Uses the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            LogUtil.debugWithTag("GetuiPushIntentService", "receiver payload = " + data);
            Gson gson = new Gson();
            // Malformed JSON makes fromJson throw, which ends the callback before the analytics
            // event and dispatch.
            getuiMessage = gson.fromJson(data, GetuiMessage.class);
            JSONArray jsonArray = new JSONArray();
            GetuiMessage.CustomFieldsBean customFields = getuiMessage.customFields;
            if (customFields != null && customFields.label != null) {
                if (customFields.label != null && customFields.label.size() > 0) {
                    for (String string : customFields.label) {
                        jsonArray.put(string);
                    }
                }
            }
            // Records a receive event with the custom id, or an empty string when customFields is
            // absent, together with the message title.
            new SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("receive_push_message")
                    .withParam("news_id", customFields == null ? "" : customFields.id).withParam("title", getuiMessage.title).track();
            NotificationDispatcher.getInstance().dispatch(toNuggetNotificationMessage(getuiMessage));
            RedDotHelper.refreshUnreadRedDot();
        }
    }

    /**
     * Getui message format parser.
     *
     * @param getuiMessage GetuiMessage
     * @return NuggetNotificationMessage
     */
    public static NuggetNotificationMessage toNuggetNotificationMessage(GetuiMessage getuiMessage) {
        // Title and body are always copied, while navigation, url, id and labels are set only when
        // customFields is present and otherwise keep their defaults.
        NuggetNotificationMessage notificationMessage = new NuggetNotificationMessage();
        notificationMessage.title = getuiMessage.title;
        notificationMessage.content = getuiMessage.body;
        if (getuiMessage.customFields != null) {
            // Runs GetuiMessageRouter.handleMessage as a side effect of conversion, before the
            // navigation message is built.
            GetuiMessageRouter.handleMessage(getuiMessage);
            notificationMessage.navigationMessage = toNuggetNavigationMessage(getuiMessage.customFields.url);
            notificationMessage.url = getuiMessage.customFields.url;
            notificationMessage.id = getuiMessage.customFields.id;
            notificationMessage.labels = getuiMessage.customFields.label;
        }
        return notificationMessage;
    }

    public static NuggetNavigationMessage toNuggetNavigationMessage(String url) {
        // The route is resolved from the URI path alone, and the query parameters go into params
        // through extractParams.
        Uri uri = com.soltetec.newstar.provider.navigation.NavigationHelper.parseUri(url);
        String path = uri.getPath();
        NuggetNavigationMessage navigationMessage = new NuggetNavigationMessage();
        navigationMessage.route = NavigationRoute.fromPath(path);
        navigationMessage.params = com.soltetec.newstar.provider.navigation.NavigationHelper.extractParams(uri);
        return navigationMessage;
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        LogUtil.infoWithTag("GetuiPushIntentService", "onReceiveClientId -> clientid = " + clientId);
        // TextUtils.isEmpty covers both null and "", so only a non-empty id is uploaded as the
        // push token.
        if (!TextUtils.isEmpty(clientId)) {
            UserHelper.uploadPushToken(context, clientId);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        LogUtil.debugWithTag("GetuiPushIntentService", "onReceiveOnlineState -> " + (b ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtil.debugWithTag("GetuiPushIntentService", "onReceiveCommandResult -> " + cmdMessage);
        int action = cmdMessage.getAction();
        // Action 10009 is handled as a set-tag result and 10006 as a feedback result, and the
        // casts rely on the SDK sending those subtypes for those actions; any other action is only
        // logged above.
        if (action == 10009) {
            logSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10006) {
            logFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }

    /**
     * Tag Result
     * @param setTagCmdMessage
     */
    private void logSetTagResult(SetTagCmdMessage setTagCmdMessage) {
        String sn = setTagCmdMessage.getSn();
        String code = setTagCmdMessage.getCode();
        // Starts from the unknown-error text, so both unlisted codes and 20005 log that message.
        String text = "设置标签失败, 未知异常";
        // Integer.valueOf throws NumberFormatException when code is null or not a decimal integer,
        // and that exception then leaves onReceiveCommandResult without logging.
        switch (Integer.valueOf(code)) {
            case 0:
                text = "设置标签成功";
                break;
            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;
            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;
            case 20003:
                text = "设置标签失败, 标签重复";
                break;
            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;
            case 20005:
                text = "设置标签失败, 未知异常";
                break;
            case 20006:
                text = "设置标签失败, tag 为空";
                break;
            case 20008:
                text = "还未登陆成功";
                break;
            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;
            case 20010:
                text = "已存 tag 超过限制";
                break;
            default:
        }
        LogUtil.debugWithTag("GetuiPushIntentService", "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    /**
     * FeedBack
     * @param feedbackCmdMessage
     */
    private void logFeedbackResult(FeedbackCmdMessage feedbackCmdMessage) {
        // Only reads the feedback fields and logs them; nothing here acts on the result.
        String appid = feedbackCmdMessage.getAppid();
        String taskid = feedbackCmdMessage.getTaskId();
        String actionid = feedbackCmdMessage.getActionId();
        String result = feedbackCmdMessage.getResult();
        long timestamp = feedbackCmdMessage.getTimeStamp();
        String cid = feedbackCmdMessage.getClientId();

        LogUtil.debugWithTag("GetuiPushIntentService", "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }
}
