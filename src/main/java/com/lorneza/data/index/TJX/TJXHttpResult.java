package com.lorneza.data.index.TJX;

/**
 * Generic wrapper that pairs a total string with a payload of type T.
 */
public class TJXHttpResult<T> {
    public String total;
    public T data;
}
