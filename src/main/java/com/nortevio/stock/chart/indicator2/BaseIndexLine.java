/*
 * Caches raw data lists and computed indicator lines for each combination of category, line type
 * and price-adjustment type, and recomputes lines either in full or only for a trailing range.
 * setIndexLines is the full-refresh entry point: when the cached data starts on the same first
 * item it hands off to setDataList, otherwise it stores the list and calls calculate over the
 * whole range. setDataList takes the cached line length minus the count of trailing real-time
 * quote entries as its start index, calls calculate from there and merges the result into the
 * cached lines. Subclasses implement calculate and get the cache key so they can keep per-key
 * state between calls.
 */
package com.nortevio.stock.chart.indicator2;

import android.util.Log;

import com.nortevio.stock.chart.indicator.IndicatorDataSource;
import com.nortevio.stock.chart.indicator.IndicatorStyle;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QuoteData;

import java.util.HashMap;
import java.util.List;

public abstract class BaseIndexLine<T> implements IndicatorDataSource<T> {
    protected IndicatorStyle provider;
    /**
     * Raw input lists by key; isSameLatestData compares against these to choose between
     * incremental and full calculation.
     */
    private HashMap<String, List<T>> dataCache = new HashMap<>();
    /**
     * Computed lines by key; the incremental path merges into the cached IndexLineData objects
     * rather than replacing the list.
     */
    protected HashMap<String, List<IndexLineData>> indexLineCache = new HashMap<>();

    public BaseIndexLine(IndicatorStyle iStyleProvider) {
        this.provider = iStyleProvider;
    }

    /**
     * The three parts are joined by underscores, e.g. category "A", a line type whose value is "v"
     * and an FQType constant named X give "A_v_X".
     */
    private String getKey(String categoryId, LineType lineType, FQType fqType) {
        return String.format("%s_%s_%s", categoryId, lineType.value, fqType.name());
    }

    @Override
    public List<T> getDataList(String categoryId, LineType lineType, FQType fqType) {
        return dataCache.get(getKey(categoryId, lineType, fqType));
    }

    @Override
    public List<IndexLineData> getIndexLines(String categoryId, LineType lineType, FQType fqType) {
        return indexLineCache.get(getKey(categoryId, lineType, fqType));
    }

    @Override
    public void setIndexLines(String categoryId, LineType lineType, List<T> datas, FQType fqType) {
        // Null or empty input leaves both caches untouched, so earlier lines stay in place.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        List<IndexLineData> oldData = getIndexLines(categoryId, lineType, fqType);
        // True only when both lists are non-empty and begin with the same trade date, or with the
        // same instance for non-QuoteData items.
        boolean last = isSameLatestData(datas, getDataList(categoryId, lineType, fqType));
        // For the avg line type the incremental path also needs the first cached line to have a
        // non-zero first value; otherwise a full calculation runs.
        if (lineType == LineType.avg) {
            if (last && oldData != null && !oldData.isEmpty() && oldData.get(0).data.length > 0 && oldData.get(0).data[0] != 0.0F) {
                last = true;
            } else {
                last = false;
            }
        }
        // The incremental path goes to setDataList, which sees the same conditions and so takes
        // its own incremental branch.
        if (oldData != null && !oldData.isEmpty() && last) {
            Log.d("IndexLine", String.format("=====set data of addOrUpdateLastedDatas for categoryId: %s, lineType: %s, indexName: %s, FQType: %s", categoryId, lineType.name, getName(), fqType));
            setDataList(categoryId, lineType, datas, fqType);
        } else {
            String key = getKey(categoryId, lineType, fqType);
            // Full path: calculate gets the range 0..size, so each line holds one value per data
            // item.
            this.dataCache.put(key, datas);
            indexLineCache.put(key, calculate(key, datas, 0, datas.size()));
            Log.d("IndexLine", "=====set data for key: " + key + ", indexName: " + getName() + ", from-to: 0-" + datas.size());
        }
    }

