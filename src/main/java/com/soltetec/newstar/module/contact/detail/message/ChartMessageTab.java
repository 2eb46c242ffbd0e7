/*
 * A message tab that also carries the instrument id of a chart, and can be rebuilt from a Parcel.
 * It extends MessageTab, so the parent's fields are written and read first and instrumentId
 * follows them.
 */
package com.soltetec.newstar.module.contact.detail.message;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.soltetec.newstar.module.MessageListAdapter;
import com.soltetec.newstar.module.contact.MessageTab;

public class ChartMessageTab extends MessageTab {

    public String instrumentId;

    public ChartMessageTab(String instrumentId, String title, String id) {
        super(title, id);
        this.instrumentId = instrumentId;
    }

    @Override
    public MessageListAdapter createListAdapter(Fragment fragment) {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor: the parent's fields first, then
     * instrumentId, or the read would pick up the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(instrumentId);
    }

    /**
     * Reads in the same order writeToParcel wrote, letting the parent consume its fields before
     * instrumentId is read.
     */
    protected ChartMessageTab(Parcel in) {
        super(in);
        instrumentId = in.readString();
    }

    /**
     * Android uses this creator to rebuild tabs from a Parcel; newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<ChartMessageTab> CREATOR = new Parcelable.Creator<ChartMessageTab>() {
        public ChartMessageTab createFromParcel(Parcel source) {
            return new ChartMessageTab(source);
        }

        public ChartMessageTab[] newArray(int size) {
            return new ChartMessageTab[size];
        }

    };

}
