package com.soltetec.hawkeyestatistics.tracking;

import com.soltetec.hawkeyestatistics.AppStateMonitor;
import com.soltetec.hawkeyestatistics.StatisticsAgent;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用生命周期
 */
public class AppLifecycleTracker implements AppStateMonitor.Callback {
    /**
     * TAG is never read inside this class.
     */
    public static final String TAG = "a";

    public long startTime = 0;
    public long resumeTime = 0;

    private JSONObject stayData = new JSONObject();

    private Timer timer = null;

    @Override
    public void onFirstCreated() {
        startTime = System.currentTimeMillis();
        StatisticsAgent.getInstance().trackEvent("$appStart");
    }

    @Override
    public void onForeground() {
        // A resume with no recorded start, or one after onLastDestroyed reset startTime to 0, is treated
        // as a fresh launch so $appStart always precedes $appResume.
        if (startTime == 0) {
            onFirstCreated();
        }
        resumeTime = System.currentTimeMillis();
        StatisticsAgent.getInstance().trackEvent("$appResume");

        // 取消后台60s事件
        cancelTimer();
    }

    @Override
    public void onBackground() {
        stayData.remove("staytime");
        // Seconds since the last resume, truncated: 1500 ms gives 1. If no resume happened,
        // resumeTime is 0 and this is seconds since the epoch.
        long time = (System.currentTimeMillis() - resumeTime) / 1000;

        try {
            stayData.put("staytime", time);
        } catch (JSONException e) {
        }
        StatisticsAgent.getInstance().trackEventWithProperties("$appPause", stayData);

        // Only one pending end timer exists; repeated pauses within the 60 s window do not push
        // the deadline back.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, not the caller's, so startTime and stayData
                    // are touched off the main thread.
                    onLastDestroyed();
                }
            }, 60 * 1000);
        }
    }

    @Override
    public void onLastDestroyed() {
        if (startTime == 0) {
            cancelTimer();
            return;
        }
        stayData.remove("staytime");
        // Session length in seconds from onFirstCreated, not from the last resume.
        long time = (System.currentTimeMillis() - startTime) / 1000;

        try {
            stayData.put("staytime", time);
        } catch (JSONException e) {
        }
        StatisticsAgent.getInstance().trackEventWithProperties("$appEnd", stayData);
        // Zero marks "no session", which makes the next onForeground emit $appStart again.
        startTime = 0;

        // 取消后台60s事件
        cancelTimer();
    }

    private void cancelTimer() {
        try {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }
        } catch (Exception e) {
        }
    }
}
