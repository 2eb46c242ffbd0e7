/*
 * Page wrapper in which totalNumber arrives separately from list, so it need not equal
 * list.size().
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class ListDataResult<T> {

    public int totalNumber; //总条数
    public List<T> list;
}
