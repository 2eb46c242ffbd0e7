/*
 * Carries the data3 and hs300 yield percentages that a poller posts after each history fetch.
 */
package com.soltetec.newstar.module.quote.select.quantificat;

/**
 * 收益率信息
 */

public class QuantificatYieldEvent {
    public QuantificatYieldEvent(double data3Percent, double hs300Percent) {
        this.data3Percent = data3Percent;
        this.hs300Percent = hs300Percent;
    }

    public double data3Percent;
    public double hs300Percent;
}
