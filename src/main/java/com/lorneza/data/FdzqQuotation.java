/*
 * Maps one K-line bar from JSON. Each @SerializedName gives the JSON key that Gson reads into the
 * field, so renaming a Java field is harmless, but changing an annotation string changes what is
 * read.
 */
package com.lorneza.data;

import com.google.gson.annotations.SerializedName;

public class FdzqQuotation {

    @SerializedName("TrdDy") public String tradeDate;      // 交易日期.
    @SerializedName("KlTm") public long time;              // K 线时间.
    @SerializedName("OpPri") public double open;           // 开盘价.
    @SerializedName("HiPri") public double high;           // 最高价.
    @SerializedName("LoPri") public double low;            // 最低价.
    @SerializedName("ClPri") public double close;          // 收盘价.
    @SerializedName("PreClPri") public double preClose;    // 昨收价.
    @SerializedName("Vol") public long volumn;             // 成交量.
    @SerializedName("Tuov") public double amount;          // 成交额.
    @SerializedName("AvPri") public double avg;                 // AvPri   均价
    @SerializedName("DayVol") public long totalVolumn;     // 当日总量.
    @SerializedName("DayTuov") public double totalAmount;  // 当日总成交额.
    @SerializedName("DataTime") public String dataTime;    // 数据时间.
    /**
     * These two have no annotation, so Gson matches them by their exact field names,
     * UnmismatchFlag and UnmismatchVolume.
     */
    public int    UnmismatchFlag; // 成交标记. "0"正常, "1"买单未成交, "2"卖单未成交.
    public long   UnmismatchVolume;     // 未匹配的量.

    /**
     * Only flag 1 gives true here and only 2 in isSellMismatch, so 0 or any other value reports
     * neither.
     */
    public boolean isBuyMismatch() {
        return UnmismatchFlag == 1;
    }

    public boolean isSellMismatch() {
        return UnmismatchFlag == 2;
    }
}
