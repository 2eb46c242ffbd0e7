/*
 * Supplies the statistics SDK with its upload address and the ids it stamps on events; the
 * implementation decides where each value comes from.
 */
package com.soltetec.hawkeyestatistics;

/**
 * SDK配置: what StatisticsAgent.init is given. The ids are filled into every event once; the user
 * id and type are read again for each event, so they follow log-in and log-out.
 */
public interface HawkConfig {
    /**
     * 上传地址 (ends with "/"); events are posted to api/1/behavior/spark/add under it.
     */
    String getBaseUrl();

    String getServerId();

    String getPlatformId();

    String getChannelId();

    String getUid();

    String getUserType();
}
