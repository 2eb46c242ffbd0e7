/*
 * Holds an x and y pair of floats; the constructor takes x first, then y.
 */
package com.soltetec.newstar.provider.event;

/**
 * Description:浮点型坐标
 */
public class FloatPoint {

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * :横坐标
     */
    public float x;

    /**
     * :纵坐标
     */
    public float y;
}