    @Override
    public void setDataList(String categoryId, LineType lineType, List<T> datas, FQType fqType) {
        List<T> oldData = getDataList(categoryId, lineType, fqType);
        List<IndexLineData> indexLineDatas = getIndexLines(categoryId, lineType, fqType);
        // When this check fails or no lines are cached, the fallback to setIndexLines ends in a
        // full calculation, because the same conditions fail there too.
        boolean last = isSameLatestData(datas, oldData);
        if (last && indexLineDatas != null && !indexLineDatas.isEmpty()) {
            long startTime = System.currentTimeMillis();
            int start = 0;
            int oldEndIndex = oldData.size() - 1;
            int quotePriceCount = 0;
            // trailing real-time quote entries are recalculated
            for (int i = oldEndIndex; i >= 0; i--) {
                // Counts quote entries from the end of the old list; the scan stops at the first
                // QuoteData without quotePrice, and items that are not QuoteData are passed over
                // without stopping it.
                T data = oldData.get(i);
                if (data instanceof QuoteData) {
                    if (!((QuoteData) data).quotePrice) {
                        break;
                    } else {
                        quotePriceCount++;
                    }
                }
            }
            // First index to recompute: e.g. 100 cached values with 2 trailing quote entries give
            // start 98, so those two and every new item up to the new size are recalculated.
            // Clamped at 0.
            start = Math.max(indexLineDatas.get(0).data.length - quotePriceCount, 0);
            int end = datas.size();
            // Nothing to compute when the new list is no longer than the settled part.
            if (start >= end) {
                return;
            }
            String key = getKey(categoryId, lineType, fqType);
            List<IndexLineData> indexLineDatas1 = calculate(key, datas, start, end);
            // A null or empty result leaves the data cache holding the old list.
            if (indexLineDatas1 != null && !indexLineDatas1.isEmpty()) {
                this.dataCache.put(key, datas);
                for (int i = 0; i < indexLineDatas1.size(); i++) {
                    // Lines are matched by position, so calculate must return them in the cached
                    // order and no more of them than are cached.
                    IndexLineData newData = indexLineDatas.get(i);
                    IndexLineData data = indexLineDatas1.get(i);
                    // The partial array covers indices start..end-1 and is merged at offset start.
                    newData.updateOrAddData(data.data, start);
                }
            }
            Log.d("IndexLine", "=====addOrUpdateLastedDatas use time: " + (System.currentTimeMillis() - startTime) + " for key: " + getKey(categoryId, lineType, fqType) + ", indexName: " + getName() + ", from-to: " + start + "-" + end);
        } else {
            Log.d("IndexLine", String.format("=====addOrUpdateLastedDatas of setDatas for categoryId: %s, lineType: %s, indexName: %s, FQType: %s", categoryId, lineType.name, getName(), fqType));
            setIndexLines(categoryId, lineType, datas, fqType);
        }
    }

    /**
     * Only the first elements are compared; differences at the tail are handled through the start
     * index in setDataList.
     */
    private boolean isSameLatestData(List<T> newData, List<T> oldData) {
        if (newData == null || newData.isEmpty() || oldData == null || oldData.isEmpty()) {
            return false;
        }
        T oldItem = oldData.get(0);
        T newItem = newData.get(0);
        if (oldItem instanceof QuoteData && newItem instanceof QuoteData) {
            return ((QuoteData) oldItem).tradeDate.equals(((QuoteData) newItem).tradeDate);
        }
        return oldItem == newItem;
    }

    /**
     * Must return lines with values for indices fromIndex..toIndex-1; datas is the whole list, so
     * an implementation can read items before fromIndex.
     */
    protected abstract List<IndexLineData> calculate(String key, List<T> datas, int fromIndex, int toIndex);

    public IndicatorStyle getProvider() {
        return provider;
    }
}
