/*
 * Plain holder for one review: creator, counts, status, news and parent ids, and content.
 * supports() is true only when isSupport is 1.
 */
package com.sina.ggt.httpprovider.data.viewpoint;

public class ViewPointReviewsInfo {
    public long createTime;
    public ViewPointCreatorInfo creator;
    public String creatorCode;
    /**
     * 作者类型 1:老师
     */
    public int creatorType;
    public int isSupport;
    public String newsId;
    public int reviewCount;
    public int status;
    public long supportCount;
    public String id;
    public String parentId;
    //微股吧的属性
    public String content;
    public String image;
    public String nickName;

    public boolean supports() {
        return isSupport == 1;
    }
}
