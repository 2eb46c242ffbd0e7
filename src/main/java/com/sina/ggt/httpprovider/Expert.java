/*
 * Parcelable model of an expert profile with a nested LiveRoomInfo, so both can be passed between
 * Android components through a Parcel. Each class's Parcel constructor reads its fields in exactly
 * the order its writeToParcel writes them, and each CREATOR lets the platform rebuild instances
 * from that stream. The expert stores its room with writeParcelable, which nests LiveRoomInfo's
 * own write and read pair inside the expert's stream.
 */
package com.sina.ggt.httpprovider;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Expert implements Parcelable {
    public int pid;
    public String name = "";       //姓名
    public String sign = "";   //标签
    public String brief = "";
    public String avatar = ""; //头像
    public String background = "";   //背景图
    public LiveRoomInfo liveRoomInfo;  //直播间信息

    /**
     * Reads in the same order writeToParcel writes: pid, five strings, the room, then background
     * once more; any change to one side must be made to the other or every later read shifts.
     */
    protected Expert(Parcel in) {
        pid = in.readInt();
        name = in.readString();
        sign = in.readString();
        brief = in.readString();
        avatar = in.readString();
        background = in.readString();
        // The LiveRoomInfo class loader lets the Parcel find the nested CREATOR; if
        // writeParcelable was given a null room, this reads back null.
        liveRoomInfo = in.readParcelable(LiveRoomInfo.class.getClassLoader());
        // Matches the final writeString(background) in writeToParcel, so this second read
        // overwrites background with the value written last.
        background = in.readString();
    }

    public static final Creator<Expert> CREATOR = new Creator<Expert>() {
        @Override
        public Expert createFromParcel(Parcel in) {
            return new Expert(in);
        }

        @Override
        public Expert[] newArray(int size) {
            return new Expert[size];
        }
    };

    /**
     * The write order here is the contract the Parcel constructor relies on; background goes out
     * both before and after the room.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pid);
        dest.writeString(name);
        dest.writeString(sign);
        dest.writeString(brief);
        dest.writeString(avatar);
        dest.writeString(background);
        dest.writeParcelable(liveRoomInfo, flags);
        dest.writeString(background);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class LiveRoomInfo implements Parcelable {
        private static final String STATE_LIVING = "直播";

        private static final String STATE_RECORDED = "录播";

        private static final String TYPE_TEXT = "文字";

        private static final String TYPE_VIDEO = "视频";

        public int id;
        public String name = ""; //课程名称
        public String title = "";   //直播间名字
        public String video = "";
        /**
         * Unlike the public string fields, status and type start as null and are changed only
         * through their setters or the Parcel.
         */
        private String status;
        private String type;

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Compares the constant against status, so a null status returns false rather than
         * throwing.
         */
        public boolean isLiving() {
            return STATE_LIVING.equals(status);
        }

        /**
         * True only when type equals TYPE_VIDEO and video is non-empty; TextUtils.isEmpty treats
         * null as empty, so a video-type room without a URL gives false.
         */
        public boolean isVideo() {
            return TYPE_VIDEO.equals(type) && !TextUtils.isEmpty(video);
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        /**
         * Reads id, name, title, video, status and type in the same order writeToParcel writes
         * them.
         */
        protected LiveRoomInfo(Parcel in) {
            id = in.readInt();
            name = in.readString();
            title = in.readString();
            video = in.readString();
            status = in.readString();
            type = in.readString();
        }

        public static final Creator<LiveRoomInfo> CREATOR = new Creator<LiveRoomInfo>() {
            @Override
            public LiveRoomInfo createFromParcel(Parcel in) {
                return new LiveRoomInfo(in);
            }

            @Override
            public LiveRoomInfo[] newArray(int size) {
                return new LiveRoomInfo[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(title);
            dest.writeString(video);
            dest.writeString(status);
            dest.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
