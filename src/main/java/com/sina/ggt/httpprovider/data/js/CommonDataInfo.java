/*
 * Groups a font-size flag, a source user name and a URL.
 */
package com.sina.ggt.httpprovider.data.js;

public class CommonDataInfo {

    /**
     * 是否调整了正文字体大小
     */
    public int hasFontSizeChange;

    /**
     * 来源用户名
     */
    public String name;

    public String url;
}
