/*
 * Video state of a live room, with videoActive and status as ints parcelled in that order.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherLiveRoomVideo implements Parcelable {

    /**
     * Matches the live value 1 of videoActive.
     */
    public static final int VIDEO_ACTIVE_LIVING = 1;

    public int videoActive; // 0表示录播  1表示直播
    public int status;      // 0未准备，1视频准备中，2视频消息开启，准备中消息开启，3视频直播中，准备中消息关闭，4直播结束，准备中消息关闭

    /**
     * Reads videoActive, then status, the same order writeToParcel writes them. Swapping them
     * would turn a status of 3 into a videoActive of 3.
     */
    protected TeacherLiveRoomVideo(Parcel in) {
        videoActive = in.readInt();
        status = in.readInt();
    }

    public static final Creator<TeacherLiveRoomVideo> CREATOR = new Creator<TeacherLiveRoomVideo>() {
        @Override
        public TeacherLiveRoomVideo createFromParcel(Parcel in) {
            return new TeacherLiveRoomVideo(in);
        }

        @Override
        public TeacherLiveRoomVideo[] newArray(int size) {
            return new TeacherLiveRoomVideo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(videoActive);
        dest.writeInt(status);
    }
}
