/*
 * Parcelable hit count for a room. The getters and setters wrap two private fields, and
 * writeToParcel and the protected parcel constructor copy those fields in the same order, the int
 * first and then the string.
 */
package com.sina.ggt.httpprovider.data.live;

import android.os.Parcel;
import android.os.Parcelable;

public class HitCount implements Parcelable {

    private int hit;

    private String roomNo;

    public int getHit() {
        return hit;
    }

    public void setHit(int hit) {
        this.hit = hit;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here has to match HitCount(Parcel), hit first and then roomNo, or the values read
     * back shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.hit);
        dest.writeString(this.roomNo);
    }

    public HitCount() {
    }

    protected HitCount(Parcel in) {
        this.hit = in.readInt();
        this.roomNo = in.readString();
    }

    /**
     * Android rebuilds HitCount objects from a Parcel through this CREATOR field.
     */
    public static final Parcelable.Creator<HitCount> CREATOR = new Parcelable.Creator<HitCount>() {
        @Override
        public HitCount createFromParcel(Parcel source) {
            return new HitCount(source);
        }

        @Override
        public HitCount[] newArray(int size) {
            return new HitCount[size];
        }
    };
}
