/*
 * Holds the same seven text fields as XlggTradeFundInfo but does not implement Parcelable, so it
 * cannot be written to a Parcel as is.
 */
package com.lorneza.data;

public class XlggTradePortFolioSymbol {


    /**
     * avail_pp : 23892.80000
     * avail_cash_usd : 0.00000
     * cny_hkd_rate : 1.24192
     * avail_cash_hkd : 0.00000
     * avail_sell_qty : 300.0000000000
     * total_avail_cash : 0.00000
     * usd_hkd_rate : 7.83900
     */

    public String avail_pp;
    public String avail_cash_usd;
    public String cny_hkd_rate;
    public String avail_cash_hkd;
    public String avail_sell_qty;
    public String total_avail_cash;
    public String usd_hkd_rate;


}
