/*
 * A named, colored line series of float values, optionally dashed, that can grow or be partly
 * overwritten as new data arrives.
 */
package com.nortevio.chart.model;

import com.nortevio.logutil.LogUtil;

public class LineData2 {

    public String key;

    public String label;
    public float[] values;
    public int colorValue;
    public boolean dashed;

    private LineData2() {

    }

    public LineData2(String key, String label, float[] values, int colorValue) {
        this(key, label, values, colorValue, false);
    }

    public LineData2(String key, String label, float[] values, int colorValue, boolean dashed) {
        this.label = label;
        this.values = values;
        this.colorValue = colorValue;
        this.dashed = dashed;
        this.key = key;
    }

    public void appendValues(float[] newValues) {
        if (newValues == null || newValues.length == 0) {
            return;
        }

        // This builds a new array, so a caller still holding the old values array will not see the
        // appended data.
        float[] tempValues = new float[values.length + newValues.length];
        System.arraycopy(values, 0, tempValues, 0, values.length);
        System.arraycopy(newValues, 0, tempValues, values.length, newValues.length);
        values = tempValues;
    }

    public void setValueAt(int index, float value) {
        // An index past the end is skipped without error.
        if (index > values.length - 1) {
            return;
        }

        values[index] = value;
    }

    /**
     * Writes newValues starting at from, assuming values is non-null. With 5 existing values: from
     * 1 with 2 new values overwrites indexes 1-2 in place. From 3 with 4 new values grows the
     * array to 7, keeping 0-2 and replacing 3-4. From 5 appends, and from 6 only logs and changes
     * nothing.
     */
    public void updateOrAddValues(float[] newValues, int from) {
        int originLen = values.length;
        int newLen = newValues.length;

        if (originLen >= from + newLen) {
            for (int i = from; i < from + newLen; i++) {
                setValueAt(i, newValues[i - from]);
            }
        } else if (originLen > from) {
            float[] tempValues = new float[from + newLen];
            System.arraycopy(values, 0, tempValues, 0, values.length);
            System.arraycopy(newValues, 0, tempValues, from, newValues.length);
            values = tempValues;
        } else if (originLen == from) {
            appendValues(newValues);
        } else {
            LogUtil.debugWithTag("IndexLineData", "-----updateOrAddData no update : originLen < from");
        }
    }
}
