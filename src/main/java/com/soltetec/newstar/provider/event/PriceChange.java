/*
 * Wraps a single double price set by the constructor.
 */
package com.soltetec.newstar.provider.event;

/**
 * 价格变化
 */
public class PriceChange {
    public double price;

    public PriceChange(double price) {
        this.price = price;
    }
}
