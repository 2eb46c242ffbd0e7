/*
 * Generic response wrapper; isSuccess accepts only code 1.
 */
package com.nortevio.stock.chart.model;

public class Result<T> {
    public int code;

    //返回的错误信息
    public String message;

    //返回的结果数据
    public T data;

    public boolean isSuccess() {
        return code == 1;
    }
}
