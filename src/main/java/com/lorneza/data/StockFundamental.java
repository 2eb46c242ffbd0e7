/*
 * Pairs a `sign` string with one `Fundamental` record of per-share and share-count figures. Every
 * figure is a private string reached through a getter and setter, so callers parse the numbers
 * themselves. Nothing here validates, converts or combines the values; `toString` renders all
 * eight fields for logging.
 */
package com.lorneza.data;

public class StockFundamental {
    private String sign;
    private Fundamental data;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Fundamental getData() {
        return data;
    }

    public void setData(Fundamental data) {
        this.data = data;
    }

    /**
     * Eight figures held as strings: board lot, dividend per share, EPS, float shares, NAV, latest
     * and TTM net profit, and total shares. A missing key leaves its field null.
     */
    public static class Fundamental {
        private String BoardLot;
        private String DivPerShare;
        private String EPS;
        private String FloatShare;
        private String NAV;
        private String NetProfNew;
        private String NetProfTTM;
        private String TotalShare;

        public String getBoardLot() {
            return BoardLot;
        }

        public void setBoardLot(String boardLot) {
            this.BoardLot = boardLot;
        }

        public String getDivPerShare() {
            return DivPerShare;
        }

        public void setDivPerShare(String divPerShare) {
            this.DivPerShare = divPerShare;
        }

        public String getEPS() {
            return EPS;
        }

        public void setEPS(String eps) {
            this.EPS = eps;
        }

        public String getFloatShare() {
            return FloatShare;
        }

        public void setFloatShare(String floatShare) {
            this.FloatShare = floatShare;
        }

        public String getNAV() {
            return NAV;
        }

        public void setNAV(String nav) {
            this.NAV = nav;
        }

        public String getNetProfNew() {
            return NetProfNew;
        }

        public void setNetProfNew(String netProfNew) {
            this.NetProfNew = netProfNew;
        }

        public String getNetProfTTM() {
            return NetProfTTM;
        }

        public void setNetProfTTM(String netProfTTM) {
            this.NetProfTTM = netProfTTM;
        }

        public String getTotalShare() {
            return TotalShare;
        }

        public void setTotalShare(String totalShare) {
            this.TotalShare = totalShare;
        }

        /**
         * Prints each field in single quotes with comma separators; null fields show as 'null'.
         */
        @Override
        public String toString() {
            return "Fundamental{" +
                    "BoardLot='" + BoardLot + '\'' +
                    ", DivPerShare='" + DivPerShare + '\'' +
                    ", EPS='" + EPS + '\'' +
                    ", FloatShare='" + FloatShare + '\'' +
                    ", NAV='" + NAV + '\'' +
                    ", NetProfNew='" + NetProfNew + '\'' +
                    ", NetProfTTM='" + NetProfTTM + '\'' +
                    ", TotalShare='" + TotalShare + '\'' +
                    '}';
        }
    }
}
