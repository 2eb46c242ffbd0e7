/*
 * Plain data holder; both fields are 0 until set.
 */
package com.lorneza.data.index.ambition;

/** One education entry, dated by its trade day and time (milliseconds). */
public class IndexAmbtionHttpBean {
    public long tradeDate;
    public long tradeTime;
}
