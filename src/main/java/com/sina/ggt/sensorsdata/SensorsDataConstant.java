/*
 * Shared string constants for tracking: event names, Chinese element labels used as event names,
 * parameter keys and page titles.
 */
package com.sina.ggt.sensorsdata;

public class SensorsDataConstant {
    public static String KEY_PAGE_TITLE = "title";

    public interface EventName {
        /**
         * Only seeds SensorsBaseEvent's builders. Their withElementContent call overwrites it
         * before tracking.
         */
        String EVENT_NAME_CLICK = "NativeAppClick";
        /**
         * The leading "$" makes SensorsDataBuilder.withTitle store the title under "$title"
         * instead of "title".
         */
        String EVENT_NAME_VIEW_SCREEN = "$AppViewScreen";
    }

    /**
     * Passed to withElementContent or SensorsBaseEvent.onEvent, where they become the recorded
     * event name.
     */
    public interface ElementContent {
        String COPY_WECHAT_GO_WECHAT = "前往微信，领取金股";
        String ELEMENT_WECHAT_BUTTON = "点击联系投顾";
        String ELEMENT_CLICK_DKXG_ZJLR = "多空选股-二次筛选资金流入";
        String ELEMENT_CLICK_DKXG_WHFL = "多空选股-二次筛选温和放量";
        String ELEMENT_CLICK_DKXG_DTQS = "多空选股-二次筛选多头趋势";
    }

    /**
     * Property keys for use with withParam.
     */
    public interface ElementParamKey {
        String TYPE = "type";
        String SOURCE = "source";
        String AGREE = "toTouGu";
    }

    /**
     * Page titles, sent as the value of a title property.
     */
    public interface ScreenTitle {
        String COPY_WECHAT = "复制微信";
        String PAGE_H5_LOGOUT = "账号注销h5";
        String PAGE_H5_USER_AGREEMENT = "用户服务协议h5";
        String PAGE_H5_PRIVACY_STATEMENT = "隐私声明";
        String PAGE_H5_ABOUT_US = "关于我们h5";
        String PAGE_EXAMINE_STOCK = "大数据诊股主页";
        String INDIVIDUAL_DETAIL_AG = "个股详情页(A股)";

        String PAGE_H5_TEACHER_LIVE_ROOM = "老师发布页-直播室";
        String PAGE_HOT_TOPIC_NEWS = "主题详情—相关新闻H5";
        String PAGE_H5_QUOTE_GMG_NEWS_DETAIL="个股TAB-新闻详情h5(港美股)";
        String PAGE_H5_QUOTE_GMG_REPORT_DETAIL="个股TAB-公告详情h5(港美股)";
        String PAGE_H5_QUOTE_NEWS_DETAIL="个股TAB-新闻详情h5(A股)";
        String PAGE_H5_QUOTE_REPORT_DETAIL="个股TAB-公告详情h5(A股)";
        String PAGE_H5_QUOTE_FINANCE_DETAIL="个股TAB-财务详情h5(A股)";
        String PAGE_H5_QUOTE_FINANCE_COURSE_DETAIL="个股TAB-财务季度详情h5(A股)";
        String RESEARCH_REPORT = "投资内参详情页";
        String PAGE_H5_US_HK_ARTICLE_DETAIL = "头条tab-港美股文章详情页";

    }
}
