/*
 * Parcelable teacher record with three string fields, written to and read from the Parcel in the
 * same order.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

/** A teacher of a live room: number, name and avatar. */
public class Teacher implements Parcelable {
    public String teacherNo;
    public String name;
    public String logo;

    /**
     * The no-arg constructor creates an empty teacher whose fields are set later.
     */
    public Teacher() {
    }

    /**
     * Reads teacherNo, name and logo in the order writeToParcel writes them. If the writes were
     * reordered and the reads were not, the name would land in teacherNo.
     */
    protected Teacher(Parcel in) {
        teacherNo = in.readString();
        name = in.readString();
        logo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teacherNo);
        dest.writeString(name);
        dest.writeString(logo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Teacher> CREATOR = new Creator<Teacher>() {
        @Override
        public Teacher createFromParcel(Parcel in) {
            return new Teacher(in);
        }

        @Override
        public Teacher[] newArray(int size) {
            return new Teacher[size];
        }
    };
}
