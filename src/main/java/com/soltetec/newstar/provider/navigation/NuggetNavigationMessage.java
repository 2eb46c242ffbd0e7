/*
 * Carries a NavigationRoute and its string params inside an Intent, placed there by
 * NavigationHelper.buildIntent under the class's simple name. The route travels as its ordinal,
 * with -1 for null, and the params travel as a Serializable HashMap. Both are read back in the
 * same order they were written.
 */
package com.soltetec.newstar.provider.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * The router message, store data to parcelable object.
 */
public class NuggetNavigationMessage implements Parcelable {

    public NavigationRoute route;
    public HashMap<String, String> params;

    public NuggetNavigationMessage() {
    }

    protected NuggetNavigationMessage(Parcel in) {
        int tmpRoute = in.readInt();
        // The ordinal is only valid against the same NavigationRoute constant order that wrote it.
        this.route = tmpRoute == -1 ? null : NavigationRoute.values()[tmpRoute];
        // May be null, because the helper stores a null map when an address has no query.
        this.params = (java.util.HashMap<String, String>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reading constructor: the int first, then the map.
        dest.writeInt(this.route == null ? -1 : this.route.ordinal());
        dest.writeSerializable(this.params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NuggetNavigationMessage> CREATOR = new Parcelable.Creator<NuggetNavigationMessage>() {
        @Override
        public NuggetNavigationMessage createFromParcel(Parcel source) {
            return new NuggetNavigationMessage(source);
        }

        @Override
        public NuggetNavigationMessage[] newArray(int size) {
            return new NuggetNavigationMessage[size];
        }
    };
}
