/*
 * Futures item record whose extra field holds a nested JSON string. getStock parses that string
 * into a Stock on the first call that finds it non-empty and caches the result in the private
 * stock field.
 */
package com.sina.ggt.httpprovider.data;

import android.text.TextUtils;

import com.lorneza.data.Stock;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

public class FutureIndexData {


    /**
     * id : 31
     * name : 纽交黄金
     * code : GC
     * exchange : HGY
     * market : fi
     * extra : {"exchange":"HGY","match_item":30257,"market":"fi","match_name":"纽交黄金","symbol":"GC_NYB","prod_cname":"COMEX美黄金","max_openvol":19020,"buy":"1191.700","sell":"1191.800","open_vol":72594,"vol":1619211,"var":"1.900","last_close":"1189.800"}
     * inTime : 1515740737
     * outTime : null
     * inPrise : null
     * outPrise : null
     * sort : null
     * selectWay : 2
     * inReason : 测试
     * outReason : null
     * removeStatus : 0
     */

    public int id;
    public String name;
    public String code;
    public String exchange;
    public String market;
    public String extra;
    public long inTime;
    /**
     * Fields typed Object take whatever Gson produces for the JSON value, for example null, a
     * Double or a String, so callers must check the type before use.
     */
    public Object outTime;
    public Object inPrise;
    public Object outPrise;
    public Object sort;
    public String selectWay;
    public String inReason;
    public String outReason;
    public String removeStatus;
    private Stock stock;

    public Stock getStock() {
        // Parses only when nothing is cached and extra is non-empty. A null or empty extra returns
        // null, and a parse that yields null leaves the next call to try again.
        if (stock == null && !TextUtils.isEmpty(extra)) {
            Gson gson = new Gson();
            // The parse goes through NBSGsonInstrumentation, passing it the Gson instance, the
            // JSON text and the target class. Malformed JSON in extra makes the parse throw rather
            // than return null.
            stock = NBSGsonInstrumentation.fromJson(gson, extra, Stock.class);
        }
        return stock;
    }
}
