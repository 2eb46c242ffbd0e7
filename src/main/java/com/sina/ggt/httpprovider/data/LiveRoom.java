/*
 * Models a live room as Gson reads it from JSON and lets Android pass it between components as a
 * Parcelable. The checks below combine two enums: type, the broadcast status read from JSON
 * "status", and liveRoomType, the room kind read from JSON "type". writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. Enums travel as their ordinal, with
 * -1 standing for null.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sina.ggt.httpprovider.data.e.LiveRoomType;
import com.sina.ggt.httpprovider.data.e.LiveType;

/**
 * 直播房间
 */
public class LiveRoom implements Parcelable {

    /**
     * JSON "id" fills roomId, and JSON "vid" below fills videoId.
     */
    @SerializedName("id")
    public int roomId;

    public String name;

    /**
     * 直播视频
     */
    public String video;

    public String videoCover;

    @SerializedName("vid")
    public int videoId;

    /**
     * 直播状态
     */
    @SerializedName("status")
    public LiveType type;

    public String createdAt;

    public String updatedAt;

    public String deletedAt;

    /**
     * 封面图
     */
    public String banner;

    public PreviousVideo previousVideo;

    /**
     * 主播
     */
    public Professor professor;

    /**
     * 公告
     */
    public String title;

    /**
     * 聊天小助手的pid
     */
    public String pid;

    /**
     * 在线人数显示的基准值，真实值增加这个值后显示
     * 在线人数 = 真实人数 + 基准值
     */
    @SerializedName("onlineNum")
    public int onlineNumBase;

    /**
     * 在线人数显示真实值
     */
    @SerializedName("online")
    public int onlineNumReality;

    /**
     * 直播房间类型
     */
    @SerializedName("type")
    public LiveRoomType liveRoomType;

    /**
     * Compares only the room kind. A null liveRoomType makes this check and isVideoLive return
     * false.
     */
    public boolean isTextLive() {
        return this.liveRoomType == LiveRoomType.TEXT;
    }

    public boolean isVideoLive() {
        return this.liveRoomType == LiveRoomType.VIDEO;
    }

    /**
     * 无论是否在直播中，只要战法在回放中就显示为回放状态
     */
    public boolean isTacticsType() {
        // A TACTICS room counts only while its status is RECORDED, so a TACTICS room that is LIVE
        // returns false here.
        return this.liveRoomType == LiveRoomType.TACTICS && isClosedState();
    }

    /**
     * 是否是直播中
     */
    public boolean isLivingState() {
        return type == LiveType.LIVE;
    }


    /**
     * 历史回放
     */
    public boolean isClosedState() {
        return type == LiveType.RECORDED;
    }

    /**
     * 判断能否可以显示视频
     */
    public boolean hasVideo() {
        // True only for a LIVE status with kind TACTICS or VIDEO. For example, a LIVE TEXT room or
        // a RECORDED VIDEO room gives false.
        return type == LiveType.LIVE && (liveRoomType == LiveRoomType.TACTICS || liveRoomType == LiveRoomType.VIDEO);
    }


    /**
     * Leaves every field at its default value of 0 or null.
     */
    public LiveRoom() {
    }

    protected LiveRoom(Parcel in) {
        this.roomId = in.readInt();
        this.name = in.readString();
        this.video = in.readString();
        this.videoCover = in.readString();
        this.videoId = in.readInt();
        // -1 decodes back to null. Any other value indexes LiveType.values(), so the enum's
        // constant order must match on the writing and reading sides.
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : LiveType.values()[tmpType];
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.deletedAt = in.readString();
        this.banner = in.readString();
        // Each nested Parcelable needs its own class's loader so the Parcel can recreate the
        // concrete type.
        this.previousVideo = in.readParcelable(PreviousVideo.class.getClassLoader());
        this.professor = in.readParcelable(Professor.class.getClassLoader());
        this.title = in.readString();
        this.pid = in.readString();
        this.onlineNumBase = in.readInt();
        this.onlineNumReality = in.readInt();
        int tmpLiveRoomType = in.readInt();
        this.liveRoomType = tmpLiveRoomType == -1 ? null : LiveRoomType.values()[tmpLiveRoomType];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.roomId);
        dest.writeString(this.name);
        dest.writeString(this.video);
        dest.writeString(this.videoCover);
        dest.writeInt(this.videoId);
        // Writes the ordinal, or -1 when type is null, to match the decoding in the constructor.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.deletedAt);
        dest.writeString(this.banner);
        dest.writeParcelable(this.previousVideo, flags);
        dest.writeParcelable(this.professor, flags);
        dest.writeString(this.title);
        dest.writeString(this.pid);
        dest.writeInt(this.onlineNumBase);
        dest.writeInt(this.onlineNumReality);
        dest.writeInt(this.liveRoomType == null ? -1 : this.liveRoomType.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this CREATOR. createFromParcel hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<LiveRoom> CREATOR = new Creator<LiveRoom>() {
        @Override
        public LiveRoom createFromParcel(Parcel source) {
            return new LiveRoom(source);
        }

        @Override
        public LiveRoom[] newArray(int size) {
            return new LiveRoom[size];
        }
    };
}
