/*
 * Flat record for one application or followed-column entry; every field is a raw string except
 * showTime, which is a long that callers format themselves.
 */
package com.sina.ggt.httpprovider.data;

public class ApplicationAndConcernInfo {

    //栏目编码
    public String refType;

    //数据类型
    public String dataType;

    //头像
    public String image;

    //栏目名称
    public String colName;

    //标题
    public String title;

    //是否未读（1，0）
    public String noRead;

    //新闻id
    public String newsId;

    //背景图
    public String backImage;

    //栏目编号
    public String colCode;

    //展示时间
    public long showTime;


    public String roomName;


    public String periodNo;

    public String companyId;

    public String introduction;

    //房间号刷数据使用
    public String roomNo;

}
