/*
 * Parcelable snapshot of one index quote: identity strings, double price and volume figures, and a
 * Joda DateTime. copy merges a newer snapshot into a held instance. writeToParcel, the Parcel
 * constructor and CREATOR let the object cross Android component boundaries.
 */
package com.nortevio.ngt.quotation.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.joda.time.DateTime;

public class HKIndex implements Parcelable {
    public String code;
    public String name;
    public String market;
    public String exchange;
    public double upDropPercent;
    public double upDrop;
    public double preClose;
    public org.joda.time.DateTime date;
    public double volume;
    public double open;
    public double high;
    public double low;
    public double price;
    public double cje;

    public HKIndex() {
    }

    public void copy(HKIndex index) {
        // Identity strings are replaced only when the incoming one is non-null and non-empty, so a
        // partial update keeps known values. For example, name "A" with an incoming "" stays "A".
        // The argument must be non-null.
        if (!TextUtils.isEmpty(index.name)) {
            this.name = index.name;
        }
        if (!TextUtils.isEmpty(index.code)) {
            this.code = index.code;
        }
        if (!TextUtils.isEmpty(index.market)) {
            this.market = index.market;
        }
        if (!TextUtils.isEmpty(index.exchange)) {
            this.exchange = index.exchange;
        }
        // Numbers and date are overwritten unconditionally, including zeros and a null date.
        this.upDropPercent = index.upDropPercent;
        this.upDrop = index.upDrop;
        this.preClose = index.preClose;
        this.volume = index.volume;
        this.open = index.open;
        this.high = index.high;
        this.low = index.low;
        this.price = index.price;
        this.cje = index.cje;
        this.date = index.date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly. Parcel stores no field names,
        // so a swapped pair reads wrong values without failing.
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.market);
        dest.writeString(this.exchange);
        dest.writeDouble(this.upDropPercent);
        dest.writeDouble(this.upDrop);
        dest.writeDouble(this.preClose);
        // The DateTime goes through Java serialization, and a null date comes back as null.
        dest.writeSerializable(this.date);
        dest.writeDouble(this.volume);
        dest.writeDouble(this.open);
        dest.writeDouble(this.high);
        dest.writeDouble(this.low);
        dest.writeDouble(this.price);
        dest.writeDouble(this.cje);
    }

    protected HKIndex(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.market = in.readString();
        this.exchange = in.readString();
        this.upDropPercent = in.readDouble();
        this.upDrop = in.readDouble();
        this.preClose = in.readDouble();
        this.date = (org.joda.time.DateTime) in.readSerializable();
        this.volume = in.readDouble();
        this.open = in.readDouble();
        this.high = in.readDouble();
        this.low = in.readDouble();
        this.price = in.readDouble();
        this.cje = in.readDouble();
    }

    /**
     * Android unmarshalling looks this static field up by name. newArray only allocates an empty
     * array.
     */
    public static final Parcelable.Creator<HKIndex> CREATOR = new Parcelable.Creator<HKIndex>() {
        @Override
        public HKIndex createFromParcel(Parcel source) {
            return new HKIndex(source);
        }

        @Override
        public HKIndex[] newArray(int size) {
            return new HKIndex[size];
        }
    };
}
