package com.sina.ggt.sensorsdata;

import java.util.List;
import java.util.Map;

/**
 * Configuration that SensorsDataHelper.init reads once at startup: the server URL, debug mode,
 * classes to exclude from auto-tracking, extra super properties, identity and channel values, and
 * whether HawkEye receives events.
 */
public interface SensorsDataInfoLister {
    /**
     * sensor地址
     */
    String getServerUrl();

    /**
     * 是否为debug版本
     */
    boolean isDebug();

    /**
     * 设置忽略autoTrack的页面
     */
    List<Class<?>> getIgnoreClasses();

    /**
     * 注册通用属性
     */
   Map<String, Object> registerSuperProperties();

    /**
     * Sent as the "server_id" super property.
     */
    String getServerId();

    /**
     * 用户渠道信息
     */
    String getChannelId();

    /**
     * 用户业务
     */
    String getUserYewu();

    /**
     * 项目id
     */
    String getProjectId();

    /**
     * 平台id
     */
    String getPlatformId();

    /**
     * 前台资源类型
     */
    String getFrontType();

    /**
     * 应用版本
     */
    String getAppVersion();

    /**
     * 用户id
     */
    String getUserId();

    /**
     * 用户类型
     */
    String getUserType();


    /**
     * 是否使用鹰眼统计
     * */
    boolean useHawHawkEye();
}
