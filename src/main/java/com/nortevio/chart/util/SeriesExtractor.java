/*
 * Evaluates each given function on every quote in [start, end) and returns one float row per
 * function.
 */
package com.nortevio.chart.util;

import com.nortevio.chart.model.QuotePoint;
import com.google.common.base.Function;

import java.lang.reflect.Array;
import java.util.List;

/**
 * K线或分时中的其他线性指标数据抽取
 */
public class SeriesExtractor {
    public static float[][] extractSeries(List<QuotePoint> quotePoints, int start, int end, Function<QuotePoint, Float>... functions) {
        int seriesCount = functions.length;
        // The array has one row per function and end - start columns, with column k = i - start.
        // For example, two functions over start 3 and end 8 give a 2 x 5 array; no functions give
        // zero rows.
        float[][] series = (float[][]) Array.newInstance(float.class, seriesCount, end - start);
        if (seriesCount == 0) return series;
        for (int i = start, size = end, k = 0; i < size; i++, k++) {
            QuotePoint quotePoint = quotePoints.get(i);
            for (int j = 0; j < seriesCount; j++) {
                // A null quote puts NaN in every row for that column.
                if (quotePoint != null) {
                    series[j][k] = functions[j].apply(quotePoint).floatValue();
                } else {
                    series[j][k] = Float.NaN;
                }
            }
        }
        return series;
    }
}
