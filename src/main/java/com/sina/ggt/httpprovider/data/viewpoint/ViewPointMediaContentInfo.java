/*
 * Holds the content card of a media item: head image, name, price and direction as strings, and a
 * send time as a long. It is Parcelable; the protected Parcel constructor reads the five fields in
 * writeToParcel's order.
 */
package com.sina.ggt.httpprovider.data.viewpoint;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewPointMediaContentInfo implements Parcelable {
    public String headImage;
    public String name;
    public String price;
    /**
     * 方向，做多或者做空
     */
    public String direction;
    public long sendTime;

    /**
     * Keep these reads in step with writeToParcel; a swapped pair of strings would silently
     * exchange their values.
     */
    protected ViewPointMediaContentInfo(Parcel in) {
        headImage = in.readString();
        name = in.readString();
        price = in.readString();
        direction = in.readString();
        sendTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headImage);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(direction);
        dest.writeLong(sendTime);
    }

    /**
     * Android uses this field to rebuild instances from a parcel; newArray returns an array of
     * nulls.
     */
    public static final Creator<ViewPointMediaContentInfo> CREATOR = new Creator<ViewPointMediaContentInfo>() {
        @Override
        public ViewPointMediaContentInfo createFromParcel(Parcel in) {
            return new ViewPointMediaContentInfo(in);
        }

        @Override
        public ViewPointMediaContentInfo[] newArray(int size) {
            return new ViewPointMediaContentInfo[size];
        }
    };
}
