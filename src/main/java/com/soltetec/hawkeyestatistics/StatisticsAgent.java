/*
 * Public entry point for event tracking. init builds the event builder and uploader from the
 * config and starts app state monitoring; after that, each track call fills the shared record and
 * uploads it.
 */
package com.soltetec.hawkeyestatistics;

import android.content.Context;

import org.json.JSONObject;

/**
 * 鹰眼埋点统计入口类
 */
public class StatisticsAgent {

    /**
     * Created eagerly when the class loads, and every caller shares this one agent.
     */
    private static final StatisticsAgent instance = new StatisticsAgent();
    private Context appContext;
    private EventDataBuilder builder;
    private DataUploader uploader;

    public static StatisticsAgent getInstance() {
        return instance;
    }

    /**
     * 初始化
     *
     * @param appContext 全局Context
     * @param config     SDK配置
     */
    public void init(Context appContext, HawkConfig config) {

        this.appContext = appContext.getApplicationContext();
        builder = new EventDataBuilder(appContext, config);
        uploader = new DataUploader(config);
        AppStateMonitor.getInstance().init(appContext);
    }

    public void trackEvent(String eventId) {
        // Before init the builder is null; the resulting exception is caught and ignored, so the
        // event is dropped.
        try {
            builder.buildEvent(eventId, null);
            uploader.upload(appContext, builder.getCommonData());
        } catch (Exception e) {
        }
    }

    public void trackEventWithProperties(String eventId, JSONObject properties) {
        try {
            builder.buildEvent(eventId, properties);
            uploader.upload(appContext, builder.getCommonData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
