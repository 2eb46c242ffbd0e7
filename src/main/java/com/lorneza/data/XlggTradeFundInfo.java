/*
 * Carries seven string values and lets Android pass them between components inside a Parcel.
 * writeToParcel writes the fields one after another, and the protected constructor, reached
 * through CREATOR, reads them back in the same sequence. The values stay as text; nothing here
 * parses or checks them.
 */
package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;

public class XlggTradeFundInfo implements Parcelable {

    public String avail_pp;
    public String cny_hkd_rate;
    public String avail_cash_hkd;
    public String avail_sell_qty;
    public String total_avail_cash;
    public String avail_cash_usd;
    public String usd_hkd_rate;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avail_pp);
        dest.writeString(this.cny_hkd_rate);
        dest.writeString(this.avail_cash_hkd);
        dest.writeString(this.avail_sell_qty);
        dest.writeString(this.total_avail_cash);
        dest.writeString(this.avail_cash_usd);
        dest.writeString(this.usd_hkd_rate);
    }

    public XlggTradeFundInfo() {
    }

    /**
     * The read order must match writeToParcel exactly, because a Parcel stores no field names;
     * swapping two lines would quietly put each value into the other field.
     */
    protected XlggTradeFundInfo(Parcel in) {
        this.avail_pp = in.readString();
        this.cny_hkd_rate = in.readString();
        this.avail_cash_hkd = in.readString();
        this.avail_sell_qty = in.readString();
        this.total_avail_cash = in.readString();
        this.avail_cash_usd = in.readString();
        this.usd_hkd_rate = in.readString();
    }

    public static final Creator<XlggTradeFundInfo> CREATOR = new Creator<XlggTradeFundInfo>() {
        @Override
        public XlggTradeFundInfo createFromParcel(Parcel source) {
            return new XlggTradeFundInfo(source);
        }

        @Override
        public XlggTradeFundInfo[] newArray(int size) {
            return new XlggTradeFundInfo[size];
        }
    };
}
