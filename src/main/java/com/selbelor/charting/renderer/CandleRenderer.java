/*
 * Draws candlestick data sets onto an Android canvas, along with optional high/low labels, value
 * text, and touch highlight lines with a value label. initBuffers must run first: it sizes one
 * shadow buffer and one body buffer per data set, and drawDataSet returns early without them. For
 * each visible set, drawDataSet fills both buffers with the visible entry range and maps them to
 * pixels with the set's transformer. It then records the first candle's width and gap for
 * getSpacing, and paints each entry's body and wicks. The shared fillPaint is recoloured and
 * restyled for every entry before it is used.
 */
package com.selbelor.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.selbelor.charting.animation.ChartAnimator;
import com.selbelor.charting.buffer.CandleBodyBuffer;
import com.selbelor.charting.buffer.CandleShadowBuffer;
import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.data.CandleData;
import com.selbelor.charting.data.CandleDataSet;
import com.selbelor.charting.data.CandleEntry;
import com.selbelor.charting.data.DataSet;
import com.selbelor.charting.data.Entry;
import com.selbelor.charting.highlight.Highlight;
import com.selbelor.charting.interfaces.CandleDataProvider;
import com.selbelor.charting.transform.Transformer;
import com.selbelor.charting.utils.Utils;
import com.selbelor.charting.transform.ViewPortHandler;

import java.util.List;

public class CandleRenderer extends ChartRenderer {
	
	protected CandleDataProvider dataProvider;
	
	/**
	 * One shadow (wick) buffer per data set, indexed like the data's sets, with four floats per
	 * entry; it stays null until initBuffers runs with data present.
	 */
	private CandleShadowBuffer[] buffers;

    /**
     * Parallel to buffers: drawDataSet reads both at the same offsets, so entry k of the visible
     * range sits at index 4k in each.
     */
    private CandleBodyBuffer[] bodyBuffers;
	/**
	 * Width and gap of the first visible candle in pixels. Each drawDataSet call overwrites them,
	 * getSpacing returns their sum, and both stay 0 until something is drawn.
	 */
	private float bodyWidth = 0f;
	private float bodyGap = 0f;

    /**
     * Draws the high and low value text beside the wicks.
     */
    protected LabelRenderer labelRenderer;
    
    public CandleRenderer(CandleDataProvider chart, ChartAnimator animator,
                          ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.dataProvider = chart;
        labelRenderer = new LabelRenderer();
    }

    @Override
    public void initBuffers() {
    	
        CandleData candleData = dataProvider.getCandleData();
        
        // Without data nothing is allocated, so any earlier buffers are kept, and drawDataSet
        // still returns early if none were ever made.
        if(candleData == null)
        	return;
        
        buffers = new CandleShadowBuffer[candleData.getDataSetCount()];
        bodyBuffers = new CandleBodyBuffer[candleData.getDataSetCount()];

        for (int i = 0; i < buffers.length; i++) {
        	
            CandleDataSet set = candleData.getDataSetByIndex(i);
            // Four floats per entry, sized for the entry count at the time of this call.
            buffers[i] = new CandleShadowBuffer(set.getValueCount() * 4);
            bodyBuffers[i] = new CandleBodyBuffer(set.getValueCount() * 4);
        }
    }

