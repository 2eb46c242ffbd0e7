/*
 * Parcelable record of four strings that a chat comment's JSON content is read into. The Parcel
 * constructor and writeToParcel keep one field order, and CREATOR rebuilds instances from that.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The picture part of a live chat comment (its content is this JSON): a title, subtitle, text and an image url.
 */
public class TextImageJson implements Parcelable {
    public String title;
    public String url;
    public String subTitle;
    public String context;

    public TextImageJson() {
    }

    /**
     * Reads title, url, subTitle and context in the order writeToParcel writes them. A Parcel
     * carries no field names, so this order is the only link between the two methods.
     */
    protected TextImageJson(Parcel in) {
        title = in.readString();
        url = in.readString();
        subTitle = in.readString();
        context = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(subTitle);
        dest.writeString(context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform uses this creator to rebuild a TextImageJson, or an array of them, from a
     * Parcel.
     */
    public static final Creator<TextImageJson> CREATOR = new Creator<TextImageJson>() {
        @Override
        public TextImageJson createFromParcel(Parcel source) {
            return new TextImageJson(source);
        }

        @Override
        public TextImageJson[] newArray(int size) {
            return new TextImageJson[size];
        }
    };
}
