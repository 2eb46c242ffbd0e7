package com.selbelor.charting.transform;

/**
 * 一组XY坐标点（浮点类型），一般代表一个值或者一个位置.
 */
public class PointD {

    /**
     * X点值
     */
    public double x = 0;
    /**
     * Y点值
     */
    public double y = 0;

    /**
     * 构造器
     *
     * @param x x点值
     * @param y y点值
     */
    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "PointD, x: " + x + "" + y;
    }
}
