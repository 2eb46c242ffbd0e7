/*
 * Lazily reads a boolean stored through SpUtils under "key_switcher_range_percent", with true as
 * the default, and keeps it for later calls. The single instance is created with double-checked
 * locking on a volatile field.
 */
package com.soltetec.newstar.module.contact;

import android.content.Context;

import com.nortevio.support.core.utils.SpUtils;

/**
 * 全局单例对象，缓存涨跌幅显示开关
 */
public class RangePercentSettings {

    private volatile static RangePercentSettings instance;
    private Boolean rangePercent;

    public boolean isRangePercent(Context context) {
        // Read once per instance; nothing in this class refreshes the cached value afterwards.
        if (rangePercent == null) {
            rangePercent = (Boolean) SpUtils.getCache(context, "key_switcher_range_percent", true);
        }
        return rangePercent;
    }

    private RangePercentSettings() {
    }

    public static RangePercentSettings getInstance() {
        if (instance == null) {
            synchronized (RangePercentSettings.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new RangePercentSettings();
                }
            }
        }

        return instance;
    }
}
