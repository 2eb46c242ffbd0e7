/*
 * Holds one index quote as plain public fields and copies them into the Stock, USIndex or HKIndex
 * types. Callers fill the fields directly after the empty constructor, then call a conversion;
 * each conversion builds a new object from the current field values.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.feihushen.data;

import com.nortevio.ngt.quotation.data.HKIndex;
import com.nortevio.ngt.quotation.data.USIndex;
import com.lorneza.data.Stock;

import org.joda.time.DateTime;

public class FhsIndexData {
    public String name;
    public String code;
    public String market;
    public String exchange;

    public double price;
    public double upDrop;
    public double upDropPercent;
    public double open;
    public double high;
    public double low;
    public double preClose;
    public double volume;
    public DateTime date;

    public FhsIndexData() {
    }

    /**
     * Plain concatenation: market "sh" and code "000001" give "sh000001", and a null part is
     * written as "null".
     */
    public String getMarketCode() {
        return market + code;
    }

    public Stock toStock(){
        // Only name, market, code and exchange are copied; price fields are left at the Stock
        // defaults.
        Stock stock = new Stock();
        stock.name = name;
        stock.market = market;
        // code goes to the symbol field here, while the index types keep it under code.
        stock.symbol = code;
        stock.exchange = exchange;
        return stock;
    }

    /**
     * Copies every field except preClose, which the USIndex built here does not receive.
     */
    public USIndex toUsIndex(){
        USIndex usIndex = new USIndex();
        usIndex.code = code;
        usIndex.name = name;
        usIndex.price = price;
        usIndex.upDrop = upDrop;
        usIndex.upDropPercent = upDropPercent;
        usIndex.open = open;
        usIndex.high = high;
        usIndex.low = low;
        usIndex.volume = volume;
        // The same DateTime instance is assigned; Joda DateTime is immutable, so the two objects
        // cannot change each other's date.
        usIndex.date = date;
        usIndex.market = market;
        usIndex.exchange = exchange;
        return usIndex;
    }

    public HKIndex toHkIndex(){
        // Mirrors toUsIndex field for field, preClose again not copied.
        HKIndex hkIndex = new HKIndex();
        hkIndex.code = code;
        hkIndex.name = name;
        hkIndex.price = price;
        hkIndex.upDrop = upDrop;
        hkIndex.upDropPercent = upDropPercent;
        hkIndex.open = open;
        hkIndex.high = high;
        hkIndex.low = low;
        hkIndex.volume = volume;
        hkIndex.date = date;
        hkIndex.market = market;
        hkIndex.exchange = exchange;
        return hkIndex;
    }
}
