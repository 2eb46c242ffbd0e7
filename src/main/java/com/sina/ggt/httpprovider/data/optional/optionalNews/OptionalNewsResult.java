/*
 * Generic news result; timestamp is a boxed Long and may be null.
 */
package com.sina.ggt.httpprovider.data.optional.optionalNews;

public class OptionalNewsResult <T> {
    /**
     * code : 0
     * data : {}
     * errorMessage : 错误信息
     * timestamp : 1507788211582
     */
    public int code;
    public String errorMessage;
    public T data;
    public Long timestamp;
}
