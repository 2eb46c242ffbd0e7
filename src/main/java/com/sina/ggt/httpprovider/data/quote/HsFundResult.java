/*
 * Holds a fund-flow response: error code, message and a list of per-row flows. The flow figures
 * are primitive doubles, so any value not filled in stays 0.0, indistinguishable from a real zero.
 */
package com.sina.ggt.httpprovider.data.quote;

import java.util.List;

/**
 * 资金流数据
 */

public class HsFundResult {

    public int errorCode;
    public String errorMsg;
    public List<HsFundInfo> datas;

    public static class HsFundInfo {

        public String Trad;
        public double MainIn;
        public double MainOut;
        public double NetMainIn;
        public double NetBigFund;
        public double NetMidFund;
        public double NetMinFund;
        public double NetMaxFund;
        public double Turnover;
    }
}
