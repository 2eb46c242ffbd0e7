/*
 * Generic wrapper whose only field, data, takes the type the caller names.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock;

/** The hot stocks answer of the simulated trading service: its data (a list of HotStockBeanNew). */
public class HotStockNew<T> {
    public T data;
}
