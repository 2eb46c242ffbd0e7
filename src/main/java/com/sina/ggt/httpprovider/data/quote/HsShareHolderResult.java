/*
 * Response wrapper for shareholder data: a lock-up release record and two shareholder lists. Each
 * holder formats its holding change for display through getholderStockChanged.
 */
package com.sina.ggt.httpprovider.data.quote;

import com.google.common.primitives.Doubles;

import java.math.BigDecimal;
import java.util.List;

/**
 * 股东股本信息
 */

public class HsShareHolderResult {

    public int Ei;
    public int errorCode;
    public String errorMsg;
    public HsShareHolder data;

    public static class HsShareHolder {

        public LiftingSaleShares LiftingSaleShares;
        public List<ShareHolder> LargestShareholder;
        public List<ShareHolder> MajorShareholdersCirculation;

        public static class LiftingSaleShares {

            public String Symbol;
            public String NewListingSkamt;
            public String LimEventType;
            public String ListDate;
            public String NewListingRto;
        }

        public static class ShareHolder {

            public String DateTim;
            public String ShHolderName;
            public String Rank;
            public String HolderSumChg;
            public double HolderRto;

            /**
             * Parses HolderSumChg with Guava's Doubles.tryParse, divides by 1e4, rounds half-up to
             * two decimals and adds a label chosen by sign. For example, "123456" gives 12.3456
             * and so "增持12.35". "-5000" gives its absolute value 0.5 and so "减持0.50". An exact 0
             * gives "不变" with no number.
             */
            public String getholderStockChanged() {
               // If the text is null or does not parse, it is returned unchanged.
               Double doubleNum= HolderSumChg == null ? null : Doubles.tryParse(HolderSumChg);
               if (doubleNum==null)return HolderSumChg;
                if (doubleNum > 0) {
                    return  "增持"+new BigDecimal(doubleNum / 1e4).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                } else if (doubleNum < 0) {
                    return "减持"+ new BigDecimal((Math.abs(doubleNum) / 1e4)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                }
                else return "不变";
            }
        }
    }
}
