/*
 * Course record that Gson-style fields fill and that Android Parcelable moves between components.
 * writeToParcel and the Parcel constructor form a pair: they write and read the same fields in the
 * same fixed sequence, which is not declaration order. The CourseState enum is encoded as its
 * ordinal, with -1 marking null. Nested Assistant, Professor and Summary values go through their
 * own Parcelable code.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sina.ggt.httpprovider.data.e.CourseState;

import java.util.List;


public class CourseInfo implements Parcelable {




    public int id;
    public int pid;
    public String title;
    public String description;
    public String cover;
    public int rid;
    public int sid;
    public boolean shouldPay;
    /**
     * Filled from the JSON key "status"; renaming the Java field does not change that key.
     */
    @SerializedName("status")
    public CourseState coursestate;
    public String video;
    public int aid;
    public int author;
    public int read;
    public int readBase;
    public int good;
    public int goodBase;
    public String series;
    public String createdAt;
    public String updatedAt;
    public String deletedAt;
    public Assistant assistant;
    public Professor professor;
    public int order;
    public int paidNum;
    public int paidBase;
    public String activeTime;


    public String show;

    public int readSum;
    public int goodSum;
    public boolean hasGood;

    public boolean hasEnd;
    public int lastDay;
    public boolean hasPaid;
    public String tags;

    public List<Summary> summary;

    /**
     * Declaring the Parcel constructor removes the implicit no-arg one, so this keeps a plain way
     * to create an empty instance.
     */
    public CourseInfo() {
    }

    @Override
    public int describeContents() {
        // 0 reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.pid);
        dest.writeInt(this.rid);
        dest.writeInt(this.sid);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.cover);
        // Booleans travel as one byte, 1 or 0, and are read back as != 0.
        dest.writeByte(this.shouldPay ? (byte) 1 : (byte) 0);
        // Stores the enum as its ordinal, with -1 for null; e.g. the third constant is written as
        // 2. Reordering the CourseState constants changes what an already written value decodes
        // to.
        dest.writeInt(this.coursestate == null ? -1 : this.coursestate.ordinal());
        dest.writeString(this.video);
        dest.writeInt(this.aid);
        dest.writeInt(this.author);
        dest.writeInt(this.read);
        dest.writeInt(this.readBase);
        dest.writeInt(this.good);
        dest.writeInt(this.goodBase);
        dest.writeString(this.series);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.deletedAt);
        // writeParcelable also records the class name, so the reader must pass a class loader that
        // can load it.
        dest.writeParcelable(this.assistant, flags);
        dest.writeInt(this.readSum);
        dest.writeInt(this.goodSum);
        dest.writeByte(this.hasGood ? (byte) 1 : (byte) 0);
        dest.writeString(this.show);
        // Writes the list size, or -1 for a null list, followed by each element through its own
        // writeToParcel.
        dest.writeTypedList(this.summary);
        dest.writeParcelable(this.professor, flags);
        dest.writeInt(this.order);
        dest.writeInt(this.paidNum);
        dest.writeInt(this.paidBase);
        dest.writeByte(this.hasEnd ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lastDay);
        dest.writeByte(this.hasPaid ? (byte) 1 : (byte) 0);
        dest.writeString(this.activeTime);
        dest.writeString(this.tags);
    }

    /**
     * Must read in exactly the order writeToParcel wrote; one mismatched read shifts every value
     * after it.
     */
    protected CourseInfo(Parcel in) {
        this.id = in.readInt();
        this.pid = in.readInt();
        this.rid = in.readInt();
        this.sid = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.cover = in.readString();
        this.shouldPay = in.readByte() != 0;
        int tmpCoursestate = in.readInt();
        // -1 gives back null; any other value indexes values(), so an ordinal outside the enum's
        // range throws ArrayIndexOutOfBoundsException.
        this.coursestate = tmpCoursestate == -1 ? null : CourseState.values()[tmpCoursestate];
        this.video = in.readString();
        this.aid = in.readInt();
        this.author = in.readInt();
        this.read = in.readInt();
        this.readBase = in.readInt();
        this.good = in.readInt();
        this.goodBase = in.readInt();
        this.series = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.deletedAt = in.readString();
        // Assistant's class loader is used to load the nested class named in the parcel.
        this.assistant = in.readParcelable(Assistant.class.getClassLoader());
        this.readSum = in.readInt();
        this.goodSum = in.readInt();
        this.hasGood = in.readByte() != 0;
        this.show = in.readString();
        // Gives null when the writer saw a null list; otherwise it builds a new ArrayList through
        // Summary.CREATOR.
        this.summary = in.createTypedArrayList(Summary.CREATOR);
        this.professor = in.readParcelable(Professor.class.getClassLoader());
        this.order = in.readInt();
        this.paidNum = in.readInt();
        this.paidBase = in.readInt();
        this.hasEnd = in.readByte() != 0;
        this.lastDay = in.readInt();
        this.hasPaid = in.readByte() != 0;
        this.activeTime = in.readString();
        this.tags = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this static CREATOR field by name to rebuild single
     * instances and arrays.
     */
    public static final Creator<CourseInfo> CREATOR = new Creator<CourseInfo>() {
        @Override
        public CourseInfo createFromParcel(Parcel source) {
            return new CourseInfo(source);
        }

        @Override
        public CourseInfo[] newArray(int size) {
            return new CourseInfo[size];
        }
    };
}
