/*
 * Holds an account's fund summary as strings (assets, cash, market value, used and available
 * buying power, flags, rate and profit or loss), which callers parse themselves. It can be passed
 * as a Parcel: `writeToParcel` writes the nine strings and the `Parcel` constructor reads them
 * back in the same order.
 */
package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 理财资金资产
 */
public class XlggTradeFundAccount implements Parcelable{
    public String total_asset_cash; //总的资产
    public String total_cash; //总的可用资金
    public String total_mkt_value; //总的市值
    public String used_pp;//总的使用资金
    public String avail_pp; //总的购买力
    public String tplus0; //小六理财T+0可操作标志位 1开启 0关闭
    public String wind_control; // 小六理财风控状态 1/0
    public String rate; //利率
    public String total_profit_loss;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine strings are written in declaration order; a new field must be added at the same
        // position here and in the `Parcel` constructor.
        dest.writeString(this.total_asset_cash);
        dest.writeString(this.total_cash);
        dest.writeString(this.total_mkt_value);
        dest.writeString(this.used_pp);
        dest.writeString(this.avail_pp);
        dest.writeString(this.tplus0);
        dest.writeString(this.wind_control);
        dest.writeString(this.rate);
        dest.writeString(this.total_profit_loss);
    }

    public XlggTradeFundAccount() {
    }

    /**
     * Reads by position, so this order must mirror `writeToParcel`; null strings round-trip as
     * null.
     */
    protected XlggTradeFundAccount(Parcel in) {
        this.total_asset_cash = in.readString();
        this.total_cash = in.readString();
        this.total_mkt_value = in.readString();
        this.used_pp = in.readString();
        this.avail_pp = in.readString();
        this.tplus0 = in.readString();
        this.wind_control = in.readString();
        this.rate = in.readString();
        this.total_profit_loss = in.readString();
    }

    /**
     * Used by Android to rebuild instances and arrays of this class from a Parcel.
     */
    public static final Parcelable.Creator<XlggTradeFundAccount> CREATOR = new Parcelable.Creator<XlggTradeFundAccount>() {
        @Override
        public XlggTradeFundAccount createFromParcel(Parcel source) {
            return new XlggTradeFundAccount(source);
        }

        @Override
        public XlggTradeFundAccount[] newArray(int size) {
            return new XlggTradeFundAccount[size];
        }
    };
}
