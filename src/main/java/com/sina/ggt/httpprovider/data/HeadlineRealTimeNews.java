/*
 * Single real-time news item as received. Flags such as color and sensitive arrive as ints and
 * news_type as a String, so callers compare the raw values.
 */
package com.sina.ggt.httpprovider.data;

import com.lorneza.data.Stock;

import java.util.List;

public class HeadlineRealTimeNews {

    public String id;
    public String content; // 内容
    public String created_at; // 发布时间
    public String url; //地址
    public int color; //是否为红色
    public String news_type; //是否是小道消息
    public int type;
    public int sensitive; // 是否敏感
    public String commentid;
    public int comment_num;
    //是否需要弹出数据中心日历入口
    public boolean needCalender;
    /**
     * Related stocks use the Stock class from the com.lorneza.data package.
     */
    public List<Stock> stock;
    public String pageUrl;
    //直播间id
    public int zhibo_id;
    //头条id
    public int mid;
}
