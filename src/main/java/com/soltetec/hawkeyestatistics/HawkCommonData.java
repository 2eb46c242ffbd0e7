/*
 * Holds the fields of one tracked event as Gson serializes them. @SerializedName gives the
 * snake_case JSON keys, and unannotated fields keep their Java names. Every field starts as an
 * empty string or zero, so a field that is never filled still appears in the JSON, where a null
 * would be left out.
 */
package com.soltetec.hawkeyestatistics;

import com.google.gson.annotations.SerializedName;

/**
 * 通用数据
 */

public class HawkCommonData implements INoproguard {
    /**
     * SDK自身的版本，用来定位问题
     */
    @SerializedName("sdk_version")
    protected String sdkVersion = "";

    /**
     * 发送时的时间戳
     */
    @SerializedName("flush_time")
    protected String flushTime = "";

    /**
     * 客户端所在的服务ID
     */
    @SerializedName("server_id")
    protected String serverId = "";

    /**
     * 平台ID
     */
    @SerializedName("platform_id")
    protected String platformId = "";

    /**
     * 客户端行为对应页面类型
     */
    @SerializedName("front_type")
    protected String frontType = "";

    @SerializedName("app_version")
    protected String appVersion = "";

    /**
     * 区分用户的唯一ID
     */
    @SerializedName("distinct_id")
    protected String distinctId = "";

    /**
     * 直接用户的UID
     */
    protected String uid = "";

    /**
     * 用户类型
     */
    @SerializedName("user_type")
    protected String userType = "";

    /**
     * 应用商店渠道号
     */
    @SerializedName("channel_id")
    protected String channelId = "";

    /**
     * 系统
     */
    protected String os = "";

    @SerializedName("os_version")
    protected String osVersion = "";

    /**
     * 设备唯一标识
     */
    @SerializedName("device_id")
    protected String deviceId = "";

    /**
     * Serialized under the key imei, and also copied into distinctId.
     */
    protected String imei = "";

    /**
     * 移动设备网卡地址
     */
    @SerializedName("mac")
    protected String clientMac = "";

    /**
     * ip
     */
    @SerializedName("ip")
    protected String clientIp = "";

    /**
     * URL-encoded name of the device maker.
     */
    protected String manufacturer = "";

    /**
     * 设备名称
     */
    protected String model = "";

    /**
     * Display width in pixels, taken from the display metrics.
     */
    @SerializedName("screen_width")
    protected int screenWidth = 0;

    @SerializedName("screen_height")
    protected int screenHeight = 0;

    @SerializedName("network_type")
    protected String networkType = "";

    /**
     * 网络运营商
     */
    protected String carrier = "";

    /**
     * 事件时间戳
     */
    @SerializedName("event_time")
    protected String eventTime = "";

    /**
     * URL-encoded event id passed to buildEvent.
     */
    @SerializedName("event_id")
    protected String eventId = "";

    /**
     * URL-encoded JSON text of the event's properties.
     */
    protected String properties = "";
}
