/*
 * Response wrapper for BigOrder data. isSuccess accepts only a code of 1, so any other code,
 * including the default 0, counts as failure.
 */
package com.nortevio.stock.chart.model;

public class BigOrderInfo {
    private int code;
    private BigOrder data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BigOrder getData() {
        return data;
    }

    public void setData(BigOrder data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 1;
    }
}
