/*
 * Holds a response made of an error code, an error message, a stock code and a list of per-time
 * rows. Each DataBean row carries a trading day, an int idxTime, and groups of double readings,
 * each group followed by int dir fields. There are four readings with dirCost1 to dirCost4, five
 * with dirCh1 to dirCh5, four with dirFlow1 to dirFlow3, and four with dirRes1 and dirRes2.
 * Getters and setters store and return values as given with no checks, so nothing here keeps the
 * groups consistent.
 */
package com.lorneza.data;

import java.util.List;

public class GkpResponse {

    /**
     * A plain int with no success helper, unlike Auth and ResultAuth; which values mean failure is
     * left to callers.
     */
    public int    errorCode;
    public String errorMsg;
    public String stockCode;
    /**
     * Null until set; getData returns this same list, and the public fields can also be written
     * directly, bypassing the setters.
     */
    public List<DataBean> data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the data list; tradingDay is kept as a String while idxTime is an int.
     */
    public static class DataBean {


        public String tradingDay;
        public int    idxTime;
        /**
         * Most double readings start as NaN, so a value that was never assigned can be told from a
         * real zero; test with Double.isNaN, since NaN == NaN is false.
         */
        public double mid       = Double.NaN;
        public double sky       = Double.NaN;
        public double peo       = Double.NaN;
        public double gra       = Double.NaN;
        /**
         * The int fields start at 0, so an unassigned dirCost value cannot be told from an
         * assigned 0.
         */
        public int    dirCost1;
        public int    dirCost2;
        public int    dirCost3;
        public int    dirCost4;
        public double midCh     = Double.NaN;
        public double upCh      = Double.NaN;
        public double lowCh     = Double.NaN;
        public double upUpCh    = Double.NaN;
        public double lowLowCh  = Double.NaN;
        public int    dirCh1;
        public int    dirCh2;
        public int    dirCh3;
        public int    dirCh4;
        public int    dirCh5;

        /**
         * hsl and capitalFlow default to NaN while flowPer and strength default to 0.0, so only
         * the first two can mark an unset value.
         */
        public double hsl        = Double.NaN;
        public double capitalFlow = Double.NaN;
        public double flowPer;
        public double strength;
        public int    dirFlow1;
        public int    dirFlow2;
        public int    dirFlow3;

        /**
         * The four K and D values default to NaN and follow the same unset rule as the readings
         * above.
         */
        public double dayK  = Double.NaN;
        public double dayD  = Double.NaN;
        public double weekK = Double.NaN;
        public double weekD = Double.NaN;
        /**
         * Like the other dir fields, dirRes1 and dirRes2 default to 0.
         */
        public int    dirRes1;
        public int    dirRes2;

        public String getTradingDay() {
            return tradingDay;
        }

        public void setTradingDay(String tradingDay) {
            this.tradingDay = tradingDay;
        }

        /**
         * idxTime defaults to 0 like the dir fields, so a row with time 0 and a row whose time was
         * never set look alike.
         */
        public int getIdxTime() {
            return idxTime;
        }

        public void setIdxTime(int idxTime) {
            this.idxTime = idxTime;
        }

        public double getMid() {
            return mid;
        }

        /**
         * Accepts any double, NaN included, so a caller can put a reading back into the unset
         * state.
         */
        public void setMid(double mid) {
            this.mid = mid;
        }

        public double getSky() {
            return sky;
        }

        public void setSky(double sky) {
            this.sky = sky;
        }

        public double getPeo() {
            return peo;
        }

        public void setPeo(double peo) {
            this.peo = peo;
        }

        public double getGra() {
            return gra;
        }

        public void setGra(double gra) {
            this.gra = gra;
        }

        public int getDirCost1() {
            return dirCost1;
        }

        public void setDirCost1(int dirCost1) {
            this.dirCost1 = dirCost1;
        }

        public int getDirCost2() {
            return dirCost2;
        }

