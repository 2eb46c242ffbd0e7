/*
 * MPAndroidChart asks this formatter for the text of each drawn value. It ignores the entry, the
 * data set index and the view port, formats the value to a scale of 2 through DecimalUtil and
 * appends a percent sign.
 */
package com.soltetec.newstar.module.quote.detail.funddetail;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.nortevio.stock.chart.util.DecimalUtil;

/**
 * The fund pie's slice values: the pie draws percent values, shown with two decimals.
 */
public class FundValueFormatter implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return DecimalUtil.formatScale(value, 2) + "%";
    }
}
