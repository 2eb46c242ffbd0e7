/*
 * Adds an attribute block to the parent news item and parcels the whole item itself, rather than
 * through the parent's parcel methods. Its parcel layout is the attribute first, then the parent's
 * fields in the parent's own order.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页数据
 */
public class RecommendInfo extends RecommendInfoParent implements Parcelable {

    public RecommendAttr attribute;

    public RecommendInfo() {
    }

    /**
     * Does not call the parent's parcel constructor, so the parent's no-arg constructor runs and
     * every inherited field is set here; the order must stay identical to writeToParcel below.
     */
    protected RecommendInfo(Parcel in) {
        attribute = in.readParcelable(RecommendAttr.class.getClassLoader());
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
     * Writes attribute first and then repeats the parent's field sequence instead of calling
     * super.writeToParcel. A new parcelled field in the parent must therefore also be added here
     * and in the constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(attribute, flags);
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
     * Its layout differs from the parent's by the leading attribute, so parcels of the two classes
     * are not interchangeable.
     */
    public static final Creator<RecommendInfo> CREATOR = new Creator<RecommendInfo>() {
        @Override
        public RecommendInfo createFromParcel(Parcel in) {
            return new RecommendInfo(in);
        }

        @Override
        public RecommendInfo[] newArray(int size) {
            return new RecommendInfo[size];
        }
    };
}
