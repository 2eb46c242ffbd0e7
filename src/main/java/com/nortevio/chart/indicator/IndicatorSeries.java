/*
 * Calculation side of an indicator. It holds quote lines and overlays per category and period
 * type, computes LineData2 results from them and exposes its IndicatorConfig. IndicatorFactory
 * caches one per category and type.
 */
package com.nortevio.chart.indicator;

import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;

import java.util.List;

public interface IndicatorSeries {
    void setLines(String category, PeriodType lineType, List<QuotePoint> lines);
    void setOverlays(String category, PeriodType lineType, List<QuotePoint> overlays);
    List<QuotePoint> getLines(String category, PeriodType lineType);
    void reset();
    List<LineData2> calculate(String category, PeriodType lineType);
    IndicatorConfig getConfig();
}
