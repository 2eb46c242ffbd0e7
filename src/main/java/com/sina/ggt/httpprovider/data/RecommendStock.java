/*
 * Report-recommendation item passed between Android components as a Parcelable. writeToParcel
 * flattens its four string fields, and CREATOR rebuilds them through the protected Parcel
 * constructor.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendStock implements Parcelable {

    public String type;// 0 初始状态 , 2.机构研报，可打开查看，
    public String orgName;
    public String reportId;
    public String s3url;

    /**
     * Reads the strings in the same order writeToParcel writes them: type, orgName, reportId,
     * s3url. Reordering either side silently shifts values into the wrong fields.
     */
    protected RecommendStock(Parcel in) {
        type = in.readString();
        orgName = in.readString();
        reportId = in.readString();
        s3url = in.readString();
    }

    public static final Creator<RecommendStock> CREATOR = new Creator<RecommendStock>() {
        @Override
        public RecommendStock createFromParcel(Parcel in) {
            return new RecommendStock(in);
        }

        @Override
        public RecommendStock[] newArray(int size) {
            return new RecommendStock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(orgName);
        dest.writeString(reportId);
        dest.writeString(s3url);
    }
}
