/*
 * Carries two strings, order_no and order_status, and makes them Parcelable so they can travel
 * inside Android Parcels. writeToParcel writes them in that order, and the Parcel constructor,
 * reached through CREATOR, reads them back the same way.
 */
package com.lorneza.data;

import android.os.Parcel;
import android.os.Parcelable;

public class XlggTradeOrderInfo implements Parcelable {

    /**
     * order_no : 0771300654  120001
     * order_status : 1
     */

    public String order_no;
    public String order_status;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order_no);
        dest.writeString(this.order_status);
    }

    public XlggTradeOrderInfo() {
    }

    /**
     * Reading in a different order would swap the two values without any error.
     */
    protected XlggTradeOrderInfo(Parcel in) {
        this.order_no = in.readString();
        this.order_status = in.readString();
    }

    public static final Creator<XlggTradeOrderInfo> CREATOR = new Creator<XlggTradeOrderInfo>() {
        @Override
        public XlggTradeOrderInfo createFromParcel(Parcel source) {
            return new XlggTradeOrderInfo(source);
        }

        @Override
        public XlggTradeOrderInfo[] newArray(int size) {
            return new XlggTradeOrderInfo[size];
        }
    };
}
