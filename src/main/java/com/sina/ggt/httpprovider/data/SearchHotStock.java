package com.sina.ggt.httpprovider.data;

/**
 * Field names are capitalised to match the payload keys.
 */
public class SearchHotStock {

    /**
     * Name : 比特币杠
     * Symbol : sh513500
     * Exchange : XSHG
     * Market : sh
     */

    public String Name;
    public String Symbol;
    public String Exchange;
    public String Market;


}
