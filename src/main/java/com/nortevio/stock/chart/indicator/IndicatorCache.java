/*
 * Keeps one indicator data source per symbol and indicator name in a single static cache, creating
 * it on first request. getIndicator builds a key, looks it up, and on a miss constructs the source
 * by name through createIndicator before storing it and returning the cached value;
 * removeIndicator drops one entry. Because the cache is static, every caller in the process shares
 * the same instances.
 */
package com.nortevio.stock.chart.indicator;

import com.nortevio.stock.chart.indicator2.AmbitionIndex;
import com.nortevio.stock.chart.indicator2.AvgIndex;
import com.nortevio.stock.chart.indicator2.BiasIndex;
import com.nortevio.stock.chart.indicator2.BollIndex;
import com.nortevio.stock.chart.indicator2.CbxIndex;
import com.nortevio.stock.chart.indicator2.CciIndex;
import com.nortevio.stock.chart.indicator2.DmiIndex;
import com.nortevio.stock.chart.indicator2.KdjIndex;
import com.nortevio.stock.chart.indicator2.KpIndicator;
import com.nortevio.stock.chart.indicator2.MacdIndicator;
import com.nortevio.stock.chart.indicator2.MaIndicator;
import com.nortevio.stock.chart.indicator2.ObvIndicator;
import com.nortevio.stock.chart.indicator2.RsiIndicator;
import com.nortevio.stock.chart.indicator2.TdxIndex;
import com.nortevio.stock.chart.indicator.line.TjqIndicator;
import com.nortevio.stock.chart.indicator.line.TjxIndicator;
import com.nortevio.stock.chart.indicator.line.VolumeIndicator;
import com.nortevio.stock.chart.indicator.line.WrIndicator;
import com.nortevio.stock.chart.util.LruCache2;

public class IndicatorCache {
    /**
     * One instance shared by all callers, created with the argument 20.
     */
    private static LruCache2<String, IndicatorDataSource> cache = new LruCache2<>(20);

    /**
     * Names are matched exactly and case-sensitively, so "ma" or any unknown name falls to the
     * default branch and yields null.
     */
    private static IndicatorDataSource createIndicator(String fName) {
        switch (fName) {
            case "VOLUME":
                return new VolumeIndicator();
            case "KP":
                return new KpIndicator();
            case "TDX":
                return new TdxIndex();
            case "MA":
                return new MaIndicator();
            case "AVG":
                return new AvgIndex();
            case "AMBITION":
                return new AmbitionIndex();
            case "CBX":
                return new CbxIndex();
            case "BIAS":
                return new BiasIndex();
            case "BOLL":
                return new BollIndex();
            case "CCI":
                return new CciIndex();
            case "DMI":
                return new DmiIndex();
            case "WR":
                return new WrIndicator();
            case "KDJ":
                return new KdjIndex();
            case "MACD":
                return new MacdIndicator();
            case "RSI":
                return new RsiIndicator();
            case "TJX":
                return new TjxIndicator();
            case "TJQ":
                return new TjqIndicator();
            case "OBV":
                return new ObvIndicator();
            default:
                return null;
        }
    }

    // Cache key combining the symbol and the indicator name
    private static String buildKey(String fullSymbol, String fName) {
        // For symbol "ABC" and name "MA" the key is "ABC_MA", so the same indicator for two
        // symbols gets two separate instances.
        return fullSymbol + "_" + fName;
    }

    public static IndicatorDataSource getIndicator(String fullSymbol, String fName) {
        String key = buildKey(fullSymbol, fName);
        // On a miss a new source is created and stored; the result is then read back from the
        // cache rather than taken from newIndicator, so the caller gets whatever the cache holds
        // after the put.
        if (cache.get(key) == null) {
            IndicatorDataSource newIndicator = createIndicator(fName);
            cache.put(key, newIndicator);
        }
        return cache.get(key);
    }

    public static void removeIndicator(String fullSymbol, String fName) {
        String key = buildKey(fullSymbol, fName);
        // Only an entry found in the cache is removed; an absent key does nothing.
        if (cache.get(key) != null) {
            cache.remove(key);
        }
    }
}
