/*
 * Period of a live room, with its name, number and cover, plus a nested attribute object. The
 * period is flattened to and from a Parcel in the same four-step order.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherLiveRoomPeriod implements Parcelable {


    public String periodName;   // 期号名
    public String periodNo;     // 期号
    public String coverImage;   // 封面
    /**
     * Nested Parcelable holding the report start time.
     */
    public TeacherLiveRoomPeriodAttr attribute;

    /**
     * Reads three strings first, then the attribute through readParcelable with
     * TeacherLiveRoomPeriodAttr's class loader. This mirrors writeToParcel, and the two must
     * change together.
     */
    protected TeacherLiveRoomPeriod(Parcel in) {
        periodName = in.readString();
        periodNo = in.readString();
        coverImage = in.readString();
        attribute = in.readParcelable(TeacherLiveRoomPeriodAttr.class.getClassLoader());
    }

    public static final Creator<TeacherLiveRoomPeriod> CREATOR = new Creator<TeacherLiveRoomPeriod>() {
        @Override
        public TeacherLiveRoomPeriod createFromParcel(Parcel in) {
            return new TeacherLiveRoomPeriod(in);
        }

        @Override
        public TeacherLiveRoomPeriod[] newArray(int size) {
            return new TeacherLiveRoomPeriod[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(periodName);
        dest.writeString(periodNo);
        dest.writeString(coverImage);
        dest.writeParcelable(attribute, flags);
    }
}
