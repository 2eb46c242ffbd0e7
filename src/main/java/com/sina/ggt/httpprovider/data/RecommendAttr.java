/*
 * Holds the media, image and stock attributes of a recommended item, and moves its twelve string
 * fields through parcels in one fixed order.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorneza.data.Stock;

import java.util.ArrayList;
import java.util.List;

/**
 * RecommendAttr
 */
public class RecommendAttr implements Parcelable {
    public String dataType;
    public String videoSource;
    public String articleVideo;
    public String videoDuration;//视频时长
    public String audioSource;
    public String articleAudio;
    public String audioDuration;//音频时长
    public String circleNewsId;//言论id
    public String imageUrl;
    public String bgImageUrl;
    public String stock;
    public static final String VIDEO_TYPE_NORMAL = "1";

    /**
     * stockList is not written to the parcel; a copy rebuilt from a parcel gets a fresh empty list
     * from this initializer, since field initializers run before the constructor body.
     */
    public List<Stock> stockList = new ArrayList<>();
    public String wenzhangpeitu;

    /**
     * The only constructor reads from a parcel; the read order here must match writeToParcel field
     * for field, or each later string lands in the wrong field.
     */
    protected RecommendAttr(Parcel in) {
        dataType = in.readString();
        videoSource = in.readString();
        articleVideo = in.readString();
        videoDuration = in.readString();
        audioSource = in.readString();
        articleAudio = in.readString();
        audioDuration = in.readString();
        circleNewsId = in.readString();
        imageUrl = in.readString();
        bgImageUrl = in.readString();
        stock = in.readString();
        wenzhangpeitu = in.readString();
    }

    /**
     * Writes the same twelve strings, ending with wenzhangpeitu, in the order the parcel
     * constructor reads them; null strings round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataType);
        dest.writeString(videoSource);
        dest.writeString(articleVideo);
        dest.writeString(videoDuration);
        dest.writeString(audioSource);
        dest.writeString(articleAudio);
        dest.writeString(audioDuration);
        dest.writeString(circleNewsId);
        dest.writeString(imageUrl);
        dest.writeString(bgImageUrl);
        dest.writeString(stock);
        dest.writeString(wenzhangpeitu);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecommendAttr> CREATOR = new Creator<RecommendAttr>() {
        @Override
        public RecommendAttr createFromParcel(Parcel in) {
            return new RecommendAttr(in);
        }

        @Override
        public RecommendAttr[] newArray(int size) {
            return new RecommendAttr[size];
        }
    };
}
