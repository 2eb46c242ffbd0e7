/*
 * Marker ExecutorService subtype that declares no methods of its own.
 */
package com.nortevio.chart.util.executor;

import java.util.concurrent.ExecutorService;

public interface PriorityExecutorService extends ExecutorService{
}
