/*
 * Pairs an int type tag with an untyped data payload; the nested Data record holds String fields
 * and can reformat its listdate for display.
 */
package com.sina.ggt.httpprovider.data;

import android.text.TextUtils;

import org.joda.time.format.DateTimeFormat;



public class CompLimskholder {

    public int type;
    /**
     * Declared as Object, so readers must check or cast it before use.
     */
    public Object data;

    public static class Data {
        public String limeventtype;
        public String newlistingpri;
        public String listdate;
        public String newlistingskamt;
        public String newlistingrto;
        public String newlistingval;
        public String declaredate;
        public String projectfeature;

        /**
         * Returns "" for a null or empty listdate; otherwise it parses it as yyyyMMdd and
         * reformats it, e.g. "20200315" becomes "2020-03-15". Text that does not fit the pattern
         * makes Joda throw IllegalArgumentException.
         */
        public String getLimitTime() {
            if (TextUtils.isEmpty(listdate))
                return "";

            return DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(listdate).toString("yyyy-MM-dd");
        }
    }

}
