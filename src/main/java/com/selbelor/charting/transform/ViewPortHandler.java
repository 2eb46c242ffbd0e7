package com.selbelor.charting.transform;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.selbelor.charting.utils.Utils;

/**
 * Class that contains information about the charts current viewport settings,
 * including offsets, scale and translation levels, ...
 *
 */
public class ViewPortHandler {
    /**
     * 视图矩阵对象
     */
    protected final Matrix matrix = new Matrix();
    /**
     * 内容展示区域
     * this rectangle defines the area in which graph values can be drawn
     */
    protected RectF contentRect = new RectF();
    /**
     * 视图元素 宽度
     */
    protected float chartWidth = 0.f;

    /**
     * 视图元素 高度
     */
    protected float chartHeight = 0.f;

    /**
     * 最小y轴缩放比例
     */
    private float minScaleY = 1.f;

    /**
     * 最小X轴缩放比例
     */
    private float minScaleX = 1.f;

    /**
     * contains the current scale factor of the x-axis
     */
    private float scaleX = 1.f;

    /**
     * contains the current scale factor of the y-axis
     */
    private float scaleY = 1.f;

    /**
     * contains the X-axis limit until which the content-rect is allowed to be
     * translated left
     */
    private float maxTransX = 0.f;

    /**
     * contains the Y-axis limit until which the content-rect is allowed to be
     * translated
     */
    private float maxTransY = 0.f;

    /**
     * class constructor
     */
    public ViewPortHandler() {

    }

    /**
     * Sets the width and height of the chart and keeps the current offsets
     * of the content rect.
     * 设置图表宽高，保留内容区域的偏移
     *
     * @param width
     * @param height
     */
    public void setChartDimens(float width, float height) {

        float offsetLeft = contentLeft();
        float offsetTop = contentTop();
        float offsetRight = offsetRight();
        float offsetBottom = offsetBottom();
        this.chartHeight = height;

        this.chartWidth = width;

        setContentRect(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    /**
     * 设置展示区域文字展示矩形
     *
     * @param left   间距
     * @param top
     * @param right
     * @param bottom
     */
    public void setContentRect(float left, float top, float right, float bottom) {
        contentRect.set(left, top, chartWidth - right, chartHeight - bottom);
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float offsetRight() {
        return chartWidth - contentRect.right;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    public float getTop() {
        return contentRect.top;
    }

    public float getLeft() {
        return contentRect.left;
    }

    public float getRight() {
        return contentRect.right;
    }

    public float getBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public PointF getCenter() {
        return new PointF(contentRect.centerX(), contentRect.centerY());
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    /**
     * 限制缩放图表,基本矩阵维数：
     * [ cosx  -sinx   tranx ]
     * [ sinx   cosx   trany ]
     * [   0      0       1  ]
     *
     * @param matrix the matrix used to transform the current view
     */
    public void limitMatrixBounds(Matrix matrix, RectF contentRect) {

        float[] vals = new float[9];
        matrix.getValues(vals);

        float transX = vals[Matrix.MTRANS_X];
        float scaleX = vals[Matrix.MSCALE_X];
        float transY = vals[Matrix.MTRANS_Y];
        float scaleY = vals[Matrix.MSCALE_Y];

        // min max  最大最小缩放倍数
        this.scaleX = Math.max(minScaleX, scaleX);
        this.scaleY = Math.max(minScaleY, scaleY);

        float width = 0.f, height = 0.f;
        if (null != contentRect) {
            width = contentRect.width();
            height = contentRect.height();
        }

        final float maxTransX = -width * (this.scaleX - 1.f);
        transX = Math.min(Math.max(transX, maxTransX - this.maxTransX), this.maxTransX);

        final float maxTransY = height * (this.scaleY - 1.f);
        transY = Math.max(Math.min(transY, maxTransY + this.maxTransY), -this.maxTransY);

        vals[Matrix.MTRANS_X] = transX;
        vals[Matrix.MSCALE_X] = this.scaleX;
        vals[Matrix.MTRANS_Y] = transY;
        vals[Matrix.MSCALE_Y] = this.scaleY;

        matrix.setValues(vals);
    }

    /**
     * Sets the minimum scale factor value for the x-axis of the viewport.
     *
     * @param scale
     */
    public void setMinimumScaleX(float scale) {

        if (scale < 1)
            scale = 1;

        this.minScaleX = scale;
        limitMatrixBounds(matrix, contentRect);
    }

    public Matrix getMatrixTouch() {
        return matrix;
    }

    /**
     * Returns true if the given x coordinate is in bounds horizontally
     *
     * @return true if x is in bounds horizontally
     */
    public boolean isInBoundsX(float x) {
        return (isInBoundsLeft(x) && isInBoundsRight(x));
    }

    /**
     * Returns true if the given y coordinate is in bounds vertically
     *
     * @return true if y is in bounds vertically
     */
    public boolean isInBoundsY(float y) {
        return (isInBoundsTop(y) && isInBoundsBottom(y));
    }

    /**
     * Returns true if the given x and y coordinates is in bounds of the
     * content
     *
     * @return
     */
    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x;
    }

    public boolean isInBoundsRight(float x) {
        x = (int) (100 * x) / 100f;// 保留两位小数
        return contentRect.right >= x;
    }

    /**
     * @param y
     * @return
     */
    public boolean isInBoundsTop(float y) {

        return contentRect.top <= y;
    }

    public boolean isInBoundsBottom(float y) {
        y = (int) (100 * y) / 100f;// 保留两位小数
        return contentRect.bottom >= y;
    }

    /**
     * Returns the scale factor on the x-axis
     *
     * @return
     */
    public float getScaleX() {
        return scaleX;
    }

    /**
     * Returns the scale factor on the y-axis
     *
     * @return
     */
    public float getScaleY() {
        return scaleY;
    }

    /**
     * Returns true if the chart is fully zoomed out on y-axis (vertically).
     */
    public boolean isFullyZoomedOutY() {

        if (scaleY > minScaleY)
            return false;
        else if (minScaleY > 1f)
            return false;

        return true;
    }

    /**
     * Returns true if the chart is fully zoomed out on x-axis (horizontally).
     */
    public boolean isFullyZoomedOutX() {

        if (scaleX > minScaleX)
            return false;
        else if (minScaleX > 1)
            return false;

        return true;
    }

    /**
     * Set an offset in dp that allows the user to drag the chart over it's
     * bounds on the x-axis.
     *
     * @param offset
     */
    public void setMaxTransX(float offset) {
        maxTransX = Utils.convertDpToPixel(offset);
    }

    /**
     * Set an offset in dp that allows the user to drag the chart over it's
     * bounds on the y-axis.
     *
     * @param offset
     */
    public void setMaxTransY(float offset) {
        maxTransY = Utils.convertDpToPixel(offset);
    }
}
