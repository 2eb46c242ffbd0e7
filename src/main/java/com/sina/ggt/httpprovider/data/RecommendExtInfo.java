/*
 * Wraps one BannerData ad so it can travel inside a recommended item's parcel.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendExtInfo implements Parcelable {
    public BannerData newsAD;

    /**
     * Reads newsAD with BannerData's class loader; a null written by writeToParcel comes back as
     * null. This parcel constructor is the only constructor declared.
     */
    protected RecommendExtInfo(Parcel in) {
        newsAD = in.readParcelable(BannerData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(newsAD, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecommendExtInfo> CREATOR = new Creator<RecommendExtInfo>() {
        @Override
        public RecommendExtInfo createFromParcel(Parcel in) {
            return new RecommendExtInfo(in);
        }

        @Override
        public RecommendExtInfo[] newArray(int size) {
            return new RecommendExtInfo[size];
        }
    };
}
