/*
 * Shared rank entry with market, code, name and price.
 */
package com.nortevio.ngt.quotation.data;

public class RankResult {
    public String market;
    public String code;
    public double price;
    public String name;
}
