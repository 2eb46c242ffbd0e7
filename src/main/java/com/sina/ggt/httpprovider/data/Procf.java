/*
 * Holds one Gson-mapped response made of three lists of report rows, all of the same Data type.
 * Each row keeps every JSON value as a raw String. Two methods on a row read its enddate: one
 * turns the month-day suffix into a period label, the other parses the date into a Joda DateTime.
 * Nothing is validated or converted on load, so both methods depend on enddate being present and
 * well formed.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Plain Gson target with no constructor logic; any of the three lists stays null when its key is
 * absent from the JSON.
 */
public class Procf {
    /**
     * Bound to JSON key procf_1; callers should null-check before iterating because Gson leaves an
     * absent list null rather than empty.
     */
    @SerializedName("procf_1")
    public List<Data> procfReports;
    /**
     * Bound to JSON key procf_2 and shares the Data row type, so every accessor on Data applies
     * here too.
     */
    @SerializedName("procf_2")
    public List<Data> procfYears;
    /**
     * Bound to JSON key procf_3; the same null-when-absent rule as the other two lists holds.
     */
    @SerializedName("procf_3")
    public List<Data> procfQuarters;

    /**
     * Static nested class, so Gson can build rows without an enclosing Procf instance; one Data is
     * one row in any of the three lists.
     */
    public static class Data {

