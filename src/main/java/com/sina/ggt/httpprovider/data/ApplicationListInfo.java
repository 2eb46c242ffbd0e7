package com.sina.ggt.httpprovider.data;

/**
 * One row of the application list; every value, including the show time, is a string.
 */
public class ApplicationListInfo {
    //更新时间
    public String showTime;

    //头像
    public String image;

    //大图
    public String backImage;

    //栏目code
    public String colCode;

    //栏目名称
    public String colName;

    //新闻内容
    public String title;

    //是否未读
    public String noRead;

    //新闻id
    public String newsId;

}
