/*
 * Names the backend services as keys for the library's ServerKey lookups. ServerConfig fills
 * entries for 31 of these 34 constants and leaves YWA_SINA_PROXY, GGT_USER and WE_CHAT out of
 * every table, so HashMap.get returns null for those three.
 */
package com.sina.ggt.domain.config;

import com.nortevio.domain.ServerKey;

public enum ServerType implements ServerKey {
    MQTT,
    ATTENTION_MQTT,
    YWA_SINA_PROXY,
    TRADE, // 交易系统
    GGT_USER,
    GGT_USER_INFO,
    GGT_USER_INFOV2,
    MARS_LOGIN,
    NEW_LIVE,//新版直播服务器
    XLGG_MESSAGE,
    NEW_STOCK,
    PUSH_DISPATCH, // 推送
    QUOTE_LIST, // 行情列表
    USER_SMS, // 短信
    FINDER, //搜索服务
    GODEYE,
    BANNER, // 新banner
    APP_MANAGER,
    RJHY_QUOTE_MANAGE,
    RJHY_SECTOR,
    USER_ACTIVE, // 用户活跃度
    RJHY_IM,
    PERMISSION,
    OUTERSPACE,
    TD_QUOTE_WARNING,//模拟全局预警
    TD_CONTRACT,
    SCRIPT_DISCLAIMER,//免责声明弹窗
    VIDEO_DEDINATION,//视频点播
    AI_QA, // 智能问答
    WE_CHAT,
    PROMOTION,
    STOCK_BAR, // 股吧新接口地址
    HOT_STOCK, // 热门股票
    RJHY_MARS,
}
