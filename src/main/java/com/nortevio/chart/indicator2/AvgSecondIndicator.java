/*
 * Uses the AVG config but always outputs only the second line, the series of each quote's average
 * field, whatever the overlay setting.
 */
package com.nortevio.chart.indicator2;

import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.QuotePoint;

import java.util.ArrayList;
import java.util.List;

public class AvgSecondIndicator extends AvgIndicator {
    @Override
    protected List<LineData2> computeLines(List<QuotePoint> quotes, int startIndex, int endIndex) {
        List<LineData2> list = new ArrayList<>();
        list.add(computeSecondLine(quotes, startIndex, endIndex));
        return list;
    }
}
