/*
 * Keeps two maps keyed by the same name: one for the executor that owns a thread, one for the Rx
 * Scheduler wrapping it. All three methods synchronize on the class, so the maps always change
 * together.
 */
package com.nortevio.chart.observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Named single-thread schedulers, so all work of one cache runs in order on its own thread.
 * getScheduler starts a scheduler that was not started yet; stopScheduler ends its thread.
 */
public class SchedulerProvider {
    private static final Map<String, ExecutorService> executors = new HashMap<>();
    private static final Map<String, Scheduler> schedulers = new HashMap<>();

    public static synchronized void startScheduler(final String name) {
        // A second start of a running name is a no-op, so getScheduler can call this every time.
        if (schedulers.containsKey(name)) {
            return;
        }
        ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, name));
        executors.put(name, executor);
        schedulers.put(name, Schedulers.from(executor));
    }

    public static synchronized Scheduler getScheduler(String name) {
        startScheduler(name);
        return schedulers.get(name);
    }

    public static synchronized void stopScheduler(String name) {
        ExecutorService executor = executors.remove(name);
        schedulers.remove(name);
        if (executor != null) {
            // shutdown lets queued tasks finish but accepts no new ones; a later getScheduler with
            // this name builds a new thread.
            executor.shutdown();
        }
    }
}
