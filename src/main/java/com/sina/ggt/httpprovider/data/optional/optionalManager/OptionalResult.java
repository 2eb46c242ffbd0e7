/*
 * Generic result wrapper whose data type is set per call.
 */
package com.sina.ggt.httpprovider.data.optional.optionalManager;

public class OptionalResult <T>{
    public String message;
    public int code;
    public Long currentTime;
    public T data;
}
