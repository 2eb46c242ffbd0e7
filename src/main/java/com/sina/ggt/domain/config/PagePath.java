/*
 * Enumerates route paths, each constant keeping its path in the public value field. That field is
 * not final, so any code can reassign it, and the change then holds for every user of that
 * constant.
 */
package com.sina.ggt.domain.config;

/**
 * 配置路由的path
 */
public enum PagePath {
    HOT_SELECT("/theme"),
    EXAMINE_STOCK("/diagnosis"),
    MARKET_SALE("/sale"),
    SHOPPING("/mall"),
    CERTIFICATION("/certification"),
    INDIVIDUAL_NEWS("/important-news/stocknews/"),
    SECURITIES_NEWS("/important-news/stockimportantnews/"),
    INDIVIDUAL_ANNOUCEMENT("/important-news/stockannoucement/"),
    TOUZI_100_KE("/course"),
    SERIES_OF_COURSES("/series/"),
    PROFESSOR_HOMEPAGE("/mentor/");

    public String value;

    PagePath(String value) {
        this.value = value;
    }
}
