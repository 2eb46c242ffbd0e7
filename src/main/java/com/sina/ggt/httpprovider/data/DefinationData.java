/*
 * Container for the playback choices of one video: a list of Defination options and one VideoBase
 * object holding descriptive strings and thumbnails. palyUrl offers a quick pick of the first
 * option's URL. Both levels are Android Parcelables: the outer writeToParcel writes the list and
 * then VideoBase, and the Parcel constructor reads them back in that order. The nested VideoBase
 * follows the same write and read pairing.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;


public class DefinationData implements Parcelable {

    /**
     * May be null; palyUrl checks for that, but getPlayInfoList returns the reference as it is.
     */
    private List<Defination> playInfoList;

    public void setPlayInfoList(List<Defination> playInfoList) {
        this.playInfoList = playInfoList;
    }

    public List<Defination> getPlayInfoList() {
        return playInfoList;
    }

    /**
     * Returns the first entry's play URL, or "" when the list is null or empty. Selection is
     * ignored: with entries [SD, HD] it returns the SD entry's URL even if HD has isCheck set. The
     * chosen entry's own URL can still be null.
     */
    public String palyUrl() {
        if (playInfoList != null && playInfoList.size() > 0) {
            return playInfoList.get(0).getPlayURL();
        }
        return "";
    }

    public VideoBase getVideoBase() {
        return videoBase;
    }

    public void setVideoBase(VideoBase videoBase) {
        this.videoBase = videoBase;
    }

    /**
     * Declared after its accessors; field position has no effect on the parcel, whose order
     * writeToParcel sets explicitly.
     */
    private VideoBase videoBase;


    /**
     * Nested Parcelable holding eight String fields and a list of thumbnail strings, each with a
     * plain getter and setter.
     */
    public static class VideoBase implements Parcelable {
        private String outputType;
        private String coverURL;
        private String duration;
        private String status;
        private String title;
        private String videoId;
        private String mediaType;
        private String transcodeMode;
        private List<String> thumbnailList;

        public void setOutputType(String outputType) {
            this.outputType = outputType;
        }

        public String getOutputType() {
            return this.outputType;
        }

        public void setCoverURL(String coverURL) {
            this.coverURL = coverURL;
        }

        public String getCoverURL() {
            return this.coverURL;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getDuration() {
            return this.duration;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return this.status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return this.title;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getVideoId() {
            return this.videoId;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getMediaType() {
            return this.mediaType;
        }

        public void setTranscodeMode(String transcodeMode) {
            this.transcodeMode = transcodeMode;
        }

        public String getTranscodeMode() {
            return this.transcodeMode;
        }

        public void setThumbnailList(List<String> thumbnailList) {
            this.thumbnailList = thumbnailList;
        }

        public List<String> getThumbnailList() {
            return this.thumbnailList;
        }

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-arg one.
         */
        public VideoBase() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.outputType);
            dest.writeString(this.coverURL);
            dest.writeString(this.duration);
            dest.writeString(this.status);
            dest.writeString(this.title);
            dest.writeString(this.videoId);
            dest.writeString(this.mediaType);
            dest.writeString(this.transcodeMode);
            // Writes the list size (-1 for null) and then each string; createStringArrayList reads
            // that back as a new ArrayList, or null.
            dest.writeStringList(this.thumbnailList);
        }

        /**
         * Reads in writeToParcel's order; a mismatch would put values into the wrong fields.
         */
        protected VideoBase(Parcel in) {
            this.outputType = in.readString();
            this.coverURL = in.readString();
            this.duration = in.readString();
            this.status = in.readString();
            this.title = in.readString();
            this.videoId = in.readString();
            this.mediaType = in.readString();
            this.transcodeMode = in.readString();
            this.thumbnailList = in.createStringArrayList();
        }

        /**
         * Static CREATOR looked up by name when a VideoBase is read with readParcelable.
         */
        public static final Creator<VideoBase> CREATOR = new Creator<VideoBase>() {
            @Override
            public VideoBase createFromParcel(Parcel source) {
                return new VideoBase(source);
            }

            @Override
            public VideoBase[] newArray(int size) {
                return new VideoBase[size];
            }
        };
    }

    /**
     * Explicit no-arg constructor, kept alongside the Parcel constructor.
     */
    public DefinationData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Defination is written through its own writeToParcel without its class name, so
        // reading needs Defination.CREATOR.
        dest.writeTypedList(this.playInfoList);
        // A null videoBase is written as a null marker and reads back as null.
        dest.writeParcelable(this.videoBase, flags);
    }

    protected DefinationData(Parcel in) {
        this.playInfoList = in.createTypedArrayList(Defination.CREATOR);
        // VideoBase's class loader is passed so the nested class named in the parcel can be
        // loaded.
        this.videoBase = in.readParcelable(VideoBase.class.getClassLoader());
    }

    public static final Creator<DefinationData> CREATOR = new Creator<DefinationData>() {
        @Override
        public DefinationData createFromParcel(Parcel source) {
            return new DefinationData(source);
        }

        @Override
        public DefinationData[] newArray(int size) {
            return new DefinationData[size];
        }
    };
}
