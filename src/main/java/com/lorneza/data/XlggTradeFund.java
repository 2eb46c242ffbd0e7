/*
 * Generic result page: a total count plus the list of items of type T.
 */
package com.lorneza.data;

import java.util.List;

/**
 * 小六理财流水
 */
public class XlggTradeFund<T> {
    public int total;
    public List<T> list;
}
