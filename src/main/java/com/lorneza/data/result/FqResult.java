/*
 * Generic response envelope with a string code, a message and a typed data payload.
 */
package com.lorneza.data.result;

public class FqResult<T> {
    public String code;
    public String message;
    public T data;
}
