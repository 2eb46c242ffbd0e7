/*
 * Theme record mapped from the JSON keys theme_id, theme_name, pchg and abstract, and passed
 * between components as a Parcelable. Its strings and doubles are written and read back in one
 * fixed order.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StockTheme implements Parcelable {

    @SerializedName(value = "theme_id")
    public String id;// 题材id
    @SerializedName(value = "theme_name")
    public String name; // 题材名称
    @SerializedName(value = "pchg")
    public double upDownPercent;  // 涨跌幅
    public double ratio;    // 占比
    @SerializedName(value = "abstract")
    public String desc; // 描述
    /**
     * Kept as one string and not parsed into a list here.
     */
    public String stocks;

    public StockTheme() {
    }

    /**
     * Reads id, name, the two doubles upDownPercent and ratio, then desc and stocks, in the order
     * writeToParcel writes them. Swapping a readString and a readDouble position misreads every
     * later field.
     */
    protected StockTheme(Parcel in) {
        id = in.readString();
        name = in.readString();
        upDownPercent = in.readDouble();
        ratio = in.readDouble();
        desc = in.readString();
        stocks = in.readString();
    }

    public static final Creator<StockTheme> CREATOR = new Creator<StockTheme>() {
        @Override
        public StockTheme createFromParcel(Parcel in) {
            return new StockTheme(in);
        }

        @Override
        public StockTheme[] newArray(int size) {
            return new StockTheme[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeDouble(upDownPercent);
        dest.writeDouble(ratio);
        dest.writeString(desc);
        dest.writeString(stocks);
    }
}
