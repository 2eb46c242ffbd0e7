/*
 * Generic one-field wrapper; T is fixed at each place that uses it.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock;

/** Answer of the hot stock endpoints; data is the payload type the caller names. */
public class HotStockResult<T> {
    public T data;
}
