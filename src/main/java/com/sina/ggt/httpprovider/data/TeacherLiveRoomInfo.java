/*
 * Live-room record passed as a Parcelable, embedding its video state and current period as nested
 * Parcelables.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherLiveRoomInfo implements Parcelable {

    public String roomName;
    public String roomNo;
    public int companyId;
    public TeacherLiveRoomVideo roomVideoBean;
    public TeacherLiveRoomPeriod periodBean;

    /**
     * Read order must match writeToParcel: two strings, then the video and period objects, then
     * companyId last. Each nested read uses that class's own class loader so its CREATOR can be
     * found.
     */
    protected TeacherLiveRoomInfo(Parcel in) {
        roomName = in.readString();
        roomNo = in.readString();
        roomVideoBean = in.readParcelable(TeacherLiveRoomVideo.class.getClassLoader());
        periodBean = in.readParcelable(TeacherLiveRoomPeriod.class.getClassLoader());
        companyId = in.readInt();
    }

    public static final Creator<TeacherLiveRoomInfo> CREATOR = new Creator<TeacherLiveRoomInfo>() {
        @Override
        public TeacherLiveRoomInfo createFromParcel(Parcel in) {
            return new TeacherLiveRoomInfo(in);
        }

        @Override
        public TeacherLiveRoomInfo[] newArray(int size) {
            return new TeacherLiveRoomInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomName);
        dest.writeString(roomNo);
        // Nested objects are written with the same flags this method receives.
        dest.writeParcelable(roomVideoBean, flags);
        dest.writeParcelable(periodBean, flags);
        dest.writeInt(companyId);
    }
}
