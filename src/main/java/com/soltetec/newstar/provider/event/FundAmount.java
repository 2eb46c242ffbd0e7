/*
 * Pairs a stock code with a double amount, both set through the constructor.
 */
package com.soltetec.newstar.provider.event;

public class FundAmount {

    /**
     * 股票代码
     */
    public String code;

    public double amount;

    public FundAmount(String code, double amount) {
        this.code = code;
        this.amount = amount;
    }

}
