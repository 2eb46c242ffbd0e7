/*
 * Token data that can cross Android component boundaries as a Parcelable. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, and CREATOR ties the two
 * together when Android rebuilds an instance.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

public class FdTokenBean implements Parcelable {

    public String loginToken;
    public int login_token_expire;
    public String broker;
    public String trade_account;

    public FdTokenBean() {

    }

    /**
     * Reads String, int, String, String to match writeToParcel; reordering either side shifts
     * every later field.
     */
    public FdTokenBean(Parcel in) {
        loginToken = in.readString();
        login_token_expire = in.readInt();
        broker = in.readString();
        trade_account = in.readString();
    }
    

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(loginToken);
        dest.writeInt(login_token_expire);
        dest.writeString(broker);
        dest.writeString(trade_account);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<FdTokenBean> CREATOR = new Creator<FdTokenBean>() {
        @Override
        public FdTokenBean createFromParcel(Parcel in) {
            return new FdTokenBean(in);
        }

        @Override
        public FdTokenBean[] newArray(int size) {
            return new FdTokenBean[size];
        }

    };
}
