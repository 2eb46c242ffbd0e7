/*
 * One indicator line: a named float series with a colour and dash and bar style flags. addLatest
 * appends values, updateData overwrites one value within range, and updateOrAddData combines the
 * two starting from an index; each of them mutates or replaces the data array, so data must be
 * non-null first. copy and copyAndAdd return new objects, and neither carries drawDash, so it is
 * false on the result.
 */
package com.nortevio.stock.chart.model;

import android.util.Log;

import com.nortevio.stock.chart.util.ArrayUtil;

import java.util.Arrays;

public class IndexLineData {
    private static final String TAG = "IndexLineData";

    public String name;
    public float[] data;
    public int color;
    public boolean drawDash = false;
    public boolean barLine;

    public IndexLineData() {
    }

    public IndexLineData(String name, float[] data, int color) {
        this.name = name;
        this.data = data;
        this.color = color;
    }


    public IndexLineData(String name, float[] data, int color, boolean barLine) {
        this.name = name;
        this.data = data;
        this.color = color;
        this.barLine = barLine;
    }

    public IndexLineData(boolean drawDash, String name, float[] data, int color) {
        this.name = name;
        this.data = data;
        this.color = color;
        this.drawDash = drawDash;
    }

    //添加一组数据到data尾部
    public void addLatest(float[] data) {
        // Null or empty input leaves the series unchanged.
        if (data == null || data.length == 0) {
            return;
        }

        //计算新的数据，得到新的数组
        float[] newData = new float[this.data.length + data.length];
        System.arraycopy(this.data, 0, newData, 0, this.data.length);
        System.arraycopy(data, 0, newData, this.data.length, data.length);
        this.data = newData;
    }

    /**
     * 更新已有的数据，position超出原数据范围时不做更新
     *
     * @param position 更新的数据的位置
     * @param value    新的数据
     */
    public void updateData(int position, float value) {
        // A position past the end is logged and ignored rather than growing the array; only
        // addLatest and updateOrAddData extend it.
        if (position > data.length - 1) {
            Log.d(TAG, "-----updateData: position > this.data.length - 1");
            return;
        }
        this.data[position] = value;
    }

    /**
     * Writes data starting at index from and grows the array when the new values run past its end.
     */
    public void updateOrAddData(float[] data, int from) {
        int originLen = this.data.length;
        int newDataLen = data.length;
        int endPosition = newDataLen + from;

        // Example: originLen 5, from 2, three values gives endPosition 5, so indices 2 to 4 are
        // overwritten in place.
        if (endPosition <= originLen) {//全部都更新老的数据
            for (int i = from; i < endPosition; i++) {
                updateData(i, data[i - from]);
            }
        } else if (originLen > from) {
            //更新一部分，添加一部分的新数据
            float[] newData = new float[newDataLen + from];
            System.arraycopy(this.data, 0, newData, 0, this.data.length);
            System.arraycopy(data, 0, newData, from, data.length);
            this.data = newData;
        } else if (originLen == from) {
            //完全是新数据
            addLatest(data);
        } else {
            // A from past the end would leave a gap, so the series stays unchanged.
            Log.d(TAG, "-----updateOrAddData no update : originLen < from");
        }
    }

    public IndexLineData copyAndAdd(float latest) {
        IndexLineData newOne = new IndexLineData();
        newOne.name = this.name;
        newOne.color = this.color;
        newOne.barLine = this.barLine;
        newOne.data = ArrayUtil.appendFloat(this.data, latest);
        return newOne;
    }

    public void setBarLine(boolean barLine) {
        this.barLine = barLine;
    }

    /**
     * Arrays.copyOf gives the copy its own array, so edits to one do not affect the other.
     */
    public IndexLineData copy() {
        IndexLineData copy = new IndexLineData();
        copy.name = this.name;
        copy.color = this.color;
        copy.barLine = this.barLine;
        copy.data = Arrays.copyOf(this.data, this.data.length);
        return copy;
    }
}
