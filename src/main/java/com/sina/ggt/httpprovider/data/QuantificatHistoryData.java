/*
 * Gson model of one history row whose values, including numbers, all arrive as strings.
 */
package com.sina.ggt.httpprovider.data;

public class QuantificatHistoryData {
    public String date;
    public String position;
    public String data3;
    public String data3_p;
    public String hs300;
    public String hs300_p;
}
