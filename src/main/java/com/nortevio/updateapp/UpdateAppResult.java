/*
 * Carries the result of an update check: whether the update is forced, where to download it, its
 * size, text and version name. It can be passed between components as a Parcelable.
 */
package com.nortevio.updateapp;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class UpdateAppResult implements Parcelable {

    public boolean forceUpdate;
    public String downloadUrl;
    public String title;
    public String description;
    public long size;
    public String versionName;

    /** 获取更新日志(description) */
    public String getDescription() {
        return this.description;
    }
    
    /** 判断是否有更新日志 */
    public boolean hasDescription() {
        // A null, empty or whitespace-only description counts as none.
        return this.description != null && ! TextUtils.isEmpty(description.trim());
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<UpdateAppResult> CREATOR = new Parcelable.Creator<UpdateAppResult>() {

        @Override
        public UpdateAppResult createFromParcel(Parcel source) {
            return new UpdateAppResult(source);
        }

        @Override
        public UpdateAppResult[] newArray(int size) {
            return new UpdateAppResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes downloadUrl, size, forceUpdate as one byte, then description. The Parcel
        // constructor must read them in exactly this order, or values land in the wrong fields.
        dest.writeString(this.downloadUrl);
        dest.writeLong(this.size);
        dest.writeByte(this.forceUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
    }

    public UpdateAppResult() {
    }

    protected UpdateAppResult(Parcel in) {
        this.downloadUrl = in.readString();
        this.size = in.readLong();
        this.forceUpdate = in.readByte() != 0;
        this.description = in.readString();
    }
}
