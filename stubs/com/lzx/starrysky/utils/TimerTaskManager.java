/* Stand-in for the app's customised StarrySky audio player (not served by the registry): runs the
   progress task once a second on the main thread while started. */
package com.lzx.starrysky.utils;

import android.os.Handler;
import android.os.Looper;

public class TimerTaskManager {
    private static final long PROGRESS_UPDATE_INTERVAL = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable updateProgressTask;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (updateProgressTask != null) {
                updateProgressTask.run();
            }
            handler.postDelayed(this, PROGRESS_UPDATE_INTERVAL);
        }
    };

    public void setUpdateProgressTask(Runnable task) {
        this.updateProgressTask = task;
    }

    public void startToUpdateProgress() {
        if (!running) {
            running = true;
            handler.post(tick);
        }
    }

    public void stopToUpdateProgress() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void removeUpdateProgressTask() {
        stopToUpdateProgress();
        updateProgressTask = null;
    }
}
