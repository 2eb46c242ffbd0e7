/*
 * Holds three lists of per-period income rows parsed by Gson, and reports whether all of them are
 * missing or empty. Each row keeps the reported amounts as strings mapped from upper-case JSON
 * keys, plus float year-over-year values matched by field name.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Proinc {
    public List<ProincData> proinc_1;
    public List<ProincData> proinc_2;
    public List<ProincData> proinc_3;

    /**
     * True only when each of the three lists is null or has no items; for example, proinc_1 null,
     * proinc_2 empty and proinc_3 holding one row gives false.
     */
    public boolean isEmpty() {
        return (proinc_1 == null || proinc_1.isEmpty())
                && (proinc_2 == null || proinc_2.isEmpty())
                && (proinc_3 == null || proinc_3.isEmpty());
    }

    /**
     * One row of figures; the amounts stay strings exactly as sent, so they are not parsed here.
     */
    public static class ProincData {
        @SerializedName("ENDDATE")
        public String enddate;
        @SerializedName("NETPROFIT")
        public String netprofit;
        @SerializedName("PARENETP")
        public String parenetp;
        @SerializedName("MINYSHARRIGH")
        public String minysharrigh;
        @SerializedName("BASICEPS")
        public String basiceps;
        @SerializedName("DILUTEDEPS")
        public String dilutedeps;
        /**
         * npgrt and tagrt carry no SerializedName, so Gson fills them only from JSON keys spelled
         * exactly like the field names.
         */
        public String npgrt;
        public String tagrt;
        @SerializedName("BIZINCO")
        public String bizinco;
        @SerializedName("BIZCOST")
        public String bizcost;
        @SerializedName("BIZTAX")
        public String biztax;
        @SerializedName("SALESEXPE")
        public String salesexpe;
        @SerializedName("MANAEXPE")
        public String manaexpe;
        @SerializedName("FINEXPE")
        public String finexpe;
        @SerializedName("ASSEIMPALOSS")
        public String asseimpaloss;
        @SerializedName("VALUECHGLOSS")
        public String valuechgloss;
        @SerializedName("ASSOINVEPROF")
        public String assoinveprof;
        @SerializedName("OTHERBIZPROF")
        public String otherbizprof;
        @SerializedName("PERPROFIT")
        public String perprofit;
        @SerializedName("INVEINCO")
        public String inveinco;
        @SerializedName("NONOREVE")
        public String nonoreve;
        @SerializedName("NONOEXPE")
        public String nonoexpe;
        @SerializedName("NONCASSETSDISL")
        public String noncassetsdisl;
        @SerializedName("TOTPROFIT")
        public String totprofit;
        @SerializedName("INCOTAXEXPE")
        public String incotaxexpe;
        /**
         * The Yoy floats also match JSON keys by field name; a key missing from the response
         * leaves its float at 0.
         */
        public float netprofitYoy;
        public float parenetpYoy;
        public float basicepsYoy;
        public float dilutedepsYoy;
        public float bizincoYoy;
        public float bizcostYoy;
        public float biztaxYoy;
        public float salesexpeYoy;
        public float manaexpeYoy;
        public float finexpeYoy;
        public float asseimpalossYoy;
        public float valuechalossYoy;
        public float assoinveprofYoy;
        public float otherbizprofYoy;
        public float perprofitYoy;
        public float inveincoYoy;
        public float nonoreveYoy;
        public float nonoexpeYoy;
        public float noncassetsdislYoy;
        public float totprofitYoy;
        public float incotaxexpeYoy;
        public float minysharrighYoy;

    }
}
