/*
 * Records one support on a viewpoint: when it was made, and who made it as a nested
 * ViewPointCreatorInfo plus a code and a type. It is Parcelable, and instances are rebuilt through
 * CREATOR and the protected Parcel constructor, which is its only constructor.
 */
package com.sina.ggt.httpprovider.data.viewpoint;

import android.os.Parcel;
import android.os.Parcelable;

public class SupportsInfo implements Parcelable {
    public long createTime;
    public ViewPointCreatorInfo creator;
    public String creatorCode;
    public int creatorType;

    protected SupportsInfo(Parcel in) {
        createTime = in.readLong();
        // Reads the creator with ViewPointCreatorInfo's class loader. The four reads follow
        // writeToParcel's order, so both sides must change together.
        creator = in.readParcelable(ViewPointCreatorInfo.class.getClassLoader());
        creatorCode = in.readString();
        creatorType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createTime);
        dest.writeParcelable(creator, flags);
        dest.writeString(creatorCode);
        dest.writeInt(creatorType);
    }

    public static final Creator<SupportsInfo> CREATOR = new Creator<SupportsInfo>() {
        @Override
        public SupportsInfo createFromParcel(Parcel in) {
            return new SupportsInfo(in);
        }

        @Override
        public SupportsInfo[] newArray(int size) {
            return new SupportsInfo[size];
        }
    };
}
