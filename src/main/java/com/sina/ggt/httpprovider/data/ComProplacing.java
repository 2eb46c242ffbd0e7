/*
 * Plain record of twelve public String fields with no logic; every value, including the date-named
 * ones, stays text, so any parsing is left to readers.
 */
package com.sina.ggt.httpprovider.data;

public class ComProplacing {



    public String exrightdate;
    public String listdate;
    public String equrecorddate;
    public String paybegdate;
    public String payenddate;
    public String placeyear;
    public String plantotraiseamt;
    public String actnetraiseamt;
    public String allotprice;
    public String acttotallotrt;
    public String issuestatus;
    public String num;
}
