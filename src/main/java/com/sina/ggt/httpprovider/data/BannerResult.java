/*
 * Response wrapper: code and errorMessage report the status, and data holds a page of BannerData
 * in list with totalNumber beside it.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResult {

    /**
     * 错误详情。当Code非1时提供给用户/开发者阅读，提供错误响应细节。
     */
    public String errorMessage;

    /**
     * 响应编码。1代表响应正常接受，0代表服务器内部错误。
     */
    public int code;

    /**
     * 响应消息。存放响应负载
     */
    @SuppressWarnings("SpellCheckingInspection")
    @SerializedName(value = "data")
    public Data data;

    /**
     * Gson fills list from the JSON key "list"; totalNumber stays 0 when the key is absent.
     */
    public static class Data {
        @SuppressWarnings("SpellCheckingInspection")
        @SerializedName(value = "list")
        public List<BannerData> list;
        public int totalNumber;
    }
}
