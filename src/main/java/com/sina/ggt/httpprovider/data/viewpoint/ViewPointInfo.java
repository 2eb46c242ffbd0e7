/*
 * Carries one viewpoint post: its author in creator, an optional news body in newsBean, counters,
 * recommendation and pinning codes, and private article fields reached through getters and
 * setters. It is Parcelable; writeToParcel and the Parcel constructor handle thirty fields in one
 * shared order. Helper methods turn integer codes into booleans, and getCircleNewsId never returns
 * null.
 */
package com.sina.ggt.httpprovider.data.viewpoint;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewPointInfo implements Parcelable {

    /**
     * Only a contentType of 2 makes isAudioType() true; any other value, including the default 0,
     * counts as not audio.
     */
    public static final int TYPE_AUDIO = 2;

    public int contentType;
    /**
     * Non-null for objects built with the no-argument constructor; the Parcel constructor replaces
     * it with whatever readParcelable returns.
     */
    public ViewPointCreatorInfo creator = new ViewPointCreatorInfo();
    public String creatorCode;
    /**
     * 作者类型，1:老师，0:普通用户
     */
    public int creatorType;
    public String id;
    public ViewPointNewsInfo newsBean = null;
    /**
     * 是否已推荐，1:已推荐，0:未推荐
     */
    public int recommendation;
    public long createTime;
    public long reviewCount;
    public long supportCount;
    public int shareCount;
    public long readCount;
    /**
     * Kept as an int code and exposed only through isTop(), which treats 1 as pinned and every
     * other value as not pinned.
     */
    private int isTop;
    //是否推荐人气主播
    private boolean isRecommend;
    //老版文章相关
    private int articleId;
    private int articleDataType;
    private long articleSortTimestamp;
    private int articleHitCount;
    private long articlePraisesCount;
    private long articleReviewCount;
    private int articleIsSupport;
    private String articleNewsId;
    private String articleTitle;
    private String articleIntroduction;
    private int articleTopStatus;
    /**
     * Neither articleAuthor nor isRecommend is written to a parcel. An unparceled copy therefore
     * holds this fresh instance and false, not the sender's values.
     */
    private ArticleAuthorInfo articleAuthor = new ArticleAuthorInfo();
    /**
     * Must exist before the Parcel constructor body runs, because readStringList fills this list
     * rather than creating one. Field initializers run first, so the list is always ready there.
     */
    private List<String> articleAppImageUrlList = new ArrayList<>();

    //关注bean
    public List<String> columnCodes;

    public String messageId;
    public int newsType;
    private String articleAuthorId;

    //股吧通知评论点击获取详情数据使用
    public List<ViewPointReviewsInfo> reviews;

    /**
     * Like reviews, this list is left out of writeToParcel, so both are null on any instance
     * rebuilt from a parcel.
     */
    public ArrayList<Integer> areas;
    public ViewPointInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Inserting, dropping or
     * reordering a read on one side shifts every later value, for example an int read where a long
     * was written.
     */
    protected ViewPointInfo(Parcel in) {
        contentType = in.readInt();
        creator = in.readParcelable(ViewPointCreatorInfo.class.getClassLoader());
        creatorCode = in.readString();
        creatorType = in.readInt();
        id = in.readString();
        newsBean = in.readParcelable(ViewPointNewsInfo.class.getClassLoader());
        recommendation = in.readInt();
        createTime = in.readLong();
        reviewCount = in.readLong();
        // isTop sits between reviewCount and supportCount on both sides, not with the other flags;
        // keep that position when editing either method.
        isTop = in.readInt();
        supportCount = in.readLong();
        shareCount = in.readInt();
        readCount = in.readLong();
        // Pairs with writeStringList at the same position and builds a new list for columnCodes.
        columnCodes = in.createStringArrayList();
        messageId = in.readString();
        newsType = in.readInt();
        articleId = in.readInt();
        articleDataType = in.readInt();
        articleSortTimestamp = in.readLong();
        articleHitCount = in.readInt();
        articlePraisesCount = in.readLong();
        articleReviewCount = in.readLong();
        articleIsSupport = in.readInt();
        articleTopStatus = in.readInt();
        articleNewsId = in.readString();
        articleTitle = in.readString();
        articleIntroduction = in.readString();
        articleAuthorId = in.readString();
        // Although declared near the end of the class, circleNewsId travels second to last, just
        // before the image URL list.
        circleNewsId = in.readString();
        // Appends the read strings into the list made by the field initializer, so the result
        // holds exactly the entries that were sent.
        in.readStringList(articleAppImageUrlList);
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public int getArticleDataType() {
        return articleDataType;
    }

    public void setArticleDataType(int articleDataType) {
        this.articleDataType = articleDataType;
    }

    public long getArticleSortTimestamp() {
        return articleSortTimestamp;
    }

    public void setArticleSortTimestamp(long articleSortTimestamp) {
        this.articleSortTimestamp = articleSortTimestamp;
    }

    public int getArticleHitCount() {
        return articleHitCount;
    }

    public void setArticleHitCount(int articleHitCount) {
        this.articleHitCount = articleHitCount;
    }

    public long getArticlePraisesCount() {
        return articlePraisesCount;
    }

    public void setArticlePraisesCount(long articlePraisesCount) {
        this.articlePraisesCount = articlePraisesCount;
    }

    public long getArticleReviewCount() {
        return articleReviewCount;
    }

    public void setArticleReviewCount(long articleReviewCount) {
        this.articleReviewCount = articleReviewCount;
    }

    public int getArticleIsSupport() {
        return articleIsSupport;
    }

    public void setArticleIsSupport(int articleIsSupport) {
        this.articleIsSupport = articleIsSupport;
    }

    public String getArticleNewsId() {
        return articleNewsId;
    }

    public void setArticleNewsId(String articleNewsId) {
        this.articleNewsId = articleNewsId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleIntroduction() {
        return articleIntroduction;
    }

    public void setArticleIntroduction(String articleIntroduction) {
        this.articleIntroduction = articleIntroduction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor relies on; add any new field at
        // the same position in both methods.
        dest.writeInt(contentType);
        dest.writeParcelable(creator, flags);
        dest.writeString(creatorCode);
        dest.writeInt(creatorType);
        dest.writeString(id);
        dest.writeParcelable(newsBean, flags);
        dest.writeInt(recommendation);
        dest.writeLong(createTime);
        dest.writeLong(reviewCount);
        dest.writeInt(isTop);
        dest.writeLong(supportCount);
        dest.writeInt(shareCount);
        dest.writeLong(readCount);
        dest.writeStringList(columnCodes);
        dest.writeString(messageId);
        dest.writeInt(newsType);
        dest.writeInt(articleId);
        dest.writeInt(articleDataType);
        dest.writeLong(articleSortTimestamp);
        dest.writeInt(articleHitCount);
        dest.writeLong(articlePraisesCount);
        dest.writeLong(articleReviewCount);
        dest.writeInt(articleIsSupport);
        dest.writeInt(articleTopStatus);
        dest.writeString(articleNewsId);
        dest.writeString(articleTitle);
        dest.writeString(articleIntroduction);
        dest.writeString(articleAuthorId);
        dest.writeString(circleNewsId);
        dest.writeStringList(articleAppImageUrlList);
    }

    /**
     * Android rebuilds instances through this static field. createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ViewPointInfo> CREATOR = new Creator<ViewPointInfo>() {
        @Override
        public ViewPointInfo createFromParcel(Parcel in) {
            return new ViewPointInfo(in);
        }

        @Override
        public ViewPointInfo[] newArray(int size) {
            return new ViewPointInfo[size];
        }
    };

    public boolean isAudioType() {
        return contentType == TYPE_AUDIO;
    }

    /**
     * Only a creatorType of 1 means a teacher; 0 or any other value returns false.
     */
    public boolean isTeacher() {
        return creatorType == 1;
    }

    public boolean isTop() {
        return isTop == 1;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public int getArticleTopStatus() {
        return articleTopStatus;
    }

    public void setArticleTopStatus(int articleTopStatus) {
        this.articleTopStatus = articleTopStatus;
    }

    public String getArticleAuthorId() {
        return articleAuthorId;
    }

    public void setArticleAuthorId(String articleAuthorId) {
        this.articleAuthorId = articleAuthorId;
    }

    public ArticleAuthorInfo getArticleAuthor() {
        return articleAuthor;
    }

    public void setArticleAuthor(ArticleAuthorInfo articleAuthor) {
        this.articleAuthor = articleAuthor;
    }

    public List<String> getArticleAppImageUrlList() {
        return articleAppImageUrlList;
    }

    public void setArticleAppImageUrlList(List<String> articleAppImageUrlList) {
        this.articleAppImageUrlList = articleAppImageUrlList;
    }

    /**
     * Reads the article support flag, not newsBean's isSupport; true only when articleIsSupport is
     * 1.
     */
    public boolean supports() {
        return articleIsSupport == 1;
    }

    /**
     * 圈子分享
     */
    private String circleNewsId;

    /**
     * A null or empty circleNewsId comes back as the empty string, so callers can use the result
     * without a null check.
     */
    public String getCircleNewsId() {
        return TextUtils.isEmpty(circleNewsId) ? "" : circleNewsId;
    }

    public void setCircleNewsId(String circleNewsId) {
        this.circleNewsId = circleNewsId;
    }
}
