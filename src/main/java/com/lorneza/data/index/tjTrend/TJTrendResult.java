package com.lorneza.data.index.tjTrend;

/**
 * Generic result wrapper carrying a code, a message, the current time and a payload of type T.
 */
public class TJTrendResult<T> {

    public String code;
    public long currentTime;
    public String msg;
    /**
     * data需要设置其他特殊类型
     */
    public T data;
}
