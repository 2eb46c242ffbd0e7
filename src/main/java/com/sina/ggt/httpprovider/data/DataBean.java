package com.sina.ggt.httpprovider.data;

import java.util.List;

/**
 * Generic wrapper whose list element type is set by the caller.
 */
public class DataBean<T> {
    public List<T> list;
}
