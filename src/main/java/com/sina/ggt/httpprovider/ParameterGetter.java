/*
 * Supplies the networking layer with values it cannot read itself. These are device identifiers,
 * user identity and session values, app-level codes, keys, tokens and version, and an Android
 * Context. It also returns separate interceptor lists for the release and debug OkHttpClient, next
 * to isDebug. An implementation therefore decides both the request values and which extra
 * interceptors each client gets.
 */
package com.sina.ggt.httpprovider;

import android.content.Context;

import java.util.List;

import okhttp3.Interceptor;

public interface ParameterGetter {
    /**
     * 是否是调试模式
     */
    boolean isDebug();

    /**
     * 获取IMEI参数
     */
    String getIMEI();

    /**
     * 获取IMSI参数
     */
    String getIMSI();

    /**
     * 获取UID参数
     */
    String getUid();

    /**
     * 获取token
     */
    String getToken();

    /**
     * 获取手机号
     */
    String getPhone();

    /**
     * 获取userType参数
     */
    String getUserType();

    /**
     * 获取appCode
     */
    String getAppCode();

    /**
     * 获取signKey
     */
    String getSignKey();

    /**
     * 获取应用级token
     */
    String getAppToken();

    /**
     * 获取设备token
     */
    String getDeviceToken();

    /**
     * 获取服务ID
     */
    String getServerId();

    /**
     * 返回渠道标识
     */
    String getMarketType();

    /**
     * 返回OAID
     */
    String getOAID();

    /**
     * 获取app version
     */
    String getAppVersion();

    /**
     * 获取android的上下文
     */
    Context getContext();

    /**
     * 获取需要添加到Release OkHttpClient上的拦截器
     */
    List<Interceptor> getReleaseInterceptors();

    /**
     * 获取需要添加到Debug OkHttpClient上的拦截器
     */
    List<Interceptor> getDebugInterceptors();
}
