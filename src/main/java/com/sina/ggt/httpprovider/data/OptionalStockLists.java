/*
 * A uid paired with an ArrayList of Stock entries in optionalList.
 */
package com.sina.ggt.httpprovider.data;

import com.lorneza.data.Stock;

import java.util.ArrayList;

public class OptionalStockLists {

    public String uid;

    public ArrayList<Stock> optionalList;
}
