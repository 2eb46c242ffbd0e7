/*
 * Holds one chart label's texts, the visibility flag the renderer sets, its selection state and
 * the anchor point the label marks.
 */
package com.nortevio.stock.chart.label;

import android.text.TextUtils;

import org.joda.time.DateTime;

public class AvgLabel {
    public String title = "";
    public String value = "";
    /**
     * 用于显示涨跌幅
     */
    public String change = "";
    /**
     * 是否可见，0 不可见，1 可见
     */
    public int visible = 0;
    /**
     * label 锚点
     */
    public Anchor anchor = new Anchor();

    public DateTime time;

    public boolean selected;

    public int getValueLength() {
        return TextUtils.isEmpty(value) ? 0 : value.length();
    }

    /**
     * An index of -1 means no x position has been set; hasIndex accepts any non-negative index.
     */
    public static class Anchor {
        public int index = -1;
        public float value;

        public boolean hasIndex() {
            return index >= 0;
        }
    }
}
