/*
 * Pairs a stock and its name with lists of rule texts and rule ids. Both lists start empty rather
 * than null.
 */
package com.sina.ggt.httpprovider.data;

import com.lorneza.data.Stock;

import java.util.ArrayList;
import java.util.List;

public class RelWarningItem {
    public Stock mStock;
    public String stockName;
    public List<String> ruleList = new ArrayList<String>();
    public List<String> ruleIdList  = new ArrayList<String>();;
}