        @SerializedName("INTEGRITY")
        public String integrity;
        @SerializedName("ID")
        public String id;
        @SerializedName("TMSTAMP")
        public String tmstamp;
        @SerializedName("BEGINDATE")
        public String begindate;
        /**
         * Only enddate is read by code in this class; getEnddateTitle needs a non-null value of at
         * least four characters, and getEndDateTime needs exactly the yyyyMMdd form, such as
         * 20231231.
         */
        @SerializedName("ENDDATE")
        public String enddate;
        @SerializedName("REPORTTYPE")
        public String reporttype;
        @SerializedName("REPORTDATETYPE")
        public String reportdatetype;
        @SerializedName("PUBLISHDATE")
        public String publishdate;
        @SerializedName("ISAUDIT")
        public String isaudit;
        @SerializedName("ISACTPUB")
        public String isactpub;
        @SerializedName("ENTRYTIME")
        public String entrytime;
        @SerializedName("ACCSTACODE")
        public String accstacode;
        @SerializedName("CUR")
        public String cur;
        @SerializedName("ISREALACCSTA")
        public String isrealaccsta;
        @SerializedName("FINSTATMENTCODE")
        public String finstatmentcode;
        @SerializedName("ISACORRECT")
        public String isacorrect;
        @SerializedName("REPORTYEAR")
        public String reportyear;
        @SerializedName("COMPCODE")
        public String compcode;
        @SerializedName("DATASOURCE")
        public String datasource;
        @SerializedName("NETPROFIT")
        public String netprofit;
        @SerializedName("ENTRYDATE")
        public String entrydate;
        @SerializedName("ISVALID")
        public String isvalid;
        @SerializedName("LABORGETCASH")
        public String laborgetcash;
        @SerializedName("MINYSHARRIGH")
        public String minysharrigh;
        @SerializedName("PAYTAX")
        public String paytax;
        @SerializedName("DECLAREDATE")
        public String declaredate;
        @SerializedName("SAVINETR")
        public String savinetr;
        @SerializedName("SUBSNETC")
        public String subsnetc;
        @SerializedName("MANANETR")
        public String mananetr;
        @SerializedName("TRADEPAYMNETR")
        public String tradepaymnetr;
        @SerializedName("SUBSPAYNETCASH")
        public String subspaynetcash;
        @SerializedName("BIZCASHINFL")
        public String bizcashinfl;
        @SerializedName("BIZCASHOUTF")
        public String bizcashoutf;
        @SerializedName("BIZNETCFLOW")
        public String biznetcflow;
        @SerializedName("INVCASHINFL")
        public String invcashinfl;
        @SerializedName("INVCASHOUTF")
        public String invcashoutf;
        @SerializedName("INVNETCASHFLOW")
        public String invnetcashflow;
        @SerializedName("INVRECECASH")
        public String invrececash;
        @SerializedName("FIXEDASSETNETC")
        public String fixedassetnetc;
        @SerializedName("PAYINVECASH")
        public String payinvecash;
        @SerializedName("FDSBORRNETR")
        public String fdsborrnetr;
        @SerializedName("FININSTNETR")
        public String fininstnetr;
        @SerializedName("BANKLOANNETINCR")
        public String bankloannetincr;
        @SerializedName("FINCASHINFL")
        public String fincashinfl;
        @SerializedName("RECEFROMLOAN")
        public String recefromloan;
        @SerializedName("SUNEVENMANANETRMS")
        public String sunevenmananetrms;
        @SerializedName("FINCASHOUTF")
        public String fincashoutf;
        @SerializedName("DEBTPAYCASH")
        public String debtpaycash;
        @SerializedName("DIVIPROFPAYCASH")
        public String diviprofpaycash;
        @SerializedName("SUBSPAYDIVID")
        public String subspaydivid;
        @SerializedName("FINNETCFLOW")
        public String finnetcflow;
        @SerializedName("CASHNETI")
        public String cashneti;
        @SerializedName("CASHOPENBALA")
        public String cashopenbala;
        @SerializedName("DEPONETR")
        public String deponetr;
        @SerializedName("LOANNETR")
        public String loannetr;
        @SerializedName("LOANSNETR")
        public String loansnetr;
        @SerializedName("FINFIXEDASSET")
        public String finfixedasset;
        @SerializedName("INTAASSEAMOR")
        public String intaasseamor;
        @SerializedName("FINEXPE")
        public String finexpe;
        @SerializedName("INVELOSS")
        public String inveloss;
        @SerializedName("INVEREDU")
        public String inveredu;
        @SerializedName("INVPAYC")
        public String invpayc;
        @SerializedName("SUBSRECECASH")
        public String subsrececash;
        @SerializedName("INVERETUGETCASH")
        public String inveretugetcash;
        @SerializedName("FINALCASHBALA")
        public String finalcashbala;
        @SerializedName("INICASHBALA")
        public String inicashbala;
        @SerializedName("CASHFINALBALA")
        public String cashfinalbala;
        @SerializedName("CASHNETR")
        public String cashnetr;
        @SerializedName("EQUFINALBALA")
        public String equfinalbala;
        @SerializedName("EQUOPENBALA")
        public String equopenbala;
        @SerializedName("CHGEXCHGCHGS")
        public String chgexchgchgs;
        @SerializedName("ASSEDEPR")
        public String assedepr;
        @SerializedName("FIXEDASSESCRALOSS")
        public String fixedassescraloss;
        @SerializedName("ASSEIMPA")
        public String asseimpa;
        @SerializedName("ESTIDEBTS")
        public String estidebts;
        @SerializedName("REDUCASHPLED")
        public String reducashpled;
        @SerializedName("FINRELACASH")
        public String finrelacash;
        @SerializedName("VALUECHGLOSS")
        public String valuechgloss;
        @SerializedName("INCRCASHPLED")
        public String incrcashpled;
        @SerializedName("DEFETAXLIABINCR")
        public String defetaxliabincr;
        @SerializedName("PREPEXPEDECR")
        public String prepexpedecr;
        @SerializedName("DEFETAXASSETDECR")
        public String defetaxassetdecr;
        @SerializedName("LONGDEFEEXPENAMOR")
        public String longdefeexpenamor;
        @SerializedName("REPNETINCR")
        public String repnetincr;
        @SerializedName("ACCREXPEINCR")
        public String accrexpeincr;
        @SerializedName("OTHER")
        public String other;
        @SerializedName("TAXREFD")
        public String taxrefd;
        @SerializedName("SUNEVENFINCASHINFL")
        public String sunevenfincashinfl;
        @SerializedName("SUNEVENINVNETCASHFLOW")
        public String suneveninvnetcashflow;
        @SerializedName("SUNEVENMANANETR")
        public String sunevenmananetr;
        @SerializedName("UNREINVELOSS")
        public String unreinveloss;
        @SerializedName("RECEFINCASH")
        public String recefincash;
        @SerializedName("PAYCOMPGOLD")
        public String paycompgold;
        @SerializedName("WITHINVGETCASH")
        public String withinvgetcash;
        @SerializedName("UNSEPARACHG")
        public String unseparachg;
        @SerializedName("ACQUASSETCASH")
        public String acquassetcash;
        @SerializedName("RECEREDU")
        public String receredu;
        @SerializedName("REALESTADEP")
        public String realestadep;
        @SerializedName("SFORMATMANANETR")
        public String sformatmananetr;
        @SerializedName("SUNEVENCASHNETR")
        public String sunevencashnetr;
        @SerializedName("UNFIPARACHG")
        public String unfiparachg;
        @SerializedName("DEFEINCOINCR")
        public String defeincoincr;
        @SerializedName("SUNEVENFINNETCFLOW")
        public String sunevenfinnetcflow;
        @SerializedName("PAYINTECASH")
        public String payintecash;
        @SerializedName("SMERGERCASHNETR")
        public String smergercashnetr;
        @SerializedName("INSPREMCASH")
        public String inspremcash;
        @SerializedName("SUNEVENCASHNETI")
        public String sunevencashneti;
        @SerializedName("SFORMATCASHNETR")
        public String sformatcashnetr;
        @SerializedName("SFORMATFINCASHOUTF")
        public String sformatfincashoutf;
        @SerializedName("SMERGERBIZCASHOUTF")
        public String smergerbizcashoutf;
        @SerializedName("SMERGERINVCASHOUTF")
        public String smergerinvcashoutf;
        public String ncfps;
        @SerializedName("SMERGERFINNETCFLOW")
        public String smergerfinnetcflow;
        @SerializedName("CHARINTECASH")
        public String charintecash;
        @SerializedName("SMERGERFINCASHOUTF")
        public String smergerfincashoutf;
        @SerializedName("SMERGERBIZCASHINFL")
        public String smergerbizcashinfl;
        @SerializedName("SFORMATFINCASHINFL")
        public String sformatfincashinfl;
        @SerializedName("SMERGERMANANETR")
        public String smergermananetr;
        @SerializedName("SMERGERBIZNETCFLOW")
        public String smergerbiznetcflow;
        @SerializedName("SFORMATINVCASHINFL")
        public String sformatinvcashinfl;
        @SerializedName("SUNEVENCASHNETIMS")
        public String sunevencashnetims;
        @SerializedName("SMERGERCASHNETI")
        public String smergercashneti;
        @SerializedName("SUNEVENFINALCASHBALA")
        public String sunevenfinalcashbala;
        @SerializedName("SFORMATFINALCASHBALA")
        public String sformatfinalcashbala;
        @SerializedName("SFORMATINVCASHOUTF")
        public String sformatinvcashoutf;
        @SerializedName("SFORMATBIZCASHOUTF")
        public String sformatbizcashoutf;
        @SerializedName("SMERGERINVNETCASHFLOW")
        public String smergerinvnetcashflow;
        @SerializedName("SUNEVENINVCASHINFL")
        public String suneveninvcashinfl;
        @SerializedName("SMERGERINVCASHINFL")
        public String smergerinvcashinfl;
        @SerializedName("ISSBDRECECASH")
        public String issbdrececash;
        @SerializedName("SUNEVENBIZCASHOUTF")
        public String sunevenbizcashoutf;
        @SerializedName("SFORMATCASHNETI")
        public String sformatcashneti;
        @SerializedName("SUNEVENBIZNETCFLOW")
        public String sunevenbiznetcflow;
        @SerializedName("SFORMATBIZNETCFLOW")
        public String sformatbiznetcflow;
        @SerializedName("PAYDIVICASH")
        public String paydivicash;
        @SerializedName("DEBTINTOCAPI")
        public String debtintocapi;
        @SerializedName("DISPFIXEDASSETLOSS")
        public String dispfixedassetloss;
        @SerializedName("DISPTRADNETINCR")
        public String disptradnetincr;
        @SerializedName("EXPICONVBD")
        public String expiconvbd;
        @SerializedName("INSNETC")
        public String insnetc;
        @SerializedName("LABOPAYC")
        public String labopayc;
        @SerializedName("PAYACTICASH")
        public String payacticash;
        @SerializedName("PAYAINCR")
        public String payaincr;
        @SerializedName("PAYWORKCASH")
        public String payworkcash;
        @SerializedName("RECEINVCASH")
        public String receinvcash;
        @SerializedName("RECEOTHERBIZCASH")
        public String receotherbizcash;
        @SerializedName("SFORMATBIZCASHINFL")
        public String sformatbizcashinfl;
        @SerializedName("SMERGERFINALCASHBALA")
        public String smergerfinalcashbala;
        @SerializedName("SMERGERFINCASHINFL")
        public String smergerfincashinfl;
        @SerializedName("SUNEVENBIZCASHINFL")
        public String sunevenbizcashinfl;
        @SerializedName("SUNEVENFINCASHOUTF")
        public String sunevenfincashoutf;
        @SerializedName("SUNEVENINVCASHOUTF")
        public String suneveninvcashoutf;

