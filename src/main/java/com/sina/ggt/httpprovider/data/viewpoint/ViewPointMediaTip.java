/*
 * Plain holder for a tag attached to a media item, carrying reference, product, course and teacher
 * identifiers; it is not Parcelable.
 */
package com.sina.ggt.httpprovider.data.viewpoint;

public class ViewPointMediaTip {
    public String refId;
    public int source;
    public String remark;
    /**
     * 标签类型   1 某一课程标签  2 直播课标签
     */
    public int type;
    public int payment;
    public String productId;
    /**
     * 课程id，必填
     */
    public String courseNo;
    /**
     * 老师兑现status，type=1时必填
     */
    public int courseType;
    public String teacherNo;
}
