/*
 * A named group of fund history entries for display as one list.
 */
package com.lorneza.data;

import java.util.List;

/**
 * 小六理财流水
 */
public class XlggTradeFundData {
    public String name;
    public List<XlggTradeFundHistory> list;
}
