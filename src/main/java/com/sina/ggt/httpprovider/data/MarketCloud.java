package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 大盘云图数据
 */

public class MarketCloud {

    /**
     * 云图描述
     */
    @SerializedName("abstract")
    public String desc;

    /**
     * 云图元素
     */
    @SerializedName("cloud")
    public List<Cloud> clouds;

    /**
     * 云图元素bean
     */
    public static class Cloud {
        /**
         * 关键词
         */
        public String word;

        /**
         * 热度
         */
        public long hot;
    }
}