    @Override
    public void drawData(Canvas c) {
        CandleData candleData = dataProvider.getCandleData();
        
        if(candleData == null)
        	return;
        
        for(CandleDataSet set : candleData.getDataSets()) {
            // Hidden sets are skipped entirely, leaving their buffers untouched.
            if(set.isVisible())
                drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, CandleDataSet dataSet) {
    	
        // Still null when initBuffers has not yet run with data.
        if (bodyBuffers == null)
            return;
        
        if(dataSet.getEntryCount() < 1)
        	return;
        
        Transformer trans = dataProvider.getTransformer(dataSet.getAxisDependency());

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        int dataSetIndex = dataProvider.getCandleData().getIndexOfDataSet(dataSet);

        // Guards against a data set whose index falls outside the arrays built by initBuffers.
        if(dataSetIndex < 0 || dataSetIndex > bodyBuffers.length - 1)
        	return;
        
        List<CandleEntry> entries = dataSet.getYVals();
        // minX and maxX are inherited visible x-index bounds; the entries found at them are turned
        // into list positions.
        Entry entryFrom = dataSet.getEntryForXIndex(minX);
        Entry entryTo = dataSet.getEntryForXIndex(maxX);

        // A negative index from getEntryIndex is clamped to 0.
        int minx = Math.max(dataSet.getEntryIndex(entryFrom), 0);

        // maxx is exclusive: one past the last visible entry, capped at the list size.
        int maxx = Math.min(dataSet.getEntryIndex(entryTo) + 1, entries.size());

        int range = (maxx - minx);
        int bodyEntriesCount = range * 4;
        // The animation's x phase reveals candles from the left. With minx 10, range 20 and phaseX
        // 0.5 this gives ceil(20) = 20, the upper x bound handed to isInBounds below.
        int maxVisibleCount = (int)Math.ceil(phaseX * range + minx);

        CandleShadowBuffer buffer = buffers[dataSetIndex];
        if (buffer==null){
        	return;
        }
        // Both buffers are limited to minx up to minx + range before feeding, and the loop below
        // treats their slot 0 as entry minx.
        buffer.setPhases(phaseX, phaseY);
        buffer.limitFrom(minx);
        buffer.limitTo(minx+range);
        buffer.feed(entries);

        // Converts the fed value coordinates to pixels in place.
        trans.transformPoints(buffer.buffer);

        // The stroke width applies to the wick lines; the style set here is replaced per entry
        // inside the loop.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(dataSet.getShadowWidth());

        CandleBodyBuffer bodyBuffer = bodyBuffers[dataSetIndex];
        bodyBuffer.setBodySpace(dataSet.getBodySpace());
        bodyBuffer.setPhases(phaseX, phaseY);
        bodyBuffer.limitFrom(minx);
        bodyBuffer.limitTo(minx+range);
        bodyBuffer.feed(entries);

        trans.transformPoints(bodyBuffer.buffer);

        /*-开始-*******计算左右间距******************************************/
		float bodyLeftX = bodyBuffer.buffer[0];//第一个可见条目的左侧横坐标
		float bodyRightX = bodyBuffer.buffer[2];//第一个可见条目的右侧横坐标
		float nextEntryX = bodyRightX;//下一个数据条目的左侧横坐标（还不确定是否存在，默认和条目右侧横坐标相等）

		// With one entry there is no next candle, so the gap stays 0. Example: left 100, right 110
		// and next left 115 give width 10 and gap 5, so getSpacing returns 15.
		if(dataSet.getEntryCount() > 1)
			nextEntryX = bodyBuffer.buffer[4];
		//条目宽度，条目间距
		bodyWidth = bodyRightX - bodyLeftX;
		bodyGap = nextEntryX - bodyRightX;
		/*-结束-*******计算左右间距******************************************/

        float high = dataSet.getYMax();
        // The set's overall max and min, compared below with each entry's high and low to decide
        // where the extreme labels go.
        float low = dataSet.getYMin();

        boolean isPrintHL = dataSet.isDrawHighAndLowValue();
        // Each extreme is labelled once, at the first visible entry that matches it.
        boolean isPrintHighed = false;
        boolean isPrintLowed = false;

        for (int j = 0; j < bodyEntriesCount; j+=4) {

            // Slot j holds entry j/4 + minx; for example, with minx 10, j = 8 maps to entry 12.
            final int entryIndex = j/4+minx;
            final CandleEntry entry = entries.get(entryIndex);

            // Skips candles beyond the animated bound maxVisibleCount.
            if(!isInBounds(entry.getXIndex(), minX, maxVisibleCount))
                continue;

            final float left = bodyBuffer.buffer[j];

            final float top = bodyBuffer.buffer[j+ 1];
            final float right = bodyBuffer.buffer[j+2];
            final float bottom  = bodyBuffer.buffer[j + 3];

            // Shadow buffer values are read in right, top, left, bottom order, which is not the same
            // order as the body buffer.
            final float right2 = buffer.buffer[j];
            final float top2 = buffer.buffer[j + 1];
            final float left2 = buffer.buffer[j + 2];
            final float bottom2 = buffer.buffer[j + 3];

            // Default colour, kept when neither the entry nor the set's direction colour overrides
            // it; Integer.MIN_VALUE marks that colour as unset.
            fillPaint.setColor(dataSet.getColor(entryIndex));

            // Branches on the order of the body's two pixel y values: this case uses the
            // decreasing colour and style, the next the increasing ones, and equal values the
            // immobile colour.
            if(top > bottom) {
                if(entry.getColor() != null)
                    fillPaint.setColor(entry.getColor());
                else if(dataSet.getDecreasingColor() != Integer.MIN_VALUE){
                    fillPaint.setColor(dataSet.getDecreasingColor());
                }
                if(entry.getPaintStyle() != null)
                    fillPaint.setStyle(entry.getPaintStyle());
                else fillPaint.setStyle(dataSet.getDecreasingPaintStyle());
                // In boll mode no body is drawn. Instead there are two horizontal ticks at the
                // body's y values, one reaching to right2 and one from left2, plus a single line
                // for the whole wick.
                if(dataSet.isBoll()){
                    c.drawLine(left, bottom, right2, bottom, fillPaint);
                    c.drawLine(left2, top, right, top, fillPaint);
                    c.drawLine(right2, top2, left2, bottom2, fillPaint);
                }else{
                    // The smaller y, bottom here, is passed as the rect's top. The first wick runs
                    // at x right2 from top2 to the body edge at bottom, the second at x left2 from
                    // top to bottom2.
                    c.drawRect(left, bottom, right, top, fillPaint);
                    c.drawLine(right2, top2, right2, bottom, fillPaint);
                    c.drawLine(left2, top, left2, bottom2, fillPaint);
                }
            } else if(bottom > top) {
                if(entry.getColor() != null)
                    fillPaint.setColor(entry.getColor());
                else if(dataSet.getIncreasingColor() != Integer.MIN_VALUE){
                    fillPaint.setColor(dataSet.getIncreasingColor());
                }
                if(entry.getPaintStyle() != null)
                    fillPaint.setStyle(entry.getPaintStyle());
                else fillPaint.setStyle(dataSet.getIncreasingPaintStyle());
                if(dataSet.isBoll()){
                    c.drawLine(left, bottom, right2, bottom, fillPaint);
                    c.drawLine(left2, top, right, top, fillPaint);
                    c.drawLine(right2, top2, left2, bottom2, fillPaint);
                }else{
                    // Same layout with the body's y values swapped, since here top is the smaller
                    // one.
                    c.drawRect(left, top, right, bottom, fillPaint);
                    c.drawLine(right2, top2, right2, top, fillPaint);
                    c.drawLine(left2, bottom, left2, bottom2, fillPaint);
                }

            }
            else{
                if(entry.getColor() != null)
                    fillPaint.setColor(entry.getColor());
                else if(dataSet.getImmobileColor() != Integer.MIN_VALUE){
                    fillPaint.setColor(dataSet.getImmobileColor());
                }
                // Flat entries fall back to the increasing paint style, as no immobile style is
                // read.
                if(entry.getPaintStyle() != null)
                    fillPaint.setStyle(entry.getPaintStyle());
                else fillPaint.setStyle(dataSet.getIncreasingPaintStyle());
                if(dataSet.isBoll()){
                    c.drawLine(left, bottom, right2, bottom, fillPaint);
                    c.drawLine(left2, top, right, top, fillPaint);
                    c.drawLine(right2, top2, left2, bottom2, fillPaint);
                }else{
                    // With top equal to bottom the body collapses to a horizontal line, and the
                    // wick is drawn in one piece.
                    c.drawLine(left, top, right, bottom, fillPaint);
                    c.drawLine(right2, top2, left2, bottom2, fillPaint);
                }
            }
            // Uses exact float equality with the set's max and min. Because of the else-if, an
            // entry whose high matches is not checked for the low.
            if (isPrintHL){
                //最大值在这根柱子上
                if (entry.getHigh() == high){
                    if (!isPrintHighed) {
                        final String best = String.valueOf(high);

                        // The high label's baseline sits at the wick's top end, centred on right2.
                        labelRenderer.drawCentered(c, best, right2, top2);
                        isPrintHighed = true;
                    }
                } else if(entry.getLow() == low){//最小值在这根柱子上
                    if (!isPrintLowed) {
                        final String worst = String.valueOf(low);
                        // The low label is placed one text height below the wick's bottom end,
                        // centred on left2.
                        labelRenderer.drawCenteredBelow(c, worst, left2, bottom2);
                        isPrintLowed = true;
                    }
                }
            }

        }

    }

    @Override
    public void drawValues(Canvas c) {

        if (dataProvider.getCandleData() == null) return;
        // Values are drawn only when zoomed in far enough. With 500 values, a max visible count of
        // 100 and scaleX 6, 500 < 600, so labels appear; at scaleX 4 they do not.
        if(dataProvider.getCandleData().getYValCount() < dataProvider.getMaxVisibleCount() * viewPortHandler.getScaleX()) {

            List<CandleDataSet> dataSets = dataProvider.getCandleData().getDataSets();

            for(int i = 0; i < dataSets.size(); i++) {

                CandleDataSet dataSet = dataSets.get(i);

                if(!dataSet.isDrawValuesEnabled())
                    continue;

                // apply the text-styling defined by the DataSet
                applyValueStyle(dataSet);

                Transformer trans = dataProvider.getTransformer(dataSet.getAxisDependency());

                List<CandleEntry> entries = dataSet.getYVals();

                Entry entryFrom = dataSet.getEntryForXIndex(minX);
                Entry entryTo = dataSet.getEntryForXIndex(maxX);

                // Same visible index range as in drawDataSet.
                int minx = Math.max(dataSet.getEntryIndex(entryFrom), 0);
                int maxx = Math.min(dataSet.getEntryIndex(entryTo) + 1, entries.size());

                // Two floats per entry from minx on, so pair j/2 belongs to entry j/2 + minx.
                float[] positions = trans.generateTransformedValuesCandle(
                        entries, animator.getPhaseX(), animator.getPhaseY(), minx, maxx);

                float yOffset = Utils.convertDpToPixel(5f);

                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    // Stops at the first point past the right edge; points after it are not
                    // checked.
                    if(!viewPortHandler.isInBoundsRight(x))
                        break;

                    if(!viewPortHandler.isInBoundsLeft(x) || !viewPortHandler.isInBoundsY(y))
                        continue;

                    CandleEntry entry = entries.get(j / 2 + minx);

                    // The label shows the entry's high, drawn 5dp above its transformed position.
                    float val = entry.getHigh();
                    c.drawText(dataSet.getValueFormatter().getFormattedValue(val, entry, viewPortHandler), x, y - yOffset, valuePaint);
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {}

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        CandleData candleData = dataProvider.getCandleData();
        
        if(candleData == null)
        	return;
        
        for(int i=0;i<indices.length;i++){

            int xIndex = indices[i].getXIndex(); // get the x-position
            
            // The set is looked up through getData() by the highlight's set index. A missing or
            // non-candle set stops processing of all remaining highlights, while a set with
            // highlighting off only skips this one.
            DataSet dataSet = dataProvider.getData().getDataSetByIndex(indices[i].getDataSetIndex());
            if(dataSet==null || !(dataSet instanceof CandleDataSet)){
            	break;
            }
            CandleDataSet set = (CandleDataSet)dataSet;
            if (set == null || !set.isHighlightEnabled()){
            	continue;
            }
            // The line colour is shared highlighter state, so each highlight recolours it before
            // drawing.
            highlighter.setLineColor(set.getHighLightColor());

            CandleEntry e = (CandleEntry)set.getEntryForXIndex(xIndex);

            if (e == null)
                continue;
            Highlight highlight = indices[i];
            float chartHeight = dataProvider.getContentRect().height();
            // Touch y relative to the content top, clamped to the range 0 to content height. For
            // example, height 400, touch 150 and offset 50 give 100, while a touch above the top
            // gives 0.
            float yValue =  highlight.getTouchY() - highlight.getOffsetTop();
            // values above the content area keep the full content height
            if(!(yValue>chartHeight)){
                if(yValue<0){
                    chartHeight=0f;
                }else{
                    chartHeight = yValue;
                }
            }

            float min = dataProvider.getYChartMin();
            float max = dataProvider.getYChartMax();


            // Vertical line through the highlighted x, from the chart's y max to its y min, in
            // value space until transformed.
            float[] pts = new float[] {
                    xIndex, max, xIndex, min
            };

            Transformer trans = dataProvider.getTransformer(set.getAxisDependency());

            trans.transformPoints(pts);

            // draw the lines
            highlighter.drawLines(c, pts);

            // The horizontal line and value label appear only while the touch lies within the
            // content band plus tolerance.
            if (isHighlightInBounds(highlight)){

                // draw the lines
                highlighter.drawLines(c, new float[]{0f, chartHeight, dataProvider.getContentRect().width(), chartHeight});

                // Maps the line's pixel y back to a value through the left-axis transformer,
                // whatever the set's own axis, then formats it.
                float[] pt =  new float[]{pts[0], chartHeight};
                YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
                dataProvider.getTransformer(axisDependency).pixelsToValue(pt);
                //高亮框中的文本
                String text = dataProvider.getTransformer(axisDependency).formatValue(pt[1]);

                // The box starts at x 0 and is shifted up by half its nominal height, so it
                // straddles the line when labelHeight is at least the text height.
                highlighter.drawLabel(c, text, 0, chartHeight - highlighter.labelHeight/2);
            }
        }
    }

    /**
     * True when the touch y lies between offsetTop - tolerance and offsetTop + contentHeight +
     * tolerance.
     */
    protected boolean isHighlightInBounds(Highlight h){
        float low = h.getOffsetTop();
        float high = h.getOffsetTop()+ viewPortHandler.contentHeight();
        return h.getTouchY() >= low - Highlight.tolerance && h.getTouchY() <= high + Highlight.tolerance;
    }

    @Override
    public void reset() {}

    @Override
    public float getSpacing() {
        // Both values come from the last drawDataSet call, so they reflect the last set drawn.
        return bodyWidth+bodyGap;
    }

}
