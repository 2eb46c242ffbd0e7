package com.soltetec.newstar.provider.navigation;

/**
 * Each constant is a key into NavigationUrls; a target with no map entry yields a null url.
 */
public enum NavigationTarget {
    // AI诊股
    AI_EXAM,
    // 模拟K线
    SIM_KLINE,
    // 云导图
    CLOUD_MAP,
    // 热门标的
    HOT_STOCK,
    // 自选股
    OPTIONAL,
    // 经纬控盘线
    NAV_BILINE,
    // 免费开户
    OPEN_ACCOUNT,
    // 投资学院
    INVEST_CLASS,
    // 老周研选
    LZYX,
    // 老周研选活动
    LZ_ACTIVITY,
    // 交易计划
    JYJH,
    // 交易计划活动
    JY_ACTIVITY,
    // 战胜华尔街
    BEAT_STREET,
    /**
     * 证券资讯
     */
    NEWS_WITH_ID,
    // 第三方新闻
    THIRD_NEWS,
    //消息、系统推荐IM群聊
    CHAT,
}
