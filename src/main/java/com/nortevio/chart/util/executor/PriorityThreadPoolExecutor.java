package com.nortevio.chart.util.executor;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("unchecked")
public class PriorityThreadPoolExecutor extends ThreadPoolExecutor implements PriorityExecutorService{

  /**
   * Rejected tasks throw RejectedExecutionException.
   */
  private static final RejectedExecutionHandler abortPolicy = new AbortPolicy();
  /**
   * Creates a new {@code ThreadPoolExecutor} with the given initial
   * parameters and default thread factory and rejected execution handler.
   * It may be more convenient to use one of the {@link Executors} factory
   * methods instead of this general purpose constructor.
   *
   * @param corePoolSize    the number of threads to keep in the pool, even
   *                        if they are idle, unless {@code allowCoreThreadTimeOut} is set
   * @param maximumPoolSize the maximum number of threads to allow in the
   *                        pool
   * @param keepAliveTime   when the number of threads is greater than
   *                        the core, this is the maximum time that excess idle threads
   *                        will wait for new tasks before terminating.
   * @param unit            the time unit for the {@code keepAliveTime} argument
   * @throws IllegalArgumentException if one of the following holds:<br>
   *                                  {@code corePoolSize < 0}<br>
   *                                  {@code keepAliveTime < 0}<br>
   *                                  {@code maximumPoolSize <= 0}<br>
   *                                  {@code maximumPoolSize < corePoolSize}
   */
  public PriorityThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit) {
    this(corePoolSize, maximumPoolSize, keepAliveTime, unit, Executors.defaultThreadFactory(), abortPolicy);
  }

  /**
   * Creates a new {@code ThreadPoolExecutor} with the given initial
   * parameters.
   *
   * @param corePoolSize    the number of threads to keep in the pool, even
   *                        if they are idle, unless {@code allowCoreThreadTimeOut} is set
   * @param maximumPoolSize the maximum number of threads to allow in the
   *                        pool
   * @param keepAliveTime   when the number of threads is greater than
   *                        the core, this is the maximum time that excess idle threads
   *                        will wait for new tasks before terminating.
   * @param unit            the time unit for the {@code keepAliveTime} argument
   * @param threadFactory   the factory to use when the executor
   *                        creates a new thread
   * @param handler         the handler to use when execution is blocked
   *                        because the thread bounds and queue capacities are reached
   * @throws IllegalArgumentException if one of the following holds:<br>
   *                                  {@code corePoolSize < 0}<br>
   *                                  {@code keepAliveTime < 0}<br>
   *                                  {@code maximumPoolSize <= 0}<br>
   *                                  {@code maximumPoolSize < corePoolSize}
   * @throws NullPointerException     if {@code threadFactory} or {@code handler} is null
   */
  public PriorityThreadPoolExecutor(int corePoolSize,
                                    int maximumPoolSize,
                                    long keepAliveTime,
                                    TimeUnit unit,
                                    ThreadFactory threadFactory, RejectedExecutionHandler handler) {
    // SynchronousQueue holds no tasks; each one is handed straight to a thread, so queued priority
    // ordering never happens and only the thread priority takes effect.
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, new SynchronousQueue<Runnable>(), threadFactory, handler);
  }

  @Override
  public void execute(Runnable command) {
    Objects.requireNonNull(command);
    // Plain execute still wraps the command, so it runs at normal priority.
    final RunnableFuture<?> task = newRunnableTask(command, null, Thread.NORM_PRIORITY);
    super.execute(new Runnable() {
      @Override
      public void run() {
        task.run();
        rethrowFailure(task);
      }
    });
  }

  private static void rethrowFailure(Future<?> task) {
    try {
      task.get();
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) throw (RuntimeException) cause;
      if (cause instanceof Error) throw (Error) cause;
      throw new RuntimeException(cause);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  @Override
  public Future<?> submit(Runnable task) {
    return submitRunnable(task, Thread.NORM_PRIORITY);
  }

  @Override
  public <T> Future<T> submit(Runnable task, T result) {
    return submitRunnableWithResult(task, result, Thread.NORM_PRIORITY);
  }

  @Override
  public <T> Future<T> submit(Callable<T> task) {
    return submitCallable(task, Thread.NORM_PRIORITY);
  }

  /**
   * An out-of-range priority throws IllegalArgumentException when the task is built, before
   * anything is queued.
   */
  public Future<?> submitRunnable(Runnable command, int priority) {
    Objects.requireNonNull(command);
    RunnableFuture<?> task = newRunnableTask(command, null, priority);
    // super.execute is called directly so the task is not wrapped a second time by the overridden
    // execute().
    super.execute(task);
    return task;
  }
  public <T> Future<T> submitRunnableWithResult(Runnable command, T result, int priority) {
    Objects.requireNonNull(command);
    RunnableFuture<T> task = newRunnableTask(command, result, priority);
    super.execute(task);
    return task;
  }
  public <T> Future<T> submitCallable(Callable<T> callable, int priority) {
    Objects.requireNonNull(callable);
    RunnableFuture<T> task = newCallableTask(callable, priority);
    super.execute(task);
    return task;
  }

  /**
   * Subclasses can override these factories to supply another RunnableFuture type.
   */
  protected <T> RunnableFuture<T> newRunnableTask(Runnable runnable, T result, int priority) {
    return new PriorityFutureTask<>(runnable, result, priority);
  }

  protected <T> RunnableFuture<T> newCallableTask(Callable<T> callable, int priority) {
    return new PriorityFutureTask<>(callable, priority);
  }
}
