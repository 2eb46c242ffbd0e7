/*
 * Groups the PreviousVideo entries listed under one date string and carries them across Android
 * Parcels, with writeToParcel and the Parcel constructor handling the same two fields in the same
 * order.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PreviousListVideo implements Parcelable {

    public String date;
    public List<PreviousVideo> videos;

    public PreviousListVideo() {
    }

    /**
     * Reads date first and then the typed list, mirroring writeToParcel; changing the order on
     * only one side would misread the parcel.
     */
    protected PreviousListVideo(Parcel in) {
        date = in.readString();
        videos = in.createTypedArrayList(PreviousVideo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeTypedList(this.videos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PreviousListVideo> CREATOR = new Parcelable.Creator<PreviousListVideo>() {
        @Override
        public PreviousListVideo createFromParcel(Parcel source) {
            return new PreviousListVideo(source);
        }

        @Override
        public PreviousListVideo[] newArray(int size) {
            return new PreviousListVideo[size];
        }
    };
}
