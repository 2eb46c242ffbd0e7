/*
 * Carries a programme's room id, professor and live room across Android parcels. The three values
 * are written and read in one fixed order, so the parcel constructor mirrors writeToParcel.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Programme implements Parcelable {
    public int rid;
    public Professor professor;
    public LiveRoom room;

    public Programme() {
    }

    /**
     * Reads rid, then professor, then room, in exactly the order writeToParcel writes them;
     * reordering either side would misread the parcel.
     */
    protected Programme(Parcel in) {
        rid = in.readInt();
        professor = in.readParcelable(Professor.class.getClassLoader());
        room = in.readParcelable(LiveRoom.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rid);
        dest.writeParcelable(professor, flags);
        dest.writeParcelable(room, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Programme> CREATOR = new Creator<Programme>() {
        @Override
        public Programme createFromParcel(Parcel in) {
            return new Programme(in);
        }

        @Override
        public Programme[] newArray(int size) {
            return new Programme[size];
        }
    };

}
