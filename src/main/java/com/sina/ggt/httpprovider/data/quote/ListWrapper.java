package com.sina.ggt.httpprovider.data.quote;

import java.util.List;

/** A page of items. */
public class ListWrapper<T> {
    public List<T> list;
}
