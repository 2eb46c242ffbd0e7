/*
 * Base for float buffers that subclasses refill on every feed call. reset moves the write position
 * back to the start, limitFrom and limitTo pick the entry range, and setPhases sets the factors
 * that subclasses scale values by.
 */
package com.selbelor.charting.buffer;

import java.util.List;

/**
 * Four floats per entry, filled by feed for the entries from limitFrom to limitTo, in value
 * coordinates (the transformer turns them into pixels in place).
 */
public abstract class AbstractBuffer<T> {

    public final float[] buffer;
    /**
     * Next free slot in buffer. It counts how many floats the last feed wrote, while size() is
     * only the capacity.
     */
    protected int index = 0;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int from = 0;
    protected int to = 0;

    public AbstractBuffer(int size) {
        buffer = new float[size];
    }

    public void limitFrom(int from) {
        // A negative bound becomes 0. An upper bound past the end of the list is cut to the list
        // size by feed.
        this.from = Math.max(0, from);
    }

    public void limitTo(int to) {
        this.to = Math.max(0, to);
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public int size() {
        return buffer.length;
    }

    public void reset() {
        index = 0;
    }

    public abstract void feed(List<T> data);
}
