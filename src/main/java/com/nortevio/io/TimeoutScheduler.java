/*
 * Runs per-holder timeouts on a lazily started HandlerThread: schedule posts a TimeoutTask with
 * the configured delay and records it under the holder's label. cancel and cancelAll remove posted
 * tasks through that record. A fired task calls the registered TimeoutCallback.
 */
package com.nortevio.io;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

class TimeoutScheduler
{
  /**
   * Keyed by holder label, so each label maps to at most one recorded task.
   */
  private ConcurrentHashMap<String, TimeoutTask> pending = new ConcurrentHashMap();
  private Handler handler;
  private HandlerThread thread;
  private TimeoutCallback callback;
  private IODispatcher dispatcher;

  public TimeoutScheduler(IODispatcher dispatcher)
  {
    this.dispatcher = dispatcher;
  }

  public void setCallback(TimeoutCallback cb) {
    this.callback = cb;
  }

  /**
   * Synchronized so that concurrent first uses start one thread; a dead thread is replaced
   * together with its handler.
   */
  private synchronized void ensureThread() {
    if ((this.thread == null) || (!this.thread.isAlive())) {
      this.thread = new HandlerThread("IOPackageTask");
      this.thread.start();
      this.handler = new Handler(this.thread.getLooper());
    }
  }
  private TimeoutTask createTask(StateHolder holder) {
    if (holder != null) {
      return new TimeoutTask(holder);
    }
    return null;
  }
  public void schedule(StateHolder task) {
    TimeoutTask timeoutTask = createTask(task);
    if (timeoutTask != null) {
      ensureThread();
      // The delay is read from the config at this moment, so later config changes affect only
      // later schedules.
      this.handler.postDelayed(timeoutTask, timeoutTask.getDelay());
      this.pending.put(task.getLabel(), timeoutTask);
    }
  }
  public void cancel(StateHolder task) {
    // Before the first schedule there is no handler and nothing to cancel.
    if ((this.handler != null) && (task != null)) {
      TimeoutTask timeoutTask = this.pending.get(task.getLabel());
      if (timeoutTask != null) {
        this.handler.removeCallbacks(timeoutTask);
        this.pending.remove(task.getLabel());
      }
    }
  }

  public void cancelAll() {
    if (this.handler != null) {
      Iterator iterator = this.pending.values().iterator();
      while (iterator.hasNext()) {
        TimeoutTask timeoutTask = (TimeoutTask)iterator.next();
        this.handler.removeCallbacks(timeoutTask);
      }
    }
    // The map is cleared even when no handler exists.
    this.pending.clear();
  }

  public static abstract interface TimeoutCallback
  {
    public abstract void onTimeout(StateHolder holder);
  }

  class TimeoutTask
    implements Runnable
  {
    private StateHolder packet;

    public TimeoutTask(StateHolder holder)
    {
      this.packet = holder;
    }

    // Timeouts under one second fall back to 20 seconds
    public long getDelay() {
      // Example: 500 ms gives 20000, while 1500 ms stays 1500.
      return TimeoutScheduler.this.dispatcher.getConfig().getTimeoutMillis() < 1000L ? 20000L : TimeoutScheduler.this.dispatcher.getConfig().getTimeoutMillis();
    }

    @Override
    public void run() {
      if (TimeoutScheduler.this.callback != null)
        TimeoutScheduler.this.callback.onTimeout(this.packet);
    }
  }
}
