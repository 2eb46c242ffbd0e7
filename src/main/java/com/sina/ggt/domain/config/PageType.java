/*
 * Lists the page kinds as enum constants that implement the library's DomainPageType, so each
 * constant can be passed wherever that interface is expected.
 */
package com.sina.ggt.domain.config;

import com.nortevio.domain.DomainPageType;

/**
 * The constants carry no fields or behaviour, only names and declaration order, so renaming one
 * changes its name() and valueOf() results, and inserting or reordering constants shifts ordinal()
 * for every constant after that point.
 */
public enum PageType implements DomainPageType {
    H5_MAIN,
    H5_SSR,
    QUOTE_NEWS,
    QUOTE_REPORT,
    QUOTE_GMG_INFO,
    QUOTE_GMG_FINANCE,
    QUOTE_GMG_INTRO_DETAIL,
    QUOTE_FINANCE_DETAIL,
    QUOTE_FINANCE_COURSE_DETAIL,
    QUOTE_ETF_INTRO,
    NEWS_VIDEO_DETAIL,
    OTHER_COMPLAINT_WITH_SUGGEST,
    OTHER_ABOUT_US,
    OTHER_LOGOUT,
    OTHER_PRIVACY_STATEMENT,
    OTHER_USER_AGREEMENT,
    OTHER_PRIVACY_POLICY_DISCLAIMER,
    PERMISSION_OPEN_INSTRUCTION,
    RECOMMEND_ARTICLE,
    RECOMMEND_US_HK_ARTICLE,
    DISCLAIMER,
    AI_EXAMINE_RESULT,
    SELECT_STOCK_GLXG,
    SELECT_STOCK_HOT_EXPLAIN,
    RECOMMEND_VIDEO_DETAIL,
    SHARE_ARTICLE,
    TEACHER_LIVE_ROOM,
    LIVE_ROOM_VOD,
    MINI_INDEX,
    MINI_VIDEO_DETAIL,
    MINI_STOCK_DETAIL,
    MINI_CONTACT,
    WX_ONCE_MESSAGE,
    OPEN_ACCOUNT,
    HOT_TOPIC_NEWS,
    RESEARCH_REPORT,
    HS_FINANCIAL_REPORT,
    CHART_DETAIL_F10,
    //模拟言规则页
    SIMULATE_RULE,
    // 模拟大赛排名
    TD_ACTIVITY_RANKING,
    // 模拟大赛升级奖金
    TD_ACTIVITY_BONUS,
    //模拟大赛抽奖
    TD_ACTIVITY_LOTTERY,
    //模拟大赛抽奖记录
    TD_ACTIVITY_LOTTERY_RECORD,
    //模拟大赛规则
    TD_ACTIVITY_RULE,
    //模拟大赛交易规则
    TD_ACTIVITY_DEAL_RULE,
    // 模拟大赛预览
    TD_ACTIVITY_PREVIEW,
    // 今日话题
    TODAY_TOPIC,
    //话题详情
    TOPIC_DETAILS,

    /**大咖秀活动**/
    // 大咖秀访问页
    PLAY_LIVING,
    // 大咖秀直播间
    LIVING_ROOM,
    // 互动中心
    PLAY_INTERACTION,

    //资讯文章详情
    NEWS_ARTICLE,
}
