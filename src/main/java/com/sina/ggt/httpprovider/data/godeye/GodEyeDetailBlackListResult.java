/*
 * Gson model for a stock's blacklist detail. The envelope's code and msg wrap a Result that holds
 * category and blacklist lists, the shared Permission and the Stock itself. Its Blacklist type is
 * also reused by GodEyeCategoryListResult.
 */
package com.sina.ggt.httpprovider.data.godeye;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GodEyeDetailBlackListResult {

    public int code;
    public String msg;
    @SerializedName("result")
    public Result result;

    public static class Result {
        @SerializedName("category")
        public List<Category> category;
        @SerializedName("blacklist")
        public List<Blacklist> blacklist;
        @SerializedName("permission")
        public Permission permission;
        @SerializedName("stock")
        public Stock stock;
    }

    public static class Stock {
        public String ei;
        public String exchange;
        public String market;
        public String code;
        public String name;

        public String blacklistId;
    }

    public static class Blacklist {
        public String categoryCode;
        public long updateTime;
        public String listTitle;
        public String listImage;
        public String content;
    }

    public static class Category {
        public String name;
        public String image;
        public String code;
        public String introduction;
        /**
         * Read as a plain int, so a response without this field leaves it at 0.
         */
        public int riskCount;
    }
}
