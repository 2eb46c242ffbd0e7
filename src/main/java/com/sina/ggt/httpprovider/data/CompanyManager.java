/*
 * Groups three lists that all use the same nested Data record; nothing here fills or checks them.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class CompanyManager {

    public List<Data> board;
    public List<Data> table;
    public List<Data> vision;

    /**
     * Shared row type for board, table and vision; every field, including the date-named ones, is
     * kept as a String.
     */
    public static class Data {

        public String actdutyname;
        public String degree;
        public String begindate;
        public String enddate;
        public String resume;
        public String cname;
        public String rembeftax;
        public String birthday;
        public String gender;
        public String holdafamt;
        public String marketvalue;
        public String nationality;
    }
}
