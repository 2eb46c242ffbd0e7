package com.selbelor.charting.transform;

import android.graphics.Matrix;
import android.graphics.Path;

import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.data.BarData;
import com.selbelor.charting.data.CandleEntry;
import com.selbelor.charting.data.Entry;

import java.util.List;

/**
 * Transformer class that contains all matrices and is responsible for
 * transforming values into pixels on the screen and backwards.
 *
 */
public class Transformer {
    /**
     * 坐标系
     */
    protected YAxis axis;
    /**
     * 视图管理对象
     */
    protected ViewPortHandler viewPortHandler;

    /**
     * matrix used for the value-to-pixel transformations
     */
    protected Matrix valueMatrix = new Matrix();

    /**
     * matrix for the offsets of the content area
     */
    protected Matrix offsetMatrix = new Matrix();

    /**
     * divisor of the content width used as default x-axis scale
     */
    protected int defaultScaleDivisor = 66;

    private float scaleX;

    /**
     * 构造器
     *
     * @param viewPortHandler
     * @param axis
     */
    public Transformer(ViewPortHandler viewPortHandler, YAxis axis) {
        this.viewPortHandler = viewPortHandler;
        this.axis = axis;
    }

    public void setDefaultScaleDivisor(int divisor) {
        this.defaultScaleDivisor = divisor;
    }

    public String formatValue(float value) {
        if (null != axis) {
            return axis.getValueFormatter().getFormattedValue(value, axis);
        }
        return String.valueOf(value);
    }

    /**
     * Prepares the matrix that transforms values to pixels. Calculates the
     * scale factors from the charts size and offsets.
     *
     * @param xChartMin
     * @param deltaX
     * @param deltaY
     * @param yChartMin
     * @param inverted
     */
    public void prepareMatrixValue(float xChartMin, float deltaX, float deltaY, float yChartMin, boolean inverted) {

        if (inverted) {
            this.scaleX = viewPortHandler.contentWidth() / deltaX;//x轴固定缩放
        } else {
            if (this.scaleX == 0 || Float.isInfinite(this.scaleX)) {
                this.scaleX = viewPortHandler.contentWidth() / defaultScaleDivisor;//x轴固定缩放
            }
        }
        float scaleX = this.scaleX;
        float scaleY = viewPortHandler.contentHeight() / deltaY;

        if (Float.isInfinite(scaleX))
            scaleX = 0;
        if (Float.isInfinite(scaleY))
            scaleY = 0;

        // setup all matrices

        valueMatrix.reset();
        valueMatrix.postTranslate(-xChartMin, -yChartMin);
        valueMatrix.postScale(scaleX, -scaleY);
    }

    /**
     * Prepares the matrix that contains all offsets.
     *
     * @param inverted
     */
    public void prepareMatrixOffset(boolean inverted) {

        offsetMatrix.reset();

        if (!inverted) {
            offsetMatrix.postTranslate(viewPortHandler.contentLeft(),
                    viewPortHandler.getChartHeight() - viewPortHandler.offsetBottom());
        } else {
            offsetMatrix.setTranslate(viewPortHandler.contentLeft(), -viewPortHandler.contentTop());
            offsetMatrix.postScale(1.0f, -1.0f);
        }
    }

    /**
     * Transforms an List of Entry into a float array containing the x and
     * y values transformed with all matrices for the LINECHART.
     *
     * @param dataSet
     * @param phaseX
     * @param phaseY
     * @param min
     * @param max
     * @return
     */
    public float[] generateTransformedValuesLine(List<? extends Entry> dataSet,
                                                 float phaseX, float phaseY, int min, int max) {

        final int count = (int) Math.ceil((float) (max - min) * phaseX) * 2;

        float[] valuePoints = new float[count];

        for (int j = 0; j < count; j += 2) {

            Entry e = dataSet.get(j / 2 + min);

            if (e != null) {
                valuePoints[j] = e.getXIndex();
                valuePoints[j + 1] = e.getVal() * phaseY;
            }
        }

        transformPoints(valuePoints);

        return valuePoints;
    }

