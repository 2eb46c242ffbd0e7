/*
 * Adjustment types with integer codes read through getValue: QFQ 1, HFQ 2, BFQ 0.
 */
package com.nortevio.stock.chart.model;

public enum FQType {
    QFQ(1),
    HFQ(2),
    BFQ(0);

    private int value;

    public int getValue() {
        return value;
    }

    FQType(int fqType) {
        this.value = fqType;
    }
}
