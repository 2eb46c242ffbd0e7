/*
 * Holds a list of DkStock entries in data, together with the integer fields p, num and sum.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

//四维热门股
public class MultiaspectHotStocks {

    public int p;
    public int num;
    public int sum;
    public List<DkStock> data;

}
