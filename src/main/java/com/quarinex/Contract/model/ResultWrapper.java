package com.quarinex.Contract.model;

// 通用外壳，<T> 代表 data 里面装的类型
public class ResultWrapper<T> {
    /**
     * Status code set alongside the payload; data may be null whatever the code.
     */
    public int code;
    public T data;
}