        /**
         * 按截止日期返回报告期标题
         */
        public String getEnddateTitle() {
            // The suffixes are tested in order, and the first four characters are taken as the
            // year; for example, 20230331 gives 2023一季报.
            if (enddate.endsWith("0331")) {
                return enddate.substring(0, 4) + "一季报";
            } else if (enddate.endsWith("0630")) {
                // For example, 20230630 gives 2023中报.
                return enddate.substring(0, 4) + "中报";
            } else if (enddate.endsWith("0930")) {
                // For example, 20230930 gives 2023三季报.
                return enddate.substring(0, 4) + "三季报";
            } else {
                // Fallback for every other suffix, so 20231231 gives 2023年报, but so does an
                // unexpected date like 20230415; a null enddate throws NullPointerException at the
                // first endsWith, and a value shorter than four characters reaches this substring
                // and throws StringIndexOutOfBoundsException.
                return enddate.substring(0, 4) + "年报";
            }
        }


        /**
         * 日期转换
         */
        public DateTime getEndDateTime() {
            // A new formatter is built on each call; the pattern must match the whole string, so
            // 2023-12-31 or 202312 makes Joda throw IllegalArgumentException.
            DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyyMMdd");
            // Joda parses with no zone set on the formatter, so the result is midnight of that day
            // in the default time zone; a null enddate is not handled here.
            return dtf.parseDateTime(enddate);
        }
    }
}
