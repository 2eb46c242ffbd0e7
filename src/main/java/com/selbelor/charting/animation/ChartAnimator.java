/*
 * Holds the x and y drawing phases as plain mutable floats that renderers and the chart read
 * through getAnimator; nothing here changes them over time or limits their range.
 */
package com.selbelor.charting.animation;

/**
 * The share of the data the renderers draw along x and y (1: all of it). The app's charts do not
 * animate, so both stay 1 unless set.
 */
public class ChartAnimator {

    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }
}
