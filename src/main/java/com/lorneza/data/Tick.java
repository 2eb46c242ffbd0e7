/*
 * Plain holder for one trade print, with the trade side coded in `property`.
 */
package com.lorneza.data;

public class Tick {
    public long id;
    public long time;
    public double price;
    public long volume;
    public long property; // 10->tpBuy  20-> tpSell  30->tpNeutral
}
