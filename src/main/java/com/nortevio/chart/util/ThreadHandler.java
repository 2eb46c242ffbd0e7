/*
 * A Handler that runs its messages on its own HandlerThread. create starts the thread before
 * binding to its looper. quit stops the looper and raises a flag that isQuit reports.
 */
package com.nortevio.chart.util;

import android.os.Handler;
import android.os.HandlerThread;

import com.nortevio.logutil.LogUtil;

import java.lang.ref.WeakReference;

public class ThreadHandler extends Handler{

  HandlerThread thread;
  private boolean quitting = false;

  public ThreadHandler(HandlerThread thread) {
    super(thread.getLooper());
    this.thread = thread;
  }

  private String tag = ThreadHandler.class.getSimpleName();

  public static ThreadHandler create(String prefix) {
    HandlerThread handlerThread = new HandlerThread("Thread of " + prefix);
    // Starting comes first because HandlerThread.getLooper returns null for a thread that was
    // never started.
    handlerThread.start();
    return new ThreadHandler(handlerThread);
  }

  public boolean quit() {

    LogUtil.infoWithTag(tag, thread.getName() + " is quitting ...");

    quitting = true;
    if (thread == null) {
      return true;
    }

    return thread.quit();
  }

  public boolean isQuit() {
    if (thread == null) {
      return true;
    }

    return quitting;
  }

  /**
   * Holds its referent weakly, so a queued runnable does not keep it alive. get returns null once
   * the referent is collected.
   */
  public static abstract class WeakRunnable<T> implements Runnable {

    WeakReference<T> ref;

    public WeakRunnable(T referent) {
      ref = new WeakReference<>(referent);
    }

    public T get() {
      return ref == null ? null : ref.get();
    }
  }
}
