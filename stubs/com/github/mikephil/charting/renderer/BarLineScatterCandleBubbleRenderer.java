/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** The indices of the first and last entry of a data set inside the visible x range. */
    protected class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(BarLineScatterCandleBubbleDataProvider chart, IDataSet<? extends Entry> dataSet) {
            // Unlike the library, which rounds the start entry down and the end entry up, the
            // lookups here pass no rounding, and range is not scaled by the animator's x phase.
            float low = Math.max(0, chart.getLowestVisibleX());
            float high = chart.getHighestVisibleX();
            Entry entryFrom = dataSet.getEntryForXValue(low, Float.NaN);
            Entry entryTo = dataSet.getEntryForXValue(high, Float.NaN);
            min = entryFrom == null ? 0 : indexOf(dataSet, entryFrom);
            max = entryTo == null ? 0 : indexOf(dataSet, entryTo);
            range = Math.max(0, max - min);
        }

        @SuppressWarnings("unchecked")
        private int indexOf(IDataSet<? extends Entry> set, Entry e) {
            return ((IDataSet<Entry>) set).getEntryIndex(e);
        }
    }
}
