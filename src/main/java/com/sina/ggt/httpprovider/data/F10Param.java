/*
 * Request parameter object: each public field names a query and holds a Data carrying the stock
 * symbol, plus optional table and type arrays. Fields stay null unless set. buildF10Param fills a
 * fixed group of eighteen with a single shared Data. Builder lets callers choose groups instead:
 * each with* call creates its own Data and assigns it to one or more fields, so calls can be
 * chained, and a later call overwrites any field an earlier one set.
 */
package com.sina.ggt.httpprovider.data;

public class F10Param {

    public Data getShareHolderNum;

    public Data getOtSholder;

    public Data getShareHolder;

    public Data getSymbolCompare;

    public Data getComBaseInfo;

    public Data getComManagerOn;

    public Data getComManagerOff;

    public Data getIPOInfo;

    public Data getEmployeeInfo;

    public Data getComDividents;

    public Data getCashDivident;

    public Data getComProaddiss;

    public Data getComProplacing;

    public Data getCompBizscope;

    public Data getCorebizIncrto2;

    public Data getCompTop5;

    public Data getCompShareStruct;

    public Data getCompLimskholder;

    /**
     * Left null by buildF10Param, as are getProindicData and getDbAnalysis; only Builder sets
     * these three. Four Builder methods write this field, so only the last of them called takes
     * effect.
     */
    public Data getProBalsheetnew;

    public Data getProindicData;

    public Data getDbAnalysis;

    /**
     * Assigns one Data holding only the symbol to eighteen fields. Because it is the same object,
     * setting orderby through getIPOInfo also changes it for the other seventeen.
     */
    public static F10Param buildF10Param(String symbol) {

        F10Param f10Param = new F10Param();

        Data data = new Data();
        data.symbol = symbol;

        f10Param.getShareHolderNum = data;
        f10Param.getOtSholder = data;
        f10Param.getShareHolder = data;
        f10Param.getSymbolCompare = data;

        f10Param.getComBaseInfo = data;
        f10Param.getComManagerOn = data;
        f10Param.getComManagerOff = data;
        f10Param.getIPOInfo = data;
        f10Param.getEmployeeInfo = data;

        f10Param.getComDividents = data;
        f10Param.getCashDivident = data;
        f10Param.getComProaddiss = data;
        f10Param.getComProplacing = data;

        f10Param.getCompBizscope = data;
        f10Param.getCorebizIncrto2 = data;

        f10Param.getCompTop5 = data;
        f10Param.getCompShareStruct = data;
        f10Param.getCompLimskholder = data;

        return f10Param;
    }

    /**
     * Keeps one F10Param and the market code; every with* method returns this so calls chain, e.g.
     * new Builder(code).withCompanyIntro().withStockHolder().build().
     */
    public static class Builder {
        private F10Param f10Param;
        private String marketCode;

        public Builder(String marketCode) {
            this.f10Param = new F10Param();
            this.marketCode = marketCode;
        }

        public Builder withMainIndex() {
            Data data = new Data();
            data.symbol = this.marketCode;
            // type {1} is the only value this builder sets for the field; nothing in this class
            // reads it.
            data.type = new int[]{1};

            this.f10Param.getProindicData = data;
            return this;
        }

        /**
         * The four fields share one Data object, but it is separate from the Data objects made by
         * other with* calls.
         */
        public Builder withCompanyIntro() {
            Data data = new Data();
            data.symbol = this.marketCode;

            this.f10Param.getComBaseInfo = data;
            this.f10Param.getIPOInfo = data;
            this.f10Param.getCompBizscope = data;
            this.f10Param.getCorebizIncrto2 = data;

            return this;
        }

        public Builder withStockHolder() {
            Data data = new Data();
            data.symbol = this.marketCode;

            this.f10Param.getOtSholder = data;
            this.f10Param.getCompShareStruct = data;
            this.f10Param.getShareHolder = data;
            this.f10Param.getShareHolderNum = data;
            this.f10Param.getCompLimskholder = data;

            return this;
        }

        public Builder withComDividents() {
            Data data = new Data();
            data.symbol = this.marketCode;

            this.f10Param.getComDividents = data;
            this.f10Param.getCashDivident = data;


            return this;
        }

        public Builder withFinanceTabData() {
            Data data = new Data();
            data.symbol = this.marketCode;
            // withFinanceTabData, withProfitData, withDebtData and withProcfData all replace
            // getProBalsheetnew. For example, withProfitData().withDebtData() leaves only probal =
            // {1,2}, with proinc null.
            data.table = new Data.Table();
            // Sets all three arrays to {1}; each single-table method below sets just one array, to
            // a longer list.
            data.table.proinc = new int[]{1};
            data.table.probal = new int[]{1};
            data.table.procf = new int[]{1};

            this.f10Param.getProBalsheetnew = data;

            return this;
        }

        public Builder withProfitData() {
            Data data = new Data();
            data.symbol = this.marketCode;
            data.table = new Data.Table();
            // Only proinc is set, with three entries; probal and procf stay null.
            data.table.proinc = new int[]{1,2,3};

            this.f10Param.getProBalsheetnew = data;

            return this;
        }

        public Builder withDebtData() {
            Data data = new Data();
            data.symbol = this.marketCode;
            data.table = new Data.Table();
            // Only probal is set, with two entries; proinc and procf stay null.
            data.table.probal = new int[]{1,2};

            this.f10Param.getProBalsheetnew = data;
            return this;
        }

        public Builder withProcfData() {
            Data data = new Data();
            data.symbol = this.marketCode;
            data.table = new Data.Table();
            // Only procf is set, with two entries; proinc and probal stay null.
            data.table.procf = new int[]{1,2};

            this.f10Param.getProBalsheetnew = data;
            return this;
        }

        public Builder withDbAnalysis() {
            Data data = new Data();
            data.symbol = this.marketCode;

            this.f10Param.getDbAnalysis = data;

            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so with* calls made after build still
         * change the object already returned, and repeated build calls give back that same object.
         */
        public F10Param build() {
            return this.f10Param;
        }
    }

    /**
     * Parameter record used by every F10Param field; nothing in this class sets orderby, and only
     * the Builder's finance and main-index methods set table or type.
     */
    public static class Data {
        public String orderby;

        public String symbol;

        public Table table;
        public int[] type;
        /**
         * Three independent int arrays; any array not set stays null.
         */
        public static class Table {
            public int[] proinc;
            public int[] probal;
            public int[] procf;
        }
    }
}
