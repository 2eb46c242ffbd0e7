/*
 * Gives out indicator settings and calculation objects, both looked up by a type string. Settings
 * come from a fixed map of per-type singletons, so every caller shares and changes the same
 * IndicatorConfig for a type. Calculation objects come from a switch over the same strings and are
 * kept in a static cache keyed by category and type. Each category therefore gets its own
 * IndicatorSeries per type, and repeated calls return that cached object. FAKE_AVG exists only in
 * the switch, not in the settings map.
 */
package com.nortevio.chart.indicator;

import com.nortevio.chart.indicator.config.AverageIndicator;
import com.nortevio.chart.indicator.config.BiasIndicator;
import com.nortevio.chart.indicator.config.BollIndicator;
import com.nortevio.chart.indicator.config.CciIndicator;
import com.nortevio.chart.indicator.config.DmiIndicator;
import com.nortevio.chart.indicator.config.KdjIndicator;
import com.nortevio.chart.indicator.config.MacdIndicator;
import com.nortevio.chart.indicator.config.MaIndicator;
import com.nortevio.chart.indicator.config.RsiIndicator;
import com.nortevio.chart.indicator.config.VolumeIndicator;
import com.nortevio.chart.indicator.config.WrIndicator;
import com.nortevio.chart.util.LruCache2;
import com.google.common.collect.ImmutableMap;

public class IndicatorFactory {
    /**
     * Built with a size argument of 15. Entries are keyed by cacheKey.
     */
    private static LruCache2<String, IndicatorSeries> cache = new LruCache2<>(15);

    /**
     * Filled once when the class loads. Each value is the singleton returned by getInstance, so a
     * setParams or setColors on one is seen by every user of that name.
     */
    private static ImmutableMap<String, IndicatorConfig> registry = new ImmutableMap.Builder<String, IndicatorConfig>()
            .put("MA", MaIndicator.getInstance())
            .put("BOLL", BollIndicator.getInstance())
            .put("MACD", MacdIndicator.getInstance())
            .put("KDJ", KdjIndicator.getInstance())
            .put("RSI", RsiIndicator.getInstance())
            .put("BIAS", BiasIndicator.getInstance())
            .put("CCI", CciIndicator.getInstance())
            .put("WR", WrIndicator.getInstance())
            .put("DMI", DmiIndicator.getInstance())
            .put("VOLUME", VolumeIndicator.getInstance())
            .put("AVG", AverageIndicator.getInstance())
            .build();

    /**
     * Each call builds a new object. A string with no case returns null.
     */
    private static IndicatorSeries createIndicator(String indicator) {
        switch (indicator) {
            case "MA":
                return new com.nortevio.chart.indicator2.MaIndicator();
            case "AVG":
                return new com.nortevio.chart.indicator2.AvgIndicator();
            case "FAKE_AVG":
                return new com.nortevio.chart.indicator2.AvgSecondIndicator();
            case "BIAS":
                return new com.nortevio.chart.indicator2.BiasIndicator();
            case "BOLL":
                return new com.nortevio.chart.indicator2.BollIndicator();
            case "CCI":
                return new com.nortevio.chart.indicator2.CciIndicator();
            case "DMI":
                return new com.nortevio.chart.indicator2.DmiIndicator();
            case "KDJ":
                return new com.nortevio.chart.indicator2.KdjIndicator();
            case "MACD":
                return new com.nortevio.chart.indicator2.MacdIndicator();
            case "RSI":
                return new com.nortevio.chart.indicator2.RsiIndicator();
            case "VOLUME":
                return new com.nortevio.chart.indicator2.VolumeIndicator();
            case "WR":
                return new com.nortevio.chart.indicator2.WrIndicator();
            default:
                return null;
        }
    }

    /**
     * Example: category X and type MA give the key X_MA.
     */
    private static String cacheKey(String category, String type) {
        return category + "_" + type;
    }

    public static IndicatorSeries getIndicator(String category, String type) {
        String key = cacheKey(category, type);
        // On a miss the series is created and stored, then read back from the cache. The object
        // returned is the one that later calls with the same category and type reuse.
        if (cache.get(key) == null) {
            IndicatorSeries value = createIndicator(type);
            cache.put(key, value);
        }
        return cache.get(key);
    }

    public static IndicatorConfig getConfig(String name) {
        return registry.get(name);
    }

    public static boolean isRegistered(String name) {
        return registry.containsKey(name);
    }
}