        public void setDirCost2(int dirCost2) {
            this.dirCost2 = dirCost2;
        }

        public int getDirCost3() {
            return dirCost3;
        }

        public void setDirCost3(int dirCost3) {
            this.dirCost3 = dirCost3;
        }

        public int getDirCost4() {
            return dirCost4;
        }

        public void setDirCost4(int dirCost4) {
            this.dirCost4 = dirCost4;
        }

        public double getMidCh() {
            return midCh;
        }

        public void setMidCh(double midCh) {
            this.midCh = midCh;
        }

        public double getUpCh() {
            return upCh;
        }

        public void setUpCh(double upCh) {
            this.upCh = upCh;
        }

        public double getLowCh() {
            return lowCh;
        }

        public void setLowCh(double lowCh) {
            this.lowCh = lowCh;
        }

        public double getUpUpCh() {
            return upUpCh;
        }

        public void setUpUpCh(double upUpCh) {
            this.upUpCh = upUpCh;
        }

        public double getLowLowCh() {
            return lowLowCh;
        }

        public void setLowLowCh(double lowLowCh) {
            this.lowLowCh = lowLowCh;
        }

        public int getDirCh1() {
            return dirCh1;
        }

        public void setDirCh1(int dirCh1) {
            this.dirCh1 = dirCh1;
        }

        public int getDirCh2() {
            return dirCh2;
        }

        public void setDirCh2(int dirCh2) {
            this.dirCh2 = dirCh2;
        }

        public int getDirCh3() {
            return dirCh3;
        }

        public void setDirCh3(int dirCh3) {
            this.dirCh3 = dirCh3;
        }

        public int getDirCh4() {
            return dirCh4;
        }

        public void setDirCh4(int dirCh4) {
            this.dirCh4 = dirCh4;
        }

        public int getDirCh5() {
            return dirCh5;
        }

        public void setDirCh5(int dirCh5) {
            this.dirCh5 = dirCh5;
        }

        public double getHsl() {
            return hsl;
        }

        public void setHsl(double hsl) {
            this.hsl = hsl;
        }

        public double getCapitalFlow() {
            return capitalFlow;
        }

        public void setCapitalFlow(double capitalFlow) {
            this.capitalFlow = capitalFlow;
        }

        public double getFlowPer() {
            return flowPer;
        }

        /**
         * Setting 0 here cannot be told apart from never setting it, since the default is also 0.
         */
        public void setFlowPer(double flowPer) {
            this.flowPer = flowPer;
        }

        public double getStrength() {
            return strength;
        }

        public void setStrength(double strength) {
            this.strength = strength;
        }

        public int getDirFlow1() {
            return dirFlow1;
        }

        public void setDirFlow1(int dirFlow1) {
            this.dirFlow1 = dirFlow1;
        }

        public int getDirFlow2() {
            return dirFlow2;
        }

        public void setDirFlow2(int dirFlow2) {
            this.dirFlow2 = dirFlow2;
        }

        public int getDirFlow3() {
            return dirFlow3;
        }

        public void setDirFlow3(int dirFlow3) {
            this.dirFlow3 = dirFlow3;
        }

        public double getDayK() {
            return dayK;
        }

        public void setDayK(double dayK) {
            this.dayK = dayK;
        }

        public double getDayD() {
            return dayD;
        }

        public void setDayD(double dayD) {
            this.dayD = dayD;
        }

        public double getWeekK() {
            return weekK;
        }

        public void setWeekK(double weekK) {
            this.weekK = weekK;
        }

        public double getWeekD() {
            return weekD;
        }

        public void setWeekD(double weekD) {
            this.weekD = weekD;
        }

        public int getDirRes1() {
            return dirRes1;
        }

        public void setDirRes1(int dirRes1) {
            this.dirRes1 = dirRes1;
        }

        public int getDirRes2() {
            return dirRes2;
        }

        public void setDirRes2(int dirRes2) {
            this.dirRes2 = dirRes2;
        }
    }
}
