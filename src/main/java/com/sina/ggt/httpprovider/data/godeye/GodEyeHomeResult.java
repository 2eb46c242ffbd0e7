/*
 * Gson model of the home response, where Result holds the StockHot list, a Permission and
 * optionalCount. StockHot also implements Parcelable, so its instances can be written to and
 * rebuilt from Android Parcels. Stock and Blacklist are reused by the optional and newest results.
 */
package com.sina.ggt.httpprovider.data.godeye;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GodEyeHomeResult {

    public int code;
    public String msg;
    @SerializedName("result")
    public Result result;

    public static class Result {
        @SerializedName("stockHot")
        public List<StockHot> stockHot;
        @SerializedName("permission")
        public Permission permission;
        public int optionalCount;
    }

    public static class StockHot implements Parcelable {

        @Override
        public int describeContents() {
            // Nothing written holds file descriptors, so the content flags are 0.
            return 0;
        }

        public String ei;
        public String exchange;
        public String market;
        public String code;
        public String name;
        /**
         * Written with writeParcelable below, so this class has to implement Parcelable itself.
         */
        public com.lorneza.data.Stock stock;

        public StockHot() {

        }

        /**
         * Writes the five strings and then the stock, in the same order StockHot(Parcel) reads
         * them back; reordering either side shifts every field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ei);
            dest.writeString(this.exchange);
            dest.writeString(this.market);
            dest.writeString(this.code);
            dest.writeString(this.name);
            dest.writeParcelable(this.stock, flags);
        }

        protected StockHot(Parcel in) {
            this.ei = in.readString();
            this.exchange = in.readString();
            this.market = in.readString();
            this.code = in.readString();
            this.name = in.readString();
            // Uses the stock class's own loader to find the nested type, and a null stock written
            // above reads back as null.
            this.stock = in.readParcelable(com.lorneza.data.Stock.class.getClassLoader());
        }

        /**
         * Android looks up this static CREATOR to rebuild single StockHot objects and arrays of
         * them from a Parcel.
         */
        public static final Parcelable.Creator<StockHot> CREATOR = new Parcelable.Creator<StockHot>() {
            @Override
            public StockHot createFromParcel(Parcel source) {
                return new StockHot(source);
            }

            @Override
            public StockHot[] newArray(int size) {
                return new StockHot[size];
            }
        };
    }

    public static class Stock {
        public String ei;
        public String exchange;
        public String market;
        public String code;
        public String name;
        public int riskCount;
        public double price;
        public double profit;
    }

    public static class Blacklist {
        public String categoryCode;
        public long updateTime;
        public String listTitle;
        public String listImage;
        public String content;
        @SerializedName("stock")
        public Stock stock;
    }
}