    /**
     * Transforms a List of CandleEntry into a float array containing the x
     * values and the high values transformed with all matrices.
     *
     * @param dataSet
     * @param phaseX
     * @param phaseY
     * @param min
     * @param max
     * @return
     */
    public float[] generateTransformedValuesCandle(List<CandleEntry> dataSet,
                                                   float phaseX, float phaseY, int min, int max) {

        final int count = (int) Math.ceil((float) (max - min) * phaseX) * 2;

        float[] valuePoints = new float[count];

        for (int j = 0; j < count; j += 2) {

            CandleEntry e = dataSet.get(j / 2 + min);

            if (e != null) {
                valuePoints[j] = e.getXIndex();
                valuePoints[j + 1] = e.getHigh() * phaseY;
            }
        }

        transformPoints(valuePoints);

        return valuePoints;
    }

    /**
     * Transforms an List of Entry into a float array containing the x and
     * y values transformed with all matrices for the BARCHART .
     *
     * @param dataSet
     * @param xPadding
     * @param barData
     * @param phaseY
     * @return
     */
    public float[] generateTransformedValuesBarChartVertical(List<? extends Entry> dataSet,
                                                             int xPadding, BarData barData, float phaseY) {

        float[] valuePoints = new float[dataSet.size() * 2];

        int setLength = barData.getDataSetCount();
        float groupSpace = barData.getGroupSpace();
        for (int j = 0; j < valuePoints.length; j += 2) {
            Entry e = dataSet.get(j / 2);

            float x = e.getXIndex() + (setLength - 1) * (j / 2) + xPadding
                    + (j / 2) * groupSpace + groupSpace / 2f;
            float y = e.getVal();

            valuePoints[j] = x;
            valuePoints[j + 1] = y * phaseY;
        }

        transformPoints(valuePoints);

        return valuePoints;
    }

    /**
     * Transforms an List of Entry into a float array containing the x and
     * y values transformed with all matrices for the BARCHART .
     *
     * @param dataSet
     * @param xPadding
     * @param barData
     * @param phaseY
     * @return
     */
    public float[] generateTransformedValuesBarChartHorizontal(List<? extends Entry> dataSet,
                                                               int xPadding, BarData barData, float phaseY) {

        float[] valuePoints = new float[dataSet.size() * 2];

        int setLength = barData.getDataSetCount();
        float groupSpace = barData.getGroupSpace();
        for (int j = 0; j < valuePoints.length; j += 2) {
            Entry e = dataSet.get(j / 2);

            float x = e.getXIndex() + (setLength - 1) * (j / 2) + xPadding
                    + (j / 2) * groupSpace + groupSpace / 2f;

            valuePoints[j] = e.getVal() * phaseY;
            valuePoints[j + 1] = x;
        }

        transformPoints(valuePoints);

        return valuePoints;
    }

    /**
     * 转换坐标
     *
     * @param path
     */
    public void transformPath(Path path) {

        path.transform(valueMatrix);

        path.transform(viewPortHandler.getMatrixTouch());

        path.transform(offsetMatrix);
    }

    /**
     * Transforms multiple values (pixels) into values concerning the matrices.
     * <p/>
     * VERY IMPORTANT: Keep matrix order "value-touch-offset" when transforming.
     *
     * @param pixelArray
     */
    public void pixelsToValue(float[] pixelArray) {

        Matrix tmpMatrix = new Matrix();

        // invert all matrixes to convert back to the original value
        offsetMatrix.invert(tmpMatrix);
        tmpMatrix.mapPoints(pixelArray);

        viewPortHandler.getMatrixTouch().invert(tmpMatrix);//手动交互矩阵
        tmpMatrix.mapPoints(pixelArray);

        valueMatrix.invert(tmpMatrix);
        tmpMatrix.mapPoints(pixelArray);
    }

    /**
     * Transform an array of points with all matrices. VERY IMPORTANT: Keep
     * matrix order "value-touch-offset" when transforming. x轴、y轴都会变化
     *
     * @param pts
     */
    public void transformPoints(float[] pts) {

        valueMatrix.mapPoints(pts);

        viewPortHandler.getMatrixTouch().mapPoints(pts);//x轴、y轴都会变化，会修改pts的x值

        offsetMatrix.mapPoints(pts);
    }

    /**
     * 像素坐标转成数据坐标
     *
     * @param x 像素x
     * @param y 像素y
     * @return
     */
    public PointD pixelToValue(float x, float y) {
        float[] pts = new float[2];
        pts[0] = x;
        pts[1] = y;
        pixelsToValue(pts);
        double xTouchVal = pts[0];
        double yTouchVal = pts[1];
        return new PointD(xTouchVal, yTouchVal);
    }

    /**
     * 重置矩阵数据
     */
    public void reset() {
        scaleX = 0;
    }


}
