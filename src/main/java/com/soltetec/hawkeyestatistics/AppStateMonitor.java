/*
 * Counts how many activities of the app exist and how many are started, and turns those counts
 * into foreground, background, first-created and last-destroyed events for registered listeners.
 * The single instance comes from getInstance. init registers one activity lifecycle callback on
 * the Application and adds an AppLifecycleTracker listener. The counts change only inside those
 * callbacks, and each dispatch method compares a count against zero to decide whether an edge was
 * crossed.
 */
package com.soltetec.hawkeyestatistics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.soltetec.hawkeyestatistics.tracking.AppLifecycleTracker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * APP前台后台以及生命周期监听
 */
public class AppStateMonitor {
    /**
     * Activities between onActivityStarted and onActivityStopped; above zero means the app is in
     * the foreground.
     */
    private int startedCount = 0;
    /**
     * Activities between onActivityCreated and onActivityDestroyed.
     */
    private int createdCount = 0;
    /**
     * The last state reported, so listeners hear each foreground or background change once rather
     * than once per activity.
     */
    private boolean inForeground;
    private boolean registered;
    /**
     * Created only in init, so calling addListener before init fails on this null list.
     */
    private List<Callback> listeners;

    private AppStateMonitor() {

    }

    public static AppStateMonitor getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 必须在Application里初始化
     */
    public void init(Context appContext) {
        // A second call does nothing, so the lifecycle callbacks are registered and the tracker is
        // added only once.
        if (registered) {
            return;
        }
        listeners = new CopyOnWriteArrayList<>();
        registerLifecycleCallbacks(appContext);
        registered = true;
        getInstance().addListener(new AppLifecycleTracker());
    }

    /**
     * 注册生命周期回调
     *
     * @param appContext 全局Context
     */
    private void registerLifecycleCallbacks(Context appContext) {
        ((Application) appContext.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Checked before the increment, so the count is still zero only for the first
                // activity.
                dispatchFirstCreated();
                createdCount++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                dispatchForegroundChange();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                dispatchForegroundChange();
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Decremented before the check, so zero here means this was the last activity.
                createdCount--;
                dispatchLastDestroyed();
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * 分发前后台切换事件
     */
    private void dispatchForegroundChange() {
        // Example: when switching activities, Android starts the new one (count 2) before stopping
        // the old one (count 1), so no background event fires.
        if (startedCount > 0) {
            if (!inForeground) {
                for (Callback callback : listeners) {
                    callback.onForeground();
                }
                inForeground = true;
            }
        } else {
            if (inForeground) {
                for (Callback callback : listeners) {
                    callback.onBackground();
                }
                inForeground = false;
            }
        }
    }

    /**
     * 分发第一个activity创建事件
     */
    private void dispatchFirstCreated() {
        if (createdCount == 0) {
            for (Callback callback : listeners) {
                callback.onFirstCreated();
            }
        }
    }

    /**
     * 分发最后一个activity销毁事件
     */
    private void dispatchLastDestroyed() {
        if (createdCount == 0) {
            for (Callback callback : listeners) {
                callback.onLastDestroyed();
            }
        }
    }

    /**
     * 增加生命周期回调监听
     */
    public void addListener(Callback listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public interface Callback {
        void onForeground();

        void onBackground();

        /**
         * 第一个activity创建
         */
        void onFirstCreated();

        /**
         * 最后一个activity销毁
         */
        void onLastDestroyed();
    }

    private static final class SingletonHolder {
        private final static AppStateMonitor instance = new AppStateMonitor();
    }
}
