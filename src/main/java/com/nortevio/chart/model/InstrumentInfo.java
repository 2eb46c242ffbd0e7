/*
 * Carries the code of one instrument for a quote series.
 */
package com.nortevio.chart.model;

public class InstrumentInfo {

    /**
     * instrument code
     */
    public String code;
}
