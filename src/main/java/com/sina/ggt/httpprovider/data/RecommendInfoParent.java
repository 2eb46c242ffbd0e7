/*
 * Holds the author, counters, timestamps, text, and top and column settings of one news item, plus
 * local display flags. It parcels a fixed subset of its fields in one order shared by its
 * constructor and writeToParcel, and RecommendInfo repeats that order after its own attribute.
 * columnBeans, labels, stockList, hightlightFields, appImageUrlList and the local flags are not
 * parcelled, so a rebuilt copy has them at their defaults.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorneza.data.Stock;

import java.util.ArrayList;
import java.util.List;

/**
 * Base model for recommended news items.
 */
public class RecommendInfoParent implements Parcelable {
    public RecommendAuthor author;//用户信息
    public long baseHitCount;//浏览量
    public long basePraisesCount;//赞总数信息
    public List<String> columnCodes;//标签id
    public long hitCount;//浏览数
    public String newsId;
    public long isSupport;//是否喜欢文章
    public long praisesCount;//点赞信息
    public long reviewCount;//回复信息
    public long showTime;//展示时间戳
    public long sortTimestamp;//排序时间戳
    public long publishTime;//发布时间戳
    public String source;
    public String title;
    public String content;
    public String introduction;
    public String description;
    public int topNum;
    public int topStatus;
    public int isShowColumn;
    public RecommendExtInfo ext;
    public List<RecommendColum> columnBeans;
    public String sensorType;
    /**
     * Initialized so callers get an empty list rather than null, including on copies rebuilt from
     * a parcel, since initializers run before the parcel constructor's body.
     */
    public List<Stock> stockList = new ArrayList<>();

    public List<RecommendLabel> labels;
    public HightLightFields hightlightFields;
    public boolean isExpand;//本地字段用于判断文章是否展开全文
    public boolean isRead;//本地字段用于判断是否已读
    public List<String> appImageUrlList;
    public boolean isLoadedVideoUrl;//标示是否已经获取了视频地址

    /**
     * True only when topStatus is exactly 1; 0, 2 or any other value gives false.
     */
    public boolean isTop() {
        return topStatus == 1;
    }

    /**
     * isSupport is a long, so 1L gives true and any other value gives false.
     */
    public boolean supports() {
        return 1 == isSupport;
    }

    public RecommendInfoParent() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; author and ext are nested
     * parcelables read with their own class loaders and may come back null.
     */
    protected RecommendInfoParent(Parcel in) {
        author = in.readParcelable(RecommendAuthor.class.getClassLoader());
        baseHitCount = in.readLong();
        basePraisesCount = in.readLong();
        columnCodes = in.createStringArrayList();
        hitCount = in.readLong();
        newsId = in.readString();
        isSupport = in.readLong();
        praisesCount = in.readLong();
        reviewCount = in.readLong();
        showTime = in.readLong();
        sortTimestamp = in.readLong();
        publishTime = in.readLong();
        source = in.readString();
        title = in.readString();
        content = in.readString();
        introduction = in.readString();
        description = in.readString();
        topNum = in.readInt();
        topStatus = in.readInt();
        ext = in.readParcelable(RecommendExtInfo.class.getClassLoader());
        isShowColumn = in.readInt();
        sensorType = in.readString();
    }

    /**
     * Any field added here must be added at the same position in the parcel constructor and in
     * both RecommendInfo parcel methods, which repeat this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(author, flags);
        dest.writeLong(baseHitCount);
        dest.writeLong(basePraisesCount);
        dest.writeStringList(columnCodes);
        dest.writeLong(hitCount);
        dest.writeString(newsId);
        dest.writeLong(isSupport);
        dest.writeLong(praisesCount);
        dest.writeLong(reviewCount);
        dest.writeLong(showTime);
        dest.writeLong(sortTimestamp);
        dest.writeLong(publishTime);
        dest.writeString(source);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(introduction);
        dest.writeString(description);
        dest.writeInt(topNum);
        dest.writeInt(topStatus);
        dest.writeParcelable(ext, flags);
        dest.writeInt(isShowColumn);
        dest.writeString(sensorType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads what this class's own writeToParcel writes; RecommendInfo has its own CREATOR.
     */
    public static final Creator<RecommendInfoParent> CREATOR = new Creator<RecommendInfoParent>() {
        @Override
        public RecommendInfoParent createFromParcel(Parcel in) {
            return new RecommendInfoParent(in);
        }

        @Override
        public RecommendInfoParent[] newArray(int size) {
            return new RecommendInfoParent[size];
        }
    };
}
