/*
 * Builds a pool with no core threads, unlimited growth and a 60-second idle timeout.
 */
package com.nortevio.chart.util.executor;

import java.util.concurrent.TimeUnit;

public class ExecutorFactory {

  public static PriorityExecutorService newExecutor() {
    return new PriorityThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS);
  }

}
