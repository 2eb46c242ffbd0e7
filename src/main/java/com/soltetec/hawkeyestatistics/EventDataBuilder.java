/*
 * Keeps one HawkCommonData record and fills it with device, app and user details for each tracked
 * event. The constructor fills the fields that do not change while the app runs. buildEvent then
 * refreshes the changing ones (uid, user type, IP, network, carrier, timestamps) and sets the
 * event id and properties, and getCommonData hands out that same record. Text that may hold
 * arbitrary characters is URL-encoded as UTF-8 before it is stored.
 */
package com.soltetec.hawkeyestatistics;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 数据统计上报 (构建通用数据)
 */
public class EventDataBuilder {

    private HawkConfig config;
    private HawkCommonData commonData;
    private Context context;

    public EventDataBuilder(Context context, HawkConfig config) {
        this.config = config;
        this.context = context;
        commonData = new HawkCommonData();
        // Runs only once, so values such as the app version, device ids and screen size are read
        // only when the builder is created.
        fillStaticFields(context, config);
    }

    /**
     * 填充静态字段
     */
    private void fillStaticFields(Context context, HawkConfig config) {
        commonData.sdkVersion = "1.0.6.3";
        commonData.serverId = config.getServerId();
        commonData.platformId = config.getPlatformId();
        commonData.frontType = "app";
        commonData.appVersion = DeviceUtil.getAppVersion(context);
        commonData.channelId = config.getChannelId();
        commonData.os = "android";
        commonData.osVersion = Build.VERSION.RELEASE;
        commonData.deviceId = DeviceUtil.getDeviceId(context);
        commonData.imei = DeviceUtil.getImei(context);
        try {
            // URLEncoder uses form encoding, so a space becomes "+"; for example, "A B" is stored
            // as "A+B".
            commonData.manufacturer = URLEncoder.encode(Build.MANUFACTURER, "utf-8");
            commonData.model = URLEncoder.encode(Build.MODEL, "utf-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        commonData.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        commonData.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        commonData.clientMac = DeviceUtil.getMacAddress(context);
        // The distinct id reuses the IMEI value read above rather than doing a separate lookup.
        commonData.distinctId = commonData.imei;
    }

    /**
     * 填充UID
     */
    private void fillUid() {
        // An empty or null uid from the config is stored as an empty string.
        commonData.uid = TextUtils.isEmpty(config.getUid()) ? "" : config.getUid();
    }

    /**
     * 填充用户类型
     */
    private void fillUserType() {
        commonData.userType = TextUtils.isEmpty(config.getUserType()) ? "" : config.getUserType();
    }

    /**
     * 填充IP
     */
    private void fillClientIp() {
        commonData.clientIp = DeviceUtil.getIpAddress(context);
    }

    /**
     * 填充网络类型
     */
    private void fillNetworkType() {
        commonData.networkType = DeviceUtil.getNetworkType(context);
    }

    /**
     * 填充网络运营商
     */
    private void fillCarrier() {
        String carrier = DeviceUtil.getCarrier(context);
        // Reset first, so a missing carrier or a failed encoding leaves an empty string instead of
        // the previous event's value.
        commonData.carrier = "";
        if (!TextUtils.isEmpty(carrier)) {
            try {
                commonData.carrier = URLEncoder.encode(DeviceUtil.getCarrier(context), "UTF-8");
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * 填充当前时间戳
     */
    private void fillFlushTime() {
        commonData.flushTime = String.valueOf(System.currentTimeMillis());
    }

    /**
     * 填充事件时间戳
     */
    private void fillEventTime() {
        commonData.eventTime = String.valueOf(System.currentTimeMillis());
    }

    /**
     * 填充动态值（主要是除固定值以外的其他字段）
     */
    private void fillCommonFields() {
        fillUid();
        fillUserType();
        fillClientIp();
        fillNetworkType();
        fillCarrier();
        fillFlushTime();
        fillEventTime();
    }

    /**
     * 构建事件数据
     */
    public void buildEvent(String eventId, JSONObject properties) {
        // The commonData object is shared across calls, so each call overwrites the previous
        // event's fields in place.
        fillCommonFields();
        try {
            commonData.eventId = URLEncoder.encode(eventId, "utf-8");
            commonData.eventTime = String.valueOf(System.currentTimeMillis());
            // Properties are replaced only when given; with null, the field keeps whatever an
            // earlier call stored.
            if (properties != null) {
                commonData.properties = URLEncoder.encode(properties instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(properties) : properties.toString(), "utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取数据
     */
    public HawkCommonData getCommonData() {
        // Returns the builder's own record, not a copy, so a later buildEvent changes what an
        // earlier caller holds.
        return commonData == null ? null : commonData;
    }
}
