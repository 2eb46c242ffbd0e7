/*
 * Live-room title record that can be passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel move the fields in one fixed order: id, then group and type, pid,
 * then liveDate, cover, createdAt and updatedAt, and finally the nested Professor. CREATOR links
 * the two when Android unparcels an instance.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ClassName LiveAnnouncement
 * @Description 直播间标题数据
 */

public class LiveAnnouncement implements Parcelable {

    public int id;
    public String group;
    public String type;
    public int pid;
    public String liveDate;
    public String cover;
    public String createdAt;
    public String updatedAt;
    public Professor professor;

    public LiveAnnouncement() {

    }

    /**
     * Reads must follow writeToParcel's order exactly. Professor's class loader is passed so that
     * the nested object can be rebuilt.
     */
    protected LiveAnnouncement(Parcel in) {
        id = in.readInt();
        group = in.readString();
        type = in.readString();
        pid = in.readInt();
        liveDate = in.readString();
        cover = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        professor = in.readParcelable(Professor.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(group);
        dest.writeString(type);
        dest.writeInt(pid);
        dest.writeString(liveDate);
        dest.writeString(cover);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        // Professor is written last and must itself be Parcelable; a null professor is written as
        // null and comes back as null.
        dest.writeParcelable(professor, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name to unparcel instances and arrays.
     */
    public static final Creator<LiveAnnouncement> CREATOR = new Creator<LiveAnnouncement>() {
        @Override
        public LiveAnnouncement createFromParcel(Parcel in) {
            return new LiveAnnouncement(in);
        }

        @Override
        public LiveAnnouncement[] newArray(int size) {
            return new LiveAnnouncement[size];
        }

    };
}
