/*
 * Carries a single trade token string through a Parcel. writeToParcel and the Parcel constructor
 * each handle only that one field.
 */
package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;

public class XlggTradeTradeToken implements Parcelable {
    /**
     * Public and null until it is assigned or read from a Parcel.
     */
    public String tradeToken;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tradeToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public XlggTradeTradeToken(){}

    /**
     * Reads the one string that writeToParcel writes.
     */
    protected XlggTradeTradeToken(Parcel in) {
        tradeToken = in.readString();
    }

    public static final Creator<XlggTradeTradeToken> CREATOR = new Creator<XlggTradeTradeToken>() {
        @Override
        public XlggTradeTradeToken createFromParcel(Parcel in) {
            return new XlggTradeTradeToken(in);
        }

        @Override
        public XlggTradeTradeToken[] newArray(int size) {
            return new XlggTradeTradeToken[size];
        }
    };
}
