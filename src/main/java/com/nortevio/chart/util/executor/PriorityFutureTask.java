/*
 * A FutureTask that carries a thread priority between Thread.MIN_PRIORITY and Thread.MAX_PRIORITY,
 * checked at construction. run lends that priority to the executing thread, and compareTo orders
 * tasks so that higher priorities sort first.
 */
package com.nortevio.chart.util.executor;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

@SuppressWarnings("unchecked")
public class PriorityFutureTask<T> extends FutureTask<T> implements Comparable{
  private int priority;

  @Override
  public int compareTo(Object o) {
    return comparePriority((PriorityFutureTask<T>)o);
  }

  public PriorityFutureTask(Callable<T> tCallable, int priority) {
    super(tCallable);
    checkPriority(priority);
    this.priority = priority;
  }

  public PriorityFutureTask(Runnable runnable, T t, int priority) {
    super(runnable, t);
    checkPriority(priority);
    this.priority = priority;
  }

  private void checkPriority(int priority) {
    if (priority < Thread.MIN_PRIORITY || priority > Thread.MAX_PRIORITY) {
      throw new IllegalArgumentException("Priority should be between " +
          "Thread.MIN_PRIORITY and Thread.MAX_PRIORITY");
    }
  }

  @Override
  public void run() {
    // Saving and restoring the priority keeps a pooled thread from carrying this task's priority
    // into its next task.
    int initialPriority = Thread.currentThread().getPriority();
    Thread.currentThread().setPriority(this.priority);
    super.run();
    Thread.currentThread().setPriority(initialPriority);
  }

  @Override
  public String toString() {
    return "Priority: " + priority;
  }

  public int comparePriority(PriorityFutureTask<T> another) {
    // The arguments are swapped on purpose. Priority 8 against 5 returns -1, so the 8 task sorts
    // before the 5 task.
    return Integer.valueOf(another.priority).compareTo(Integer.valueOf(this.priority));
  }
}
