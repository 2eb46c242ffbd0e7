/*
 * Groups the main process's start-up calls behind one eagerly built instance. initMMKV comes
 * first; initFramework then starts analytics, with the app's reporting details, and push, and
 * routes tapped notifications through NavigationRouter. initFeedback is separate and fills the
 * feedback page's user details whenever it is called. AppSensorsInfo answers the analytics
 * library's questions on demand and reads the user from UserHelper on each call.
 */
package com.soltetec.newstar.module;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.igexin.sdk.PushManager;
import com.nortevio.notification.NotificationDispatcher;
import com.nortevio.notification.NotificationHelper;
import com.nortevio.notification.launch.BaseLauncher;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.provider.getui.CorePushService;
import com.soltetec.newstar.provider.navigation.NavigationRouter;
import com.soltetec.newstar.provider.navigation.NuggetNavigationMessage;
import com.soltetec.newstar.provider.notification.NuggetNotificationMessage;
import com.sina.ggt.sensorsdata.SensorsDataHelper;
import com.sina.ggt.sensorsdata.SensorsDataInfoLister;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The main process's setup steps that NBApplication.onCreate runs: the MMKV store, then
 * analytics and push (with its notifications).
 */
public class AppInitializer {

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final AppInitializer INSTANCE = new AppInitializer();

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * Run on the feedback entry just before the feedback page opens: the page reads who is
     * writing from FeedbackAPI.mExtInfo (empty values for a visitor).
     */
    public void initFeedback() {
        // Rebuilt on every call, so it holds the user of that moment and replaces the previous
        // object.
        JSONObject info = new JSONObject();
        try {
            // With org.json, putting a null value removes the key rather than storing null.
            info.put("userId", UserHelper.getInstance().getUserId());
            info.put("username", UserHelper.getInstance().getUsername());
        } catch (JSONException e) {
            // put only fails for a null key or a non-finite number
        }
        FeedbackAPI.mExtInfo = info;
    }

    public void initMMKV(Context context) {
        // Must run before any MMKV instance is used elsewhere.
        MMKV.initialize(context);
    }

    public void initFramework(Application application) {
        SensorsDataHelper.init(application, new AppSensorsInfo(application));
        PushManager.getInstance().initialize(application, CorePushService.class);
        // A pushed message (PushIntentService) shows as a notification, and its tap opens the message's page.
        NotificationDispatcher.getInstance().register(new NotificationHelper<NuggetNotificationMessage>(application));
        NotificationDispatcher.getInstance().setReceiverCallback(AppInitializer::openPushedPage);
    }

    /** A tapped notification (NotificationReceiver): its page through NavigationRouter (the running app when it names none). */
    private static void openPushedPage(Context context, Intent intent) {
        // The message is stored under its class's simple name, so the code that puts it must use
        // the same key; a missing or mismatched extra leaves message null.
        NuggetNotificationMessage message = intent.getParcelableExtra(NuggetNotificationMessage.class.getSimpleName());
        // Every route is tagged with source "push"; without a message, that tag is all it carries.
        Intent route = new Intent().putExtra("source", "push");
        if (message != null) {
            route.putExtra(NuggetNavigationMessage.class.getSimpleName(), message.navigationMessage);
        }
        // BaseLauncher starts the intent the router built from that route.
        BaseLauncher.launch(context, NavigationRouter.getInstance().buildLaunchIntent(context, route));
    }

    /** What the app reports to analytics; no server address is set, so nothing is sent. */
    private static class AppSensorsInfo implements SensorsDataInfoLister {
        private final Application application;

        AppSensorsInfo(Application application) {
            this.application = application;
        }

        @Override
        public String getServerUrl() {
            return "";
        }

        @Override
        public boolean isDebug() {
            return false;
        }

        @Override
        public List<Class<?>> getIgnoreClasses() {
            return Collections.emptyList();
        }

        @Override
        public Map<String, Object> registerSuperProperties() {
            return null;
        }

        @Override
        public String getServerId() {
            return "";
        }

        @Override
        public String getChannelId() {
            // Read from the application each time the library asks.
            return NBApplication.getInstance().getChannel();
        }

        @Override
        public String getUserYewu() {
            return "";
        }

        @Override
        public String getProjectId() {
            return "";
        }

        @Override
        public String getPlatformId() {
            return "android";
        }

        @Override
        public String getFrontType() {
            return "app";
        }

        @Override
        public String getAppVersion() {
            try {
                // Any failure, such as the package lookup throwing, reports an empty version
                // instead of crashing start-up.
                return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            } catch (Exception e) {
                return "";
            }
        }

        @Override
        public String getUserId() {
            // Read on each call, so it follows login and logout after start-up.
            return UserHelper.getInstance().getUserId();
        }

        @Override
        public String getUserType() {
            return String.valueOf(UserHelper.getInstance().getUserType());
        }

        @Override
        public boolean useHawHawkEye() {
            return false;
        }
    }
}
