/*
 * Parcelable assistant record: writeToParcel flattens id, name and avatar, and CREATOR turns a
 * Parcel back into an instance through the protected constructor.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Assistant implements Parcelable {

    public int id;
    public String name;
    public String avatar;

    /**
     * Leaves id at 0 and both strings null, for code that fills the fields directly.
     */
    public Assistant(){

    }

    /**
     * Reads id, name then avatar; this order must match writeToParcel exactly, or the fields get
     * swapped.
     */
    protected Assistant(Parcel in) {
        id = in.readInt();
        name = in.readString();
        avatar = in.readString();
    }

    public static final Creator<Assistant> CREATOR = new Creator<Assistant>() {
        @Override
        public Assistant createFromParcel(Parcel in) {
            return new Assistant(in);
        }

        @Override
        public Assistant[] newArray(int size) {
            return new Assistant[size];
        }
    };

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(avatar);
    }
}
