package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

/**
 * 公告信息
 */
public class OptionalNews {
    /**
     * 公告号
     */
    @SerializedName(alternate = "ANNOUNMTID", value = "id")
    public int id;
    /**
     * 标的 股票代码
     */
    @SerializedName(value = "symbol")
    public String marketCode;
    /**
     * 公告标题
     */
    @SerializedName(alternate = "ANNOUNMT2", value = "title")
    public String title;
    /**
     * 公告日期
     */
    @SerializedName(alternate = "PUBLISHDATE", value = "create_date")
    public String createDate;
    /**
     * 创建时间
     */
    @SerializedName(value = "create_time")
    public String createTime;
    /**
     * 数据更新时间
     **/
    @SerializedName(alternate = "ENTRYDATE", value = "update_time")
    public String updateTime;
    /**
     * 信源
     */
    @SerializedName(value = "media_source")
    public String mediaSource;
    /**
     * 链接
     **/
    public String url;
}
