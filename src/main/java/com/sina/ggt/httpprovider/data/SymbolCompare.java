/*
 * Two lists of comparison rows under the keys up and down. Each row holds enddate, name, code and
 * price as strings.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class SymbolCompare {


    /**
     * up : [{"enddate":"2015-03-31","name":"中国神华","code":"601088","price":22.5}]
     * down : [{"enddate":"2015-12-31","name":"工商银行","code":"601398","price":6.4},{"enddate":"2015-03-31","name":"建设银行","code":"601939","price":8.48},{"enddate":"2015-12-31","name":"中国平安","code":"601318","price":34.06}]
     */

    public List<Data> up;
    public List<Data> down;

    /**
     * Shared row type for both lists. Price stays a string, so callers parse it before any
     * arithmetic.
     */
    public static class Data {
        /**
         * enddate : 2015-03-31
         * name : 中国神华
         * code : 601088
         * price : 22.5
         */

        public String enddate;
        public String name;
        public String code;
        public String price;
    }
}
