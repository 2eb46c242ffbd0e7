/* Stand-in for the app's customised StarrySky audio player (not served by the registry): one audio
   item of the play list, with the app's own fields. */
package com.lzx.starrysky.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SongInfo implements Parcelable {
    private String songId = "";
    private String songUrl = "";
    private String songName = "";
    private String songCover = "";
    private String artist = "";
    private String artistId = "";
    private long duration;
    private long playCount;
    private String publishTime = "";
    private long sortTimestamp;
    private int status;
    private String videoType;
    private String articleNewsId = "";

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSongCover() {
        return songCover;
    }

    public void setSongCover(String songCover) {
        this.songCover = songCover;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public long getSortTimestamp() {
        return sortTimestamp;
    }

    public void setSortTimestamp(long sortTimestamp) {
        this.sortTimestamp = sortTimestamp;
    }

    /** The row status the radio list draws its divider lines by. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    /** Id of the view point (article) this audio belongs to. */
    public String getArticleNewsId() {
        return articleNewsId;
    }

    public void setArticleNewsId(String articleNewsId) {
        this.articleNewsId = articleNewsId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(songId);
        dest.writeString(songUrl);
        dest.writeString(songName);
        dest.writeString(songCover);
        dest.writeString(artist);
        dest.writeString(artistId);
        dest.writeLong(duration);
        dest.writeLong(playCount);
        dest.writeString(publishTime);
        dest.writeLong(sortTimestamp);
        dest.writeInt(status);
        dest.writeString(videoType);
        dest.writeString(articleNewsId);
    }

    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel in) {
            SongInfo info = new SongInfo();
            info.songId = in.readString();
            info.songUrl = in.readString();
            info.songName = in.readString();
            info.songCover = in.readString();
            info.artist = in.readString();
            info.artistId = in.readString();
            info.duration = in.readLong();
            info.playCount = in.readLong();
            info.publishTime = in.readString();
            info.sortTimestamp = in.readLong();
            info.status = in.readInt();
            info.videoType = in.readString();
            info.articleNewsId = in.readString();
            return info;
        }

        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };
}
