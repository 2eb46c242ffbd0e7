/*
 * Wraps one string, reportBeginTime, as a Parcelable so it can travel nested inside
 * TeacherLiveRoomPeriod.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherLiveRoomPeriodAttr implements Parcelable {

    public String reportBeginTime;

    /**
     * A single readString matches the single writeString in writeToParcel. A new field must be
     * added to both, in the same position.
     */
    protected TeacherLiveRoomPeriodAttr(Parcel in) {
        reportBeginTime = in.readString();
    }

    public static final Creator<TeacherLiveRoomPeriodAttr> CREATOR = new Creator<TeacherLiveRoomPeriodAttr>() {
        @Override
        public TeacherLiveRoomPeriodAttr createFromParcel(Parcel in) {
            return new TeacherLiveRoomPeriodAttr(in);
        }

        @Override
        public TeacherLiveRoomPeriodAttr[] newArray(int size) {
            return new TeacherLiveRoomPeriodAttr[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reportBeginTime);
    }
}
