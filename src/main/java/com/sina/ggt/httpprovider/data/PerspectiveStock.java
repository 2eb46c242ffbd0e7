/*
 * Perspective-stock item: a prompt, the JSON "symbol" value in marketCode, and five statement
 * Strings, each described by its own comment.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

/**
 * 透视股数据源
 */

public class PerspectiveStock {

    /**
     * 提示内容
     */
    public String prompt;

    @SerializedName(value = "symbol")
    public String marketCode;

    /**
     * 财务健壮
     */
    public String statement1;

    /**
     * 持股结构
     */
    public String statement2;

    /**
     * 同花顺
     */
    public String statement3;

    /**
     * 政策
     */
    public String statement4;

    /**
     * 负面新闻
     */
    public String statement5;
}
