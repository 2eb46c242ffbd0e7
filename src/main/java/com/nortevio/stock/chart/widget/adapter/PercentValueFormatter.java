/*
 * Labels pie slices as whole percentages that add to 100. Each value except the last in a group of
 * groupSize is formatted, parsed as an integer and summed into rate, and the last shows 100 minus
 * that sum. count and rate carry over between calls, so values must arrive in slice order.
 */
package com.nortevio.stock.chart.widget.adapter;

import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PercentValueFormatter extends PercentFormatter {
    private int count = 0;
    private int rate = 0;
    public int groupSize = 2;

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        String result = "";
        if (count % groupSize < groupSize - 1) {
            rate += Integer.parseInt(mFormat.format(value));
            result = Integer.parseInt(mFormat.format(value)) + "%";
        } else {
            // 每组最后一项取剩余百分比，保证合计为100%
            result = (100 - rate) + "%";
            rate = 0;
        }
        count++;
        return result;
    }
}
