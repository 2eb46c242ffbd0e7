/*
 * Parcelable snapshot of one US index quote: identity strings, double figures and a Joda DateTime.
 * copy merges a newer snapshot into a held instance, and the Parcel constructor, writeToParcel and
 * CREATOR carry it between Android components.
 */
package com.nortevio.ngt.quotation.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.joda.time.DateTime;

/**
 * <p>美股指数</p>
 */
public class USIndex implements Parcelable {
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

    public USIndex() {
    }

    public void copy(USIndex index) {
        // An identity string changes only when the incoming value is neither null nor empty. For
        // example, market "X" with an incoming null stays "X". A null argument throws
        // NullPointerException.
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
        // Numbers and date are always overwritten, even with 0 or a null date.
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
        // This order must mirror the Parcel constructor. Parcel keeps no field names, so a
        // misaligned pair reads wrong values silently.
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.market);
        dest.writeString(this.exchange);
        dest.writeDouble(this.upDropPercent);
        dest.writeDouble(this.upDrop);
        dest.writeDouble(this.preClose);
        // Java serialization carries the DateTime, and a null date is restored as null.
        dest.writeSerializable(this.date);
        dest.writeDouble(this.volume);
        dest.writeDouble(this.open);
        dest.writeDouble(this.high);
        dest.writeDouble(this.low);
        dest.writeDouble(this.price);
        dest.writeDouble(this.cje);
    }

    protected USIndex(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.market = in.readString();
        this.exchange = in.readString();
        this.upDropPercent = in.readDouble();
        this.upDrop = in.readDouble();
        this.preClose = in.readDouble();
        // Reads follow writeToParcel exactly, including the serialized date between preClose and
        // volume.
        this.date = (org.joda.time.DateTime) in.readSerializable();
        this.volume = in.readDouble();
        this.open = in.readDouble();
        this.high = in.readDouble();
        this.low = in.readDouble();
        this.price = in.readDouble();
        this.cje = in.readDouble();
    }

    /**
     * Android looks this static field up by name when rebuilding the object. newArray only
     * allocates.
     */
    public static final Parcelable.Creator<USIndex> CREATOR = new Parcelable.Creator<USIndex>() {
        @Override
        public USIndex createFromParcel(Parcel source) {
            return new USIndex(source);
        }

        @Override
        public USIndex[] newArray(int size) {
            return new USIndex[size];
        }
    };
}
