/*
 * Three lists of the same nested Data row, which Gson's SerializedName binds to the numeric JSON
 * keys "1", "2" and "3".
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;



public class CorebizIncrto {

    /**
     * The Java field name is free to change; only the annotation value "1" must match the JSON
     * key.
     */
    @SerializedName("1")
    public List<Data> professions;

    @SerializedName("2")
    public List<Data> productions;

    @SerializedName("3")
    public List<Data> regions;

    public static class Data {
        public String clgpmrto;
        public String corebizcostrto;
        public String corebizincrto;
        public String classname;
        /**
         * The only non-String field in Data; when the input lacks it, it keeps the Java default 0.
         */
        public int color;
        public String corebizprofitrto;
        public String tcorebizcost;
        public String tcorebizincome;
        public String tcorebizprofit;
    }
}
