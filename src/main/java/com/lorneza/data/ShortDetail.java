/*
 * Describes short-sale terms for one contract as strings and decides from the available field
 * whether shorting is possible. It travels between Android components as a Parcelable, writing and
 * reading its nine fields in the same order.
 */
package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ShortDetail implements Parcelable {

    public String trader;
    public String currency;
    public String contract;
    public String isin;
    public String rebate;
    public String fee_rate;
    public String fee_rate_desc;
    public String available;
    public String last_modified_time;

    public ShortDetail(){
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null trader simply gives false here.
     */
    public boolean isIBTrader(){
        return TextUtils.equals("IB", trader);
    }

    /**
     * Parses available as a double and needs it strictly above zero: "12.5" gives true, "0" gives
     * false, and text that is not a number is caught and gives false.
     */
    public boolean canShort() {
        boolean result = false;
        try {
            double value = Double.valueOf(available);
            result = value > 0;
        } catch (NumberFormatException ignore) {
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field, or values land in the
     * wrong fields on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trader);
        dest.writeString(this.currency);
        dest.writeString(this.contract);
        dest.writeString(this.isin);
        dest.writeString(this.rebate);
        dest.writeString(this.fee_rate);
        dest.writeString(this.fee_rate_desc);
        dest.writeString(this.available);
        dest.writeString(this.last_modified_time);
    }

    protected ShortDetail(Parcel in) {
        this.trader = in.readString();
        this.currency = in.readString();
        this.contract = in.readString();
        this.isin = in.readString();
        this.rebate = in.readString();
        this.fee_rate = in.readString();
        this.fee_rate_desc = in.readString();
        this.available = in.readString();
        this.last_modified_time = in.readString();
    }

    public static final Creator<ShortDetail> CREATOR = new Creator<ShortDetail>() {
        @Override
        public ShortDetail createFromParcel(Parcel source) {
            return new ShortDetail(source);
        }

        @Override
        public ShortDetail[] newArray(int size) {
            return new ShortDetail[size];
        }
    };
}
