/*
 * Models one video entry, together with its Assistant and a list of Summary items, as a
 * Gson-mapped record that also travels through Android Parcels. The Parcel constructor reads every
 * field in exactly the order writeToParcel writes them. The nested Assistant and Summary values go
 * through their own Parcelable code, and getVideoTag builds a key from two ids.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreviousVideo implements Parcelable {

    public int roomId;
    /**
     * The JSON key "id" fills videoId, so the Java name differs from the key.
     */
    @SerializedName("id")
    public int videoId;
    public String title;
    public String description;
    public String img;
    public String video;
    public String createdAt;
    public String updatedAt;
    public String deletedAt;
    public Assistant assistant;
    public List<Summary> summary;
    public String type;
    public int aid;
    public int likeCount;
    public int baseLikeCount;
    public String date;
    public int rid;

    /**
     * hasGood is sent as one byte: 1 for true and 0 for false. Any nonzero byte reads back as
     * true.
     */
    public boolean hasGood;

    public PreviousVideo() {
    }

    protected PreviousVideo(Parcel in) {
        roomId = in.readInt();
        videoId = in.readInt();
        title = in.readString();
        description = in.readString();
        img = in.readString();
        video = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        deletedAt = in.readString();
        // Assistant is read with its own class loader so the nested Parcelable can be found; a
        // null written by writeParcelable comes back as null.
        assistant = in.readParcelable(Assistant.class.getClassLoader());
        summary = in.createTypedArrayList(Summary.CREATOR);
        type = in.readString();
        aid = in.readInt();
        likeCount = in.readInt();
        baseLikeCount = in.readInt();
        date = in.readString();
        rid = in.readInt();
        hasGood = in.readByte() != 0;
    }

    /**
     * Joins roomId and videoId with an underscore: roomId 12 and videoId 345 give "12_345", and
     * ids left at zero give "0_0".
     */
    public String getVideoTag() {
        return this.roomId + "_" + this.videoId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.roomId);
        dest.writeInt(this.videoId);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.img);
        dest.writeString(this.video);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.deletedAt);
        dest.writeParcelable(this.assistant, flags);
        dest.writeTypedList(this.summary);
        dest.writeString(this.type);
        dest.writeInt(this.aid);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.baseLikeCount);
        dest.writeString(this.date);
        dest.writeInt(this.rid);
        dest.writeByte(this.hasGood ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PreviousVideo> CREATOR = new Parcelable.Creator<PreviousVideo>() {
        @Override
        public PreviousVideo createFromParcel(Parcel source) {
            return new PreviousVideo(source);
        }

        @Override
        public PreviousVideo[] newArray(int size) {
            return new PreviousVideo[size];
        }
    };
}
