/*
 * Keeps, for each symbol and period, the quote list an indicator was last given and the lines
 * computed from it, and recomputes only what changed. setLines chooses between a full rebuild and
 * an incremental update. If the cached quote list begins with the very same first quote object, it
 * hands over to setOverlays. That method recomputes from the end of the cached values, minus any
 * trailing hidden quotes, up to the end of the new list, and merges the result into the cached
 * lines. Subclasses supply only computeLines, which must return lines covering exactly the range
 * [startIndex, endIndex) they are given.
 */
package com.nortevio.chart.indicator2;

import com.nortevio.chart.indicator.IndicatorConfig;
import com.nortevio.chart.indicator.IndicatorSeries;
import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;

import java.util.List;

public abstract class AbstractIndicator implements IndicatorSeries {
    protected IndicatorConfig config;
    /**
     * Holds the quote list last stored for each key. Its first element is compared by reference in
     * setLines, and its trailing hidden quotes decide where setOverlays restarts.
     */
    private androidx.collection.ArrayMap<String, List<QuotePoint>> quotesCache = new androidx.collection.ArrayMap<>();
    protected androidx.collection.ArrayMap<String, List<LineData2>> linesCache = new androidx.collection.ArrayMap<>();

    public AbstractIndicator(IndicatorConfig config) {
        this.config = config;
    }

    /**
     * Joins the symbol and the period code with an underscore, so each symbol and period pair gets
     * its own entry in both caches.
     */
    private String cacheKey(String symbolCode, PeriodType period) {
        return String.format("%s_%s", symbolCode, period.code);
    }

    @Override
    public List<QuotePoint> getLines(String symbolCode, PeriodType period) {
        return quotesCache.get(cacheKey(symbolCode, period));
    }

    @Override
    public List<LineData2> calculate(String symbolCode, PeriodType period) {
        return linesCache.get(cacheKey(symbolCode, period));
    }

    @Override
    public void setLines(String symbolCode, PeriodType period, List<QuotePoint> quotes) {
        final List<LineData2> linesData = calculate(symbolCode, period);
        final List<QuotePoint> linesInput = getLines(symbolCode, period);
        // Uses reference equality on the first quote, not content equality. A newly built list
        // that starts with an equal but different object counts as a new series and is rebuilt
        // from scratch.
        boolean theSame = linesInput != null && !linesInput.isEmpty() && quotes != null && !quotes.isEmpty() && linesInput.get(0) == quotes.get(0);

        if (linesData != null && !linesData.isEmpty() && theSame) {
            setOverlays(symbolCode, period, quotes);
            return;
        }

        System.currentTimeMillis();
        String key = cacheKey(symbolCode, period);
        quotesCache.put(key, quotes);
        // A null or empty quote list is still stored in the quote cache, but its lines are
        // removed, so calculate then returns null for that key.
        if (quotes != null && !quotes.isEmpty()) {
            List<LineData2> lines = computeLines(quotes, 0, quotes.size());
            linesCache.put(key, lines);
        } else {
            removeLines(symbolCode, period);
        }
        System.currentTimeMillis();
    }

    /**
     * 自动更新 linedata
     */
    @Override
    public void setOverlays(String symbolCode, PeriodType period, List<QuotePoint> quotes) {

        final List<LineData2> linesData = calculate(symbolCode, period);
        final List<QuotePoint> linesInput = getLines(symbolCode, period);

        // A cached line longer than the new quote list cannot be extended in place, so the cached
        // lines are emptied, the cached quote entry is dropped and setLines below rebuilds them. This assumes quotes is not null and
        // the first cached line is non-empty.
        if (linesData != null && linesData.get(0).values.length > quotes.size()) {
            //List<LineData2> 发生重新生产，只能清空缓存
            linesData.clear();
            quotesCache.remove(cacheKey(symbolCode, period));
        }
        if (linesData == null || linesData.isEmpty()) {
            setLines(symbolCode, period, quotes);
            return;
        }

        System.currentTimeMillis();

        // Trailing hidden quotes in the previously stored list are counted so their values get
        // recomputed. For example, 100 cached values with the last 2 hidden give a startIndex of
        // 98, so quotes from 98 onward are computed again.
        int hiddenCount = countTrailingFlags(linesInput);
        final int startIndex = Math.max(linesData.get(0).values.length - hiddenCount, 0);

        final int endIndex = quotes.size();
        if (startIndex == endIndex) {
            return;
        }

        List<LineData2> newLineData = computeLines(quotes, startIndex, endIndex);
        if (newLineData != null && !newLineData.isEmpty()) {
            String key = cacheKey(symbolCode, period);
            // The quote cache is replaced only when computeLines produced something. Each new
            // segment is merged into the cached line at the same position, so subclasses must
            // always return their lines in the same order.
            quotesCache.put(key, quotes);
            for (int i = 0; i < newLineData.size(); i++) {
                float[] array = newLineData.get(i).values;
                linesData.get(i).updateOrAddValues(array, startIndex);
            }
        }
        System.currentTimeMillis();
    }

    private int countTrailingFlags(List<QuotePoint> quotes) {
        int count = 0;
        int index = quotes.size() - 1;
        while (index >= 0 && quotes.get(index).hidden) {
            count++;
            index--;
        }
        return count;
    }

    protected abstract List<LineData2> computeLines(List<QuotePoint> quotes, int startIndex, int endIndex);

    @Override
    public IndicatorConfig getConfig() {
        return config;
    }

    @Override
    public void reset() {
        // Only the computed lines are dropped; the quote cache stays. The next setLines for any
        // key finds no lines and rebuilds them fully.
        linesCache.clear();
    }

    private void removeLines(String symbolCode, PeriodType period) {
        linesCache.remove(cacheKey(symbolCode, period));
    }
}
