/*
 * Lazily creates one shared PriorityExecutorService through ExecutorFactory and returns that same
 * instance to every caller. Threads racing on first use may each create one, but compareAndSet
 * stores only the first, and all callers get the stored instance.
 */
package com.nortevio.chart.util;

import com.nortevio.chart.util.executor.ExecutorFactory;
import com.nortevio.chart.util.executor.PriorityExecutorService;

import java.util.concurrent.atomic.AtomicReference;

public class ChartMathProvider {
    private static AtomicReference<PriorityExecutorService> instanceRef = new AtomicReference<>();

    public static PriorityExecutorService getInstance() {
        if (instanceRef.get() == null) {
            PriorityExecutorService priorityExecutorService = ExecutorFactory.newExecutor();
            instanceRef.compareAndSet(null, priorityExecutorService);
        }
        return instanceRef.get();
    }

}
