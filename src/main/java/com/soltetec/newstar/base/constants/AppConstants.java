/*
 * Holds app-wide constants: a package name string, and enums whose constants each wrap a raw
 * string in a public value field. Callers compare or send value, not the enum name.
 */
package com.soltetec.newstar.base.constants;

public class AppConstants {

  /**
   * Returns a fixed literal, not the package name read from a running Context.
   */
  public static String getPackageName() {
    return "com.soltetec.mars";
  }

  /**
   * 广告位位置常量
   */
  public enum BannerPosition {

    BANNER_HOME("tcy_sytj_banner"),                                 //首页广告

    BANNER_ME_CENTER("me"),                                         //我的页面广告

    BANNER_GOD_EYE("tyc"),                                          //天眼查界面广告

    BANNER_QUOTE_AD("quote.ad"),                                    //Quote界面广告

    BANNER_FLOAT_AD("hxg.simulate.trade.floating"),                 //模拟交易页广告

    BANNER_SEARCH_AD("search.page"),                                //搜索页面广告

    BANNER_HOME_AD("xlhxg_home_advertisement"),                     //首页下方广告

    BANNER_PUBLISH_AUDIO("xlhxg.audio.advertisement"),//每日摘要

    BANNER_NEWS_AD("kx_zixun_ad"),//资讯页

    BANNER_HOME_AD1("xlhxg_home_ad1"),                              //首页第二个广告

    BANNER_ZHI_BO("tcy_zhibo_banner");                              //直播页广告

    /**
     * Holds the string that identifies the slot. It differs from name(): BANNER_HOME.name() is
     * "BANNER_HOME", but its value is "tcy_sytj_banner".
     */
    public String value;

    BannerPosition(String value) {
      this.value = value;
    }
  }

  /**
   * 广告类型常量
   */
  public enum ActivityType {

    /**
     * Constant names do not match their strings, for example SPLASH_TYPE wraps "MARKETING", so map
     * incoming strings by value rather than valueOf.
     */
    ACTIVITY_TYPE("BANNER"),                       //活动类型

    SPLASH_TYPE("MARKETING"),                      //公告类型

    POPUP_TYPE("POPUP");                           //弹窗类型

    public String value;

    ActivityType(String value) {
      this.value = value;
    }
  }

  public enum ActivityStatus {

    ACTIVITY_STATUS_FUTURE("FUTURE"),            //未开始

    ACTIVITY_STATUS_NOW("NOW"),                  //当前

    ACTIVITY_STATUS_PAST("PAST");                //已结束

    public String value;

    ActivityStatus(String value) {
      this.value = value;
    }
  }

  public enum ShownStatus {

    /**
     * A single-constant enum that only carries one fixed string.
     */
    SHOWN_STATUS("SHOWN");        //当前已展示

    public String value;

    ShownStatus(String value) {
      this.value = value;
    }
  }

  public enum SortOrder {

    /**
     * Also a single-constant enum, wrapping the sort key string used alongside SortDirection.
     */
    SORT_ORDER("sort");           //排序

    public String value;

    SortOrder(String value) {
      this.value = value;
    }
  }

  public enum SortDirection {

    ASC_DIRECTION("ASC"),         //升序

    DESC_DIRECTION("DESC");       //降序

    public String value;

    SortDirection(String value) {
      this.value = value;
    }
  }
}
