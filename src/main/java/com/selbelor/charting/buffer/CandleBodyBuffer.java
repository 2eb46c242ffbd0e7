/*
 * Turns each candle into the two corners of its body rectangle, close and open scaled by phaseY,
 * so the renderer can draw one rect per four floats. Which corner is on top depends on whether the
 * close is above the open.
 */
package com.selbelor.charting.buffer;

import com.selbelor.charting.data.CandleEntry;

import java.util.List;

/**
 * The body of each candle: left, close, right, open, the body taking its x slot less bodySpace on
 * either side.
 */
public class CandleBodyBuffer extends AbstractBuffer<CandleEntry> {

    private float bodySpace = 0f;

    public CandleBodyBuffer(int size) {
        super(size);
    }

    public void setBodySpace(float bodySpace) {
        this.bodySpace = bodySpace;
    }

    @Override
    public void feed(List<CandleEntry> entries) {
        reset();
        int count = Math.min(to, entries.size());
        // Stops at the end of the list, at to, or when four more floats would not fit. A buffer
        // smaller than 4 × (to − from) holds only the first candles.
        for (int i = from; i < count && index + 3 < buffer.length; i++) {
            CandleEntry e = entries.get(i);
            // Example: xIndex 3 with bodySpace 0.1 gives left 2.6 and right 3.4, a body 0.8 slots
            // wide.
            buffer[index++] = e.getXIndex() - 0.5f + bodySpace;
            buffer[index++] = e.getClose() * phaseY;
            buffer[index++] = e.getXIndex() + 0.5f - bodySpace;
            buffer[index++] = e.getOpen() * phaseY;
        }
    }
}
