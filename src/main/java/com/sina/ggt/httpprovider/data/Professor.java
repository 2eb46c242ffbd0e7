/*
 * Holds a professor profile that can be filled from JSON by Gson and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must keep the same field
 * order, with booleans stored as single bytes. type is not parcelled, so it is null after a round
 * trip. getTotalFans adds the two follower counts.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sina.ggt.httpprovider.data.e.ProfessorType;

import java.util.ArrayList;
import java.util.List;

public class Professor implements Parcelable {

    public int id;
    public String avatar;
    public String name;

    /**
     * Gson fills this from the JSON key sign, not introduce.
     */
    @SerializedName("sign")
    public String introduce;
    public int follow;
    public int followerNum;
    @Deprecated
    public boolean hasFollow;
    public ProfessorType type;
    public boolean liveStatus;
    public boolean bind;

    public boolean canBind;

    public String brief;

    public int order;//排序

    public List<Column> columns = new ArrayList<Column>();

    public Professor() {
    }

    /**
     * Each boolean comes back from one byte, where any non-zero value means true, to match the 1
     * or 0 bytes that writeToParcel writes.
     */
    protected Professor(Parcel in) {
        id = in.readInt();
        avatar = in.readString();
        name = in.readString();
        introduce = in.readString();
        follow = in.readInt();
        followerNum = in.readInt();
        hasFollow = in.readByte() != 0;
        liveStatus = in.readByte() != 0;
        bind = in.readByte() != 0;
        canBind = in.readByte() != 0;
        brief = in.readString();
        order = in.readInt();
        // Builds a new list through Column.CREATOR, replacing the empty default list.
        columns = in.createTypedArrayList(Column.CREATOR);
    }

    public static final Creator<Professor> CREATOR = new Creator<Professor>() {
        @Override
        public Professor createFromParcel(Parcel in) {
            return new Professor(in);
        }

        @Override
        public Professor[] newArray(int size) {
            return new Professor[size];
        }
    };

    /**
     * Sums the two counts, so follow 3 and followerNum 10 give 13.
     */
    public long getTotalFans() {
        return follow + followerNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(avatar);
        dest.writeString(name);
        dest.writeString(introduce);
        dest.writeInt(follow);
        dest.writeInt(followerNum);
        dest.writeByte((byte) (hasFollow ? 1 : 0));
        dest.writeByte((byte) (liveStatus ? 1 : 0));
        dest.writeByte((byte) (bind ? 1 : 0));
        dest.writeByte((byte) (canBind ? 1 : 0));
        dest.writeString(brief);
        dest.writeInt(order);
        // Written last so it lines up with createTypedArrayList at the end of the Parcel
        // constructor.
        dest.writeTypedList(columns);
    }


}
