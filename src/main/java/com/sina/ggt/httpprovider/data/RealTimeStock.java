/*
 * Extends Stock with a range string and an entry time, and carries both through parcels after
 * Stock's own fields. Both parcel methods handle the Stock part first, then range, then inTime.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorneza.data.Stock;

/**
 * 增加范围，入队时间
 */

public class RealTimeStock extends Stock implements Parcelable {
    public String range;
    public long inTime;

    public RealTimeStock() {
    }

    /**
     * Stock's fields must be read first via super(in), because writeToParcel writes them before
     * range and inTime.
     */
    protected RealTimeStock(Parcel in) {
        super(in);
        range = in.readString();
        inTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(range);
        dest.writeLong(inTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RealTimeStock> CREATOR = new Creator<RealTimeStock>() {
        @Override
        public RealTimeStock createFromParcel(Parcel in) {
            return new RealTimeStock(in);
        }

        @Override
        public RealTimeStock[] newArray(int size) {
            return new RealTimeStock[size];
        }
    };

}
