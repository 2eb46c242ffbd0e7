/*
 * Describes one media item of a viewpoint, chiefly a video: its source, title, nested content
 * card, counters, play flags, display size, and a playback url stamped with the local time it was
 * fetched. urlEnable treats that url as usable for thirty minutes after localTime, since TIME is
 * 30 × 60 × 1000 = 1,800,000 ms. It is Parcelable, but tips is left out of the parcel, so a
 * rebuilt copy has tips set to null.
 */
package com.sina.ggt.httpprovider.data.viewpoint;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class ViewPointMediaInfo implements Parcelable {

    //半小时的时效
    public static final long TIME = 30 * 60 * 1000;
    public static final String SOURCE_INNER = "1";
    public static final String SOURCE_OUTER = "0";


    public String address;
    public String articleSource;
    public String remark;
    public String source;
    public String title;
    public ViewPointMediaContentInfo content;
    public String newsCode;
    public long duration;
    public long clicks;
    public boolean isLoadedVideoUrl;
    public boolean isPlaying;
    public String videoType;
    /**
     * 视频地址
     */
    public String url;
    /**
     * 获取播放url的本地时间
     */
    public long localTime;

    public ArrayList<ViewPointMediaTip> tips;

    /**
     * Width and height start at 0 and are parceled. ViewPointNewsInfo.videoFullScreen compares
     * them, and 0 by 0 gives false there.
     */
    private int width = 0;
    private int height = 0;

    /**
     * 视频第一帧的URL
     */
    public String thumbnail;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Needs both a non-empty url and an age under TIME. With a url fetched ten minutes ago,
     * 600,000 < 1,800,000 gives true. At exactly thirty minutes, or with localTime still 0, the
     * difference is not below TIME and the result is false.
     */
    public boolean urlEnable() {
        return !TextUtils.isEmpty(url) && (System.currentTimeMillis() - localTime < TIME);
    }

    protected ViewPointMediaInfo(Parcel in) {
        address = in.readString();
        articleSource = in.readString();
        remark = in.readString();
        source = in.readString();
        title = in.readString();
        content = in.readParcelable(ViewPointMediaContentInfo.class.getClassLoader());
        newsCode = in.readString();
        duration = in.readLong();
        clicks = in.readLong();
        // Each flag travels as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        isLoadedVideoUrl = in.readByte() != 0;
        isPlaying = in.readByte() != 0;
        videoType = in.readString();
        url = in.readString();
        localTime = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
        this.thumbnail = in.readString();
    }

    /**
     * True only when articleSource equals SOURCE_INNER, "1"; null, "0" or any other text gives
     * false.
     */
    public boolean isInnerSide() {
        return SOURCE_INNER.equals(articleSource);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field; tips is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(articleSource);
        dest.writeString(remark);
        dest.writeString(source);
        dest.writeString(title);
        dest.writeParcelable(content, flags);
        dest.writeString(newsCode);
        dest.writeLong(duration);
        dest.writeLong(clicks);
        dest.writeByte((byte) (isLoadedVideoUrl ? 1 : 0));
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeString(videoType);
        dest.writeString(url);
        dest.writeLong(localTime);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(thumbnail);
    }

    public static final Creator<ViewPointMediaInfo> CREATOR = new Creator<ViewPointMediaInfo>() {
        @Override
        public ViewPointMediaInfo createFromParcel(Parcel in) {
            return new ViewPointMediaInfo(in);
        }

        @Override
        public ViewPointMediaInfo[] newArray(int size) {
            return new ViewPointMediaInfo[size];
        }
    };
}
