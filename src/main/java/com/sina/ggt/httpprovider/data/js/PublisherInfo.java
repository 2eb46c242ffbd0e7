/*
 * Describes an analyst: id, name, logo, introduction, the server function types and the column
 * codes.
 */
package com.sina.ggt.httpprovider.data.js;

import java.util.List;

public class PublisherInfo {

    /**
     * 分析师的分析师id
     */
    public String id;

    /**
     * 对应服务器的功能的type值
     */
    public int[] functionTypeList;

    /**
     * 分析师名字
     */
    public String name;

    /**
     * 分析师logo
     */
    public String logo;

    /**
     * 分析师介绍
     */
    public String introduction;

    /**
     * 栏目code信息
     */
    public List<String> columnCodes;
}
