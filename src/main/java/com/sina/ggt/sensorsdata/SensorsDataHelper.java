/*
 * Wraps the Sensors Analytics SDK singleton and optionally mirrors events to the HawkEye
 * StatisticsAgent. init must run first: it reads its config from a SensorsDataInfoLister, starts
 * the SDK, registers super properties and records an install event. Most other methods call
 * SensorsDataAPI.sharedInstance directly. Events reach track() through the nested
 * SensorsDataBuilder, which fills a SensorsData and sends it. The static HawkEye flag set in init
 * decides whether the second agent receives each event.
 */
package com.sina.ggt.sensorsdata;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.soltetec.hawkeyestatistics.StatisticsAgent;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataHelper {
    /**
     * Starts as true until init replaces it with the config value. Both track overloads read it.
     */
    private static boolean isUseHawHawkEye = true;

    /**
     * The order matters. enableHeatMap and the later calls use the shared instance, so they only
     * work after startWithConfigOptions. Super properties are registered before the install event,
     * so that event carries them too.
     */
    public static void init(Context context, SensorsDataInfoLister init) {
        isUseHawHawkEye = init.useHawHawkEye();
        // In debug builds the shared instance is created first in DEBUG_AND_TRACK mode, and then
        // started again with the config options.
        if (init.isDebug()) {
            SensorsDataAPI.sharedInstance(context, init.getServerUrl(),
                    SensorsDataAPI.DebugMode.DEBUG_AND_TRACK);
        }
        SAConfigOptions saConfigOptions = new SAConfigOptions(init.getServerUrl());
        // 15: start, end, click and view-screen auto-track events
        saConfigOptions.setAutoTrackEventType(15)
                .enableLog(init.isDebug());
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
        // A null or empty ignore list skips the call.
        if (init.getIgnoreClasses() != null && !init.getIgnoreClasses().isEmpty()) {
            SensorsDataAPI.sharedInstance(context).ignoreAutoTrackActivities(init.getIgnoreClasses());
        }
        SensorsDataAPI.sharedInstance().enableHeatMap();
        try {
            JSONObject properties = new JSONObject();
            // The caller's properties go in first. The fixed keys below overwrite any same-named
            // entry, because JSONObject.put replaces existing values. Channel and project ids are
            // each stored under two key spellings.
            Map<String, Object> objectMap = init.registerSuperProperties();
            if (objectMap != null) {
                Set<Map.Entry<String, Object>> objectSet = objectMap.entrySet();
                for (Map.Entry<String, Object> entry : objectSet
                ) {
                    properties.put(entry.getKey(), entry.getValue());
                }
            }
            properties.put("server_id", init.getServerId());
            properties.put("channel_id", init.getChannelId());
            properties.put("channelId", init.getChannelId());
            properties.put("projectid", init.getProjectId());
            properties.put("project_id", init.getProjectId());
            properties.put("platform_id", init.getPlatformId());
            properties.put("front_type", init.getFrontType());
            properties.put("app_version", init.getAppVersion());
            properties.put("uid", init.getUserId());
            properties.put("user_type", init.getUserType());
            properties.put("user_yewu", init.getUserYewu());
            // The IMEI is added only when READ_PHONE_STATE is granted. A SecurityException from
            // getDeviceId is printed, the key is left out, and the other properties are kept.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                //手机标识
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    try {
                        properties.put("imei", tm.getDeviceId());
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }
            }
            // A JSONException anywhere above jumps to the catch, so neither the super properties
            // nor the install event are sent.
            SensorsDataAPI.sharedInstance(context).registerSuperProperties(properties);
            SensorsDataAPI.sharedInstance(context).trackInstallation("AppInstall", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void enableDataCollect() {
        SensorsDataAPI.sharedInstance().enableDataCollect();
    }

    /**
     * Only writes into the JSONObject that getSuperProperties returns. It does not call
     * registerSuperProperties afterwards.
     */
    public static void withSuperProperties(Context context, String key, Object value) {
        JSONObject jsonObject = SensorsDataAPI.sharedInstance(context).getSuperProperties();
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void setMaxCacheSize(Context context, long maxCacheSize) {
        SensorsDataAPI.sharedInstance(context).setMaxCacheSize(maxCacheSize);
    }

    /**
     * Enables the same four auto-track types.
     */
    public static void enableAutoTrack(Context context) {
        List<SensorsDataAPI.AutoTrackEventType> event = new ArrayList<>();
        event.add(SensorsDataAPI.AutoTrackEventType.APP_START);
        event.add(SensorsDataAPI.AutoTrackEventType.APP_END);
        event.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
        event.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);
        SensorsDataAPI.sharedInstance(context).enableAutoTrack(event);
    }

    /**
     * Same as trackTimerBegin. pageEnd must pass the same event string to close the timer.
     */
    public static void pageStart(Context context, String event) {
        SensorsDataAPI.sharedInstance(context).trackTimerBegin(event);
    }

    public static void pageEnd(Context context, String event) {
        SensorsDataAPI.sharedInstance(context).trackTimerEnd(event);
    }

    public static void login(Context context, String uid) {
        SensorsDataAPI.sharedInstance(context).login(uid);
    }

    public static void logout(Context context) {
        SensorsDataAPI.sharedInstance(context).logout();
    }

    public static void unRegisterSuperProperties(Context context, String key) {
        SensorsDataAPI.sharedInstance(context).unregisterSuperProperty(key);
    }

    public static void clearSuperProperties(Context context) {
        SensorsDataAPI.sharedInstance(context).clearSuperProperties();
    }

    public static void trackTimerBegin(Context context, String eventName) {
        SensorsDataAPI.sharedInstance(context).trackTimerBegin(eventName);
    }

    public static void trackTimerEnd(Context context, String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance(context).trackTimerEnd(eventName, properties);
    }

    public static String getAnonymousId(Context context) {
        return SensorsDataAPI.sharedInstance(context).getAnonymousId();
    }

    public static String getDistinctId(Context context) {
        return SensorsDataAPI.sharedInstance(context).getDistinctId();
    }

    /**
     * True when the SDK holds a non-empty login id, for example after login(context, uid) with a
     * non-empty uid.
     */
    public static Boolean isLoginId(Context context) {
       return !TextUtils.isEmpty(SensorsDataAPI.sharedInstance(context).getLoginId());
    }

    /**
     * Parses the JSON text, drops any "phone" field, then forwards it to the JSONObject overload.
     * Malformed text is printed and no profile is sent.
     */
    public static void profileSet(Context context, String profile) {
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(profile);
            jsonObject.remove("phone");
            profileSet(context, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static void profileSet(Context context, JSONObject profile) {
        SensorsDataAPI.sharedInstance(context).profileSet(profile);
    }

    public static void profileUnset(Context context, String key) {
        SensorsDataAPI.sharedInstance(context).profileUnset(key);
    }

    public static void profileSetOnce(Context context, JSONObject profile) {
        SensorsDataAPI.sharedInstance(context).profileSetOnce(profile);
    }

    public static void profileIncrement(Context context, String key, Number value) {
        SensorsDataAPI.sharedInstance(context).profileIncrement(key, value);
    }

    public static void profileIncrement(Context context, HashMap<String, Number> profile) {
        SensorsDataAPI.sharedInstance(context).profileIncrement(profile);
    }

    public static void profileAppend(Context context, String key, Set<String> value) {
        SensorsDataAPI.sharedInstance(context).profileAppend(key, value);
    }

    public static void profileAppend(Context context, String key, String value) {
        SensorsDataAPI.sharedInstance(context).profileAppend(key, value);
    }

    public static void identify(Context context, String distinctId) {
        SensorsDataAPI.sharedInstance(context).identify(distinctId);
    }

    public static void setFlushNetworkPolicy(Context context, int networkType) {
        SensorsDataAPI.sharedInstance(context).setFlushNetworkPolicy(networkType);
    }

    /**
     * Null data is ignored. Otherwise the event always goes to Sensors Analytics, and goes to
     * HawkEye only when the flag from init is true.
     */
    public static void track(SensorsData data) {
        if (data != null) {
            SensorsDataAPI.sharedInstance().track(data.eventName, data.jsonObject);
            if (isUseHawHawkEye) {
                StatisticsAgent.getInstance().trackEventWithProperties(data.eventName, data.jsonObject);
            }
        }
    }

    /**
     * Both useHawkEye and the init flag must be true for HawkEye to receive the event. useHawkEye
     * is unboxed, so it must not be null.
     */
    public static void track(SensorsData data, Boolean useHawkEye) {
        if (data != null) {
            SensorsDataAPI.sharedInstance().track(data.eventName, data.jsonObject);
            if (useHawkEye && isUseHawHawkEye) {
                StatisticsAgent.getInstance().trackEventWithProperties(data.eventName, data.jsonObject);
            }
        }
    }

    /**
     * Fluent builder that owns one SensorsData. build() returns that object itself.
     */
    public static class SensorsDataBuilder {
        private SensorsData sensorsData;

        public SensorsDataBuilder() {
            this.sensorsData = new SensorsData();
        }

        /**
         * A null or empty name is stored as "", which later makes track() send nothing.
         */
        public SensorsDataBuilder(String eventName) {
            this();
            this.sensorsData.eventName = TextUtils.isEmpty(eventName) ? "" : eventName;
        }

        /**
         * The property object is created on first use. A JSONException from put is printed, that
         * pair is dropped, and the chain continues.
         */
        public SensorsDataBuilder withParam(String key, Object value) {
            try {
                if (this.sensorsData.jsonObject == null) {
                    this.sensorsData.jsonObject = new JSONObject();
                }
                this.sensorsData.jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public SensorsDataBuilder withEventName(String eventName) {
            this.sensorsData.eventName = TextUtils.isEmpty(eventName) ? "" : eventName;
            return this;
        }

        /**
         * A null or empty map returns unchanged. Any exception stops the loop, but keys already
         * copied stay in place.
         */
        public SensorsDataBuilder withMap(Map<String, Object> params) {
            if (params == null || params.size() <= 0) {
                return this;
            }
            try {
                if (this.sensorsData.jsonObject == null) {
                    this.sensorsData.jsonObject = new JSONObject();
                }
                Set<String> strings = params.keySet();
                for (String key : strings) {
                    sensorsData.jsonObject.put(key, params.get(key));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * Gives the same result as track(), because the two-argument overload with true still
         * depends on the init flag.
         */
        public void sensorsAndHawkEyeTrack() {
            if (!TextUtils.isEmpty(this.sensorsData.eventName)) {
                if (this.sensorsData.jsonObject == null) {
                    this.sensorsData.jsonObject = new JSONObject();
                }
                // Passes a non-null property object even when no parameters were added.
                SensorsDataHelper.track(this.sensorsData,true);
            }
        }

        /**
         * Needs an event name set first. The no-argument constructor leaves eventName null, so
         * startsWith would throw. For example, "$AppViewScreen" gives the key "$title", while
         * "NativeAppClick" gives "title".
         */
        public SensorsDataBuilder withTitle(String title) {
            if (this.sensorsData.eventName.startsWith("$")) {
                return withParam("$title", title);
            }
            return withParam("title", title);
        }

        /**
         * Replaces the event name, exactly like withEventName.
         */
        public SensorsDataBuilder withElementContent(String elementContent) {
            this.sensorsData.eventName = TextUtils.isEmpty(elementContent) ? "" : elementContent;
            return this;
        }

        /**
         * jsonObject is still null here if no parameter was added.
         */
        public SensorsData build() {
            return this.sensorsData;
        }

        /**
         * Sends only when the event name is non-empty. A null name from the no-argument
         * constructor also sends nothing.
         */
        public void track() {
            if (!TextUtils.isEmpty(this.sensorsData.eventName)) {
                if (this.sensorsData.jsonObject == null) {
                    this.sensorsData.jsonObject = new JSONObject();
                }
                SensorsDataHelper.track(this.sensorsData);
            }
        }
    }
}
