/*
 * Account asset summary that can be passed between Android components as a Parcelable. Every value
 * is kept as a String, so callers parse or format amounts themselves. The Parcel constructor and
 * writeToParcel move the nine fields in one fixed order, and CREATOR connects them when Android
 * unparcels an instance. The getters and setters give plain access to each field with no
 * validation or conversion.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 资产信息
 */

public class FundAccount implements Parcelable {
    private String total_asset_cash; //总资产
    private String total_cash; //余额
    private String total_mkt_value; //市值
    private String used_pp; //融资已用额度
    private String avail_pp; //融资可用额度
    private String tplus0; //T+0(分钟)
    private String wind_control; //风控预警
    private String rate; //息差率(%)
    private String total_profit_loss; //累计盈亏

    public FundAccount() {
    }

    /**
     * Assigns all nine fields in declaration order. Every argument is a String, so swapping two
     * arguments still compiles but silently mixes the values.
     */
    public FundAccount(String total_asset_cash, String total_cash, String total_mkt_value, String used_pp, String avail_pp, String tplus0, String wind_control, String rate, String total_profit_loss) {
        this.total_asset_cash = total_asset_cash;
        this.total_cash = total_cash;
        this.total_mkt_value = total_mkt_value;
        this.used_pp = used_pp;
        this.avail_pp = avail_pp;
        this.tplus0 = tplus0;
        this.wind_control = wind_control;
        this.rate = rate;
        this.total_profit_loss = total_profit_loss;
    }

    /**
     * Reads the nine Strings in the same order writeToParcel writes them. A new field has to be
     * added at the same position on both sides, or every later field is shifted.
     */
    protected FundAccount(Parcel in) {
        total_asset_cash = in.readString();
        total_cash = in.readString();
        total_mkt_value = in.readString();
        used_pp = in.readString();
        avail_pp = in.readString();
        tplus0 = in.readString();
        wind_control = in.readString();
        rate = in.readString();
        total_profit_loss = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparceling; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<FundAccount> CREATOR = new Creator<FundAccount>() {
        @Override
        public FundAccount createFromParcel(Parcel in) {
            return new FundAccount(in);
        }

        @Override
        public FundAccount[] newArray(int size) {
            return new FundAccount[size];
        }
    };

    /**
     * Getters and setters pass values through unchanged, including null and empty strings.
     */
    public String getTotal_asset_cash() {
        return total_asset_cash;
    }

    public void setTotal_asset_cash(String total_asset_cash) {
        this.total_asset_cash = total_asset_cash;
    }

    public String getTotal_cash() {
        return total_cash;
    }

    public void setTotal_cash(String total_cash) {
        this.total_cash = total_cash;
    }

    public String getTotal_mkt_value() {
        return total_mkt_value;
    }

    public void setTotal_mkt_value(String total_mkt_value) {
        this.total_mkt_value = total_mkt_value;
    }

    public String getUsed_pp() {
        return used_pp;
    }

    public void setUsed_pp(String used_pp) {
        this.used_pp = used_pp;
    }

    public String getAvail_pp() {
        return avail_pp;
    }

    public void setAvail_pp(String avail_pp) {
        this.avail_pp = avail_pp;
    }

    public String getTplus0() {
        return tplus0;
    }

    public void setTplus0(String tplus0) {
        this.tplus0 = tplus0;
    }

    public String getWind_control() {
        return wind_control;
    }

    public void setWind_control(String wind_control) {
        this.wind_control = wind_control;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getTotal_profit_loss() {
        return total_profit_loss;
    }

    public void setTotal_profit_loss(String total_profit_loss) {
        this.total_profit_loss = total_profit_loss;
    }

    /**
     * Returns 0 because only plain Strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is asset total, cash, market value, used_pp, avail_pp, tplus0, wind_control,
     * rate, profit/loss; it must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total_asset_cash);
        dest.writeString(total_cash);
        dest.writeString(total_mkt_value);
        dest.writeString(used_pp);
        dest.writeString(avail_pp);
        dest.writeString(tplus0);
        dest.writeString(wind_control);
        dest.writeString(rate);
        dest.writeString(total_profit_loss);
    }
}
