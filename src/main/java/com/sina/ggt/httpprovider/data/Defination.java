/*
 * One playback option for a video: size, dimensions, play URL and several text attributes, plus a
 * selection flag, with plain accessors and Android Parcelable support. getDefinition does not
 * return the stored code: it passes it through defination, which maps known codes to display
 * labels. The parcel keeps the raw code, so a round trip preserves it. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;


public class
Defination implements Parcelable {

    /**
     * Defaults to false; it is parceled as the first byte.
     */
    private boolean isCheck;
    private int width;
    private int height;
    private long size;
    private String playURL;
    private String bitrate;
    private String definition;
    private String duration;
    private String format;
    private String fps;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return this.width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return this.height;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSize() {
        return this.size;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }

    public String getPlayURL() {
        return this.playURL;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public String getBitrate() {
        return this.bitrate;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    /**
     * Returns a display label, not the stored field: e.g. a stored "HD" comes back as its mapped
     * label, while the raw "HD" is still what writeToParcel writes.
     */
    public String getDefinition() {
        return defination(definition);
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return this.format;
    }

    public void setFps(String fps) {
        this.fps = fps;
    }

    public String getFps() {
        return this.fps;
    }

    /**
     * Maps a code to a label by exact, case-sensitive match. "2K" and "4K" pass through unchanged.
     * Null, unknown or lower-case codes such as "sd" fall back to the same label as "LD".
     */
    public String defination(String definition) {
        // Calling equals on the literal makes a null argument match nothing instead of throwing.
        if ("OD".equals(definition)) {
            return "原画";
        } else if ("FD".equals(definition)) {
            return "流畅";
        } else if ("LD".equals(definition)) {
            return "标清";
        } else if ("SD".equals(definition)) {
            return "高清";
        } else if ("HD".equals(definition)) {
            return "超清";
        } else if ("2K".equals(definition)) {
            return definition;
        } else if ("4K".equals(definition)) {
            return definition;
        }
        return "标清";
    }

    /**
     * Kept because the Parcel constructor removes the implicit no-arg constructor.
     */
    public Defination() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // size is a long, so it needs writeLong and readLong; using an int call on one side would
        // misalign every later field.
        dest.writeLong(this.size);
        dest.writeString(this.playURL);
        dest.writeString(this.bitrate);
        dest.writeString(this.definition);
        dest.writeString(this.duration);
        dest.writeString(this.format);
        dest.writeString(this.fps);
    }

    /**
     * Reads back in writeToParcel's order; the definition field gets the raw code, not the label.
     */
    protected Defination(Parcel in) {
        this.isCheck = in.readByte() != 0;
        this.width = in.readInt();
        this.height = in.readInt();
        this.size = in.readLong();
        this.playURL = in.readString();
        this.bitrate = in.readString();
        this.definition = in.readString();
        this.duration = in.readString();
        this.format = in.readString();
        this.fps = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that the Parcelable mechanism uses to rebuild Defination instances and
     * arrays.
     */
    public static final Creator<Defination> CREATOR = new Creator<Defination>() {
        @Override
        public Defination createFromParcel(Parcel source) {
            return new Defination(source);
        }

        @Override
        public Defination[] newArray(int size) {
            return new Defination[size];
        }
    };
}
