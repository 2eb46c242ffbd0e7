/*
 * Parcelable grouping of a type code with lists of SelectStock entries. Only type goes through the
 * parcel: writeToParcel writes the int and the Parcel constructor reads it back, so stock and
 * stocks are null in an unparceled copy. SelectStock parcels all five of its strings in a fixed
 * order.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChoiceMainSubject implements Parcelable {

    public int type;
    public List<SelectStock> stock;
    public List<SelectStock> stocks;

    /**
     * The list argument is stored in stocks; this constructor leaves stock null.
     */
    public ChoiceMainSubject(int type, List<SelectStock> stock) {
        this.type = type;
        this.stocks = stock;
    }

    protected ChoiceMainSubject(Parcel in) {
        type = in.readInt();
    }

    public static final Creator<ChoiceMainSubject> CREATOR = new Creator<ChoiceMainSubject>() {
        @Override
        public ChoiceMainSubject createFromParcel(Parcel in) {
            return new ChoiceMainSubject(in);
        }

        @Override
        public ChoiceMainSubject[] newArray(int size) {
            return new ChoiceMainSubject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }

    /**
     * Stock entry of five strings; its Parcel constructor and writeToParcel must keep exchange,
     * market, code, name and introduction in that order.
     */
    public static class SelectStock implements Parcelable{

        public String exchange;
        public String market;
        public String code;
        public String name;
        public String introduction;

        /**
         * Leaves all five fields null for callers to fill.
         */
        public SelectStock() {

        }

        protected SelectStock(Parcel in) {
            exchange = in.readString();
            market = in.readString();
            code = in.readString();
            name = in.readString();
            introduction = in.readString();
        }

        public static final Creator<SelectStock> CREATOR = new Creator<SelectStock>() {
            @Override
            public SelectStock createFromParcel(Parcel in) {
                return new SelectStock(in);
            }

            @Override
            public SelectStock[] newArray(int size) {
                return new SelectStock[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(exchange);
            dest.writeString(market);
            dest.writeString(code);
            dest.writeString(name);
            dest.writeString(introduction);
        }
    }
}
