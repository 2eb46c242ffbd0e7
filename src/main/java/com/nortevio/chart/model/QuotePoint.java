/*
 * One price point with its times, open, high, low, close, volume, average and flags, which can be
 * copied by a shallow clone or by a field copy.
 */
package com.nortevio.chart.model;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class QuotePoint implements Cloneable {

    public boolean valid = true;
    /**
     * 当前价格更新时间
     */
    public DateTime updateTime;
    @SerializedName("time")
    public DateTime time;
    public DateTime tradingDay;
    public float open;
    public String name;
    public float high;
    public float low;
    public float close;
    public float volume;
    @SerializedName("average")
    public float average;
    public float amount;
    public boolean suspended;
    public boolean hidden;
    public float changeRate;

    @Override protected Object clone() throws CloneNotSupportedException {
        return doClone();
    }

    /**
     * The clone is shallow, so the copy shares the same DateTime and String objects. The
     * field-by-field fallback runs only if cloning throws.
     */
    public QuotePoint copy() {
        try {
            return doClone();
        } catch (CloneNotSupportedException e) {
        }
        return this.copyFields();
    }

    /**
     * Marks the point invalid and zeroes amount and changeRate, leaving prices and times
     * untouched.
     */
    public void reset() {
        this.valid = false;
        this.amount = 0f;
        this.changeRate = 0f;
    }

    public QuotePoint copyFields() {
        // Copies every field except tradingDay, hidden and changeRate, which keep their default
        // values in the copy.
        QuotePoint item = new QuotePoint();
        item.valid = this.valid;
        item.time = this.time;
        item.updateTime = this.updateTime;
        item.open = this.open;
        item.name = this.name;
        item.high = this.high;
        item.low = this.low;
        item.close = this.close;
        item.volume = this.volume;
        item.average = this.average;
        item.amount = this.amount;
        item.suspended = suspended;
        return item;
    }

    protected QuotePoint doClone() throws CloneNotSupportedException {
        return (QuotePoint) super.clone();
    }
}
