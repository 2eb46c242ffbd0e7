/*
 * Global static switch for the memory-cache schedulers: starting creates a named thread handler
 * and two named schedulers before setting enabled, and stopping clears enabled before tearing them
 * down.
 */
package com.nortevio.chart.scheduler;

import com.nortevio.chart.observer.SchedulerProvider;
import com.nortevio.chart.util.ThreadHandlerManager;

import java.util.ArrayList;
import java.util.List;

public class CacheSchedulerManager {
    /**
     * Read by QuoteDataProvider only when a provider is built, to pick its scheduler.
     */
    private static boolean enabled = false;
    private static List<String> categoryIds = new ArrayList<>();

    public static boolean isEnabled() {
        return enabled;
    }

    public static List<String> getCategoryIds() {
        return categoryIds;
    }

    public static void setCategoryIds(List<String> ids) {
        // Stores the given list itself, so later changes by the caller show through
        // getCategoryIds.
        categoryIds = ids;
    }

    public static void startCacheSchedulers() {
        ThreadHandlerManager.createThreadHandler("chart_adapter_handler");
        SchedulerProvider.startScheduler("avg_memory_cache_scheduler");
        SchedulerProvider.startScheduler("kline_memory_cache_scheduler");
        enabled = true;
    }

    public static void stopCacheSchedulers() {
        enabled = false;
        ThreadHandlerManager.destroyThreadHandler("chart_adapter_handler");
        SchedulerProvider.stopScheduler("avg_memory_cache_scheduler");
        SchedulerProvider.stopScheduler("kline_memory_cache_scheduler");
    }
}
