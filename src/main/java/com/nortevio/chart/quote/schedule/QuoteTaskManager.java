/*
 * Runs repeating quote-refresh notifications on a background HandlerThread. schedule keeps one
 * ScheduledTask per category and period type and posts it to a Handler on that thread; the thread
 * is started on the first post and replaced if it has died. Each run calls the callback on that
 * background thread. If the task's period is positive, it then posts itself again, so it repeats
 * until cancel removes its pending posts.
 */
package com.nortevio.chart.quote.schedule;

import android.os.Handler;
import android.os.HandlerThread;

import com.nortevio.chart.model.PeriodType;
import com.nortevio.logutil.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class QuoteTaskManager implements QuoteScheduler {

    private QuoteCallback callback;

    private HandlerThread thread;
    private Handler handler;

    /**
     * cancel does not remove entries here. A later schedule for the same key reuses the existing
     * task object.
     */
    private Map<String, ScheduledTask> tasks = new HashMap<>();

    @Override
    public final void setCallback(QuoteCallback callback) {
        this.callback = callback;
    }

    /**
     * Joins the category and the period type's code with an underscore.
     */
    private String taskKey(String category, PeriodType lineType) {
        return category + "_" + lineType.code;
    }

    @Override
    public void schedule(String category, PeriodType lineType, long delayMillis, long periodMillis) {
        String key = taskKey(category, lineType);
        ScheduledTask task = tasks.get(key);
        ScheduledTask newTask;
        if (task == null) {
            newTask = new ScheduledTask(category, lineType, delayMillis, periodMillis);
            tasks.put(key, newTask);
            postTask(newTask);
        } else {

            // Removes any pending run of the existing task before changing its timing, so
            // rescheduling does not leave a second copy queued.
            removeTask(task);
            task.delayMillis = delayMillis;
            task.periodMillis = periodMillis;

            postTask(task);

        }
    }

    /**
     * Synchronized so that the thread and its handler are created together.
     */
    private synchronized void startThread() {
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread("QuoteTaskManager");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    private void postTask(ScheduledTask task) {
        if (task == null) {
            return;
        }
        startThread();
        // A zero delay posts the task for an immediate run. Any other value goes to postDelayed.
        if (task.delayMillis == 0) {
            handler.post(task);
        } else {
            handler.postDelayed(task, task.delayMillis);
        }
    }

    @Override
    public void cancel(String category, PeriodType lineType) {
        String key = taskKey(category, lineType);
        ScheduledTask task = tasks.get(key);
        removeTask(task);
    }

    /**
     * Has no effect before the thread has started, or for a key that was never scheduled.
     */
    private void removeTask(ScheduledTask task) {
        if (handler != null && task != null) {
            handler.removeCallbacks(task);
        }
    }

    public class ScheduledTask implements Runnable {
        private String category;
        private PeriodType lineType;
        private long delayMillis;
        private long periodMillis;

        public ScheduledTask(String category, PeriodType lineType, long delayMillis, long periodMillis) {
            this.category = category;
            this.lineType = lineType;
            this.delayMillis = delayMillis;
            this.periodMillis = periodMillis;
        }

        public void notifyStart() {
            LogUtil.debug(String.format("=====startSchedule=====category: %s, lineType: %s", category, lineType.code));
            if (QuoteTaskManager.this.callback != null) {
                QuoteTaskManager.this.callback.onQuoteUpdate(category, lineType);
            }
        }

        @Override
        public final void run() {
            notifyStart();
            // Reposting here is what makes the task periodic; with a period of 0 it runs once.
            // Example: delay 0 and period 5000 run the task at once, then every 5000 ms until
            // cancelled.
            if (periodMillis > 0 && handler != null) {
                handler.postDelayed(this, periodMillis);
            }
        }
    }

}
