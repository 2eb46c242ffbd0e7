/*
 * Carries four nullable strings between screens through a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, because the values are read back by position, not by
 * name.
 */
package com.soltetec.newstar.module.godeye.detail.category;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The risk category of one stock that the detail page opens GodEyeCategoryActivity with.
 */
public class GodEyeCatogoryParcel implements Parcelable {
    public String categoryCode;
    public String stockCode;
    public String market;
    public String stockName;

    /**
     * Lets callers create an empty instance and fill the public fields directly.
     */
    public GodEyeCatogoryParcel() {
    }

    protected GodEyeCatogoryParcel(Parcel in) {
        categoryCode = in.readString();
        stockCode = in.readString();
        market = in.readString();
        stockName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryCode);
        dest.writeString(stockCode);
        dest.writeString(market);
        dest.writeString(stockName);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this CREATOR; getParcelableExtra uses it to rebuild the object.
     */
    public static final Creator<GodEyeCatogoryParcel> CREATOR = new Creator<GodEyeCatogoryParcel>() {
        @Override
        public GodEyeCatogoryParcel createFromParcel(Parcel in) {
            return new GodEyeCatogoryParcel(in);
        }

        @Override
        public GodEyeCatogoryParcel[] newArray(int size) {
            return new GodEyeCatogoryParcel[size];
        }
    };
}
