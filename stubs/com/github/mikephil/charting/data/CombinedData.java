/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.List;

/** Line, bar and candle data of one combined chart; its range covers all of them. */
public class CombinedData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {
    private LineData lineData;
    private BarData barData;
    private CandleData candleData;

    public void setData(LineData data) { lineData = data; notifyDataChanged(); }
    public void setData(BarData data) { barData = data; notifyDataChanged(); }
    public void setData(CandleData data) { candleData = data; notifyDataChanged(); }

    public LineData getLineData() { return lineData; }
    public BarData getBarData() { return barData; }
    public CandleData getCandleData() { return candleData; }

    public List<BarLineScatterCandleBubbleData> getAllData() {
        List<BarLineScatterCandleBubbleData> all = new ArrayList<>();
        if (lineData != null) all.add(lineData);
        if (barData != null) all.add(barData);
        if (candleData != null) all.add(candleData);
        return all;
    }

    @Override
    public void notifyDataChanged() {
        if (mDataSets == null) mDataSets = new ArrayList<>();
        mDataSets.clear();
        // Unlike the library, this stub does not call notifyDataChanged on the line, bar and
        // candle data, so their own ranges are not refreshed here.
        for (BarLineScatterCandleBubbleData data : getAllData()) {
            mDataSets.addAll(data.getDataSets());
        }
        super.notifyDataChanged();
    }
}
