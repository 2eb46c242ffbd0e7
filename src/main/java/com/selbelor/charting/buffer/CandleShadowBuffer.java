/*
 * Turns each candle into one vertical line at its x index, from high to low. Both ends are scaled
 * by phaseY, and x is not scaled by phaseX.
 */
package com.selbelor.charting.buffer;

import com.selbelor.charting.data.CandleEntry;

import java.util.List;

/**
 * The shadow of each candle: x, high, x, low (the candle renderer draws the wicks from it).
 */
public class CandleShadowBuffer extends AbstractBuffer<CandleEntry> {

    public CandleShadowBuffer(int size) {
        super(size);
    }

    @Override
    public void feed(List<CandleEntry> entries) {
        reset();
        int count = Math.min(to, entries.size());
        // Stops at the end of the list, at to, or when four more floats would not fit, so the
        // written floats always come in whole candles.
        for (int i = from; i < count && index + 3 < buffer.length; i++) {
            CandleEntry e = entries.get(i);
            buffer[index++] = e.getXIndex();
            buffer[index++] = e.getHigh() * phaseY;
            buffer[index++] = e.getXIndex();
            buffer[index++] = e.getLow() * phaseY;
        }
    }
}
