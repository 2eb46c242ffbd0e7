/*
 * Maps an address path to a route constant that carries its path, a numeric code and a navigable
 * flag. fromPath scans values() in declaration order for an exact, case-sensitive match and
 * returns UNKNOW when none is found, so it never returns null. NuggetNavigationMessage writes
 * ordinal() into parcels and reads it back through values(), so the writer and the reader of a
 * parcel must share the same constant order. Inserting or moving constants changes every later
 * ordinal.
 */
package com.soltetec.newstar.provider.navigation;

/**
 * 构建路由对象，将地址的多变性抽离
 */
public enum NavigationRoute {

    /**
     * 无效的url
     */
    UNKNOW("-1", 1, false),

    /**
     * 启动
     */
    AWAKE1("", 1000, true),
    AWAKE2("/", 1000, true),

    /**
     * 聚合首页
     */
    INDEX("/index", 1001, true),

    /**
     * Codes are not unique (AWAKE1 and AWAKE2 share 1000) and are not contiguous.
     */
    LIVE_TEXT("/live_text", 1002, true),
    LIVE_VIDEO("/live_video", 1003, true),

    /**
     * 股票搜索
     */
    SEARCH("/stock_search", 1004, true),

    /**
     * 自选列表页
     */
    OPTIONAL_LIST("/optional_list", 1008, true),

    /**
     * 单只股票详情页
     */
    QUOTE_DETAIL_INDIVIDUAL("/stock_detail", 1009, true),
    QUOTE_DETAIL_INDIVIDUAL_GMG("/ggt_stock_detail", 1010, true),

    /**
     * 行情列表页
     */
    QUOTE_LIST("/quotation_list", 1011, true),

    /**
     * 精选列表页
     */
    CHOICE_LIST("/jx_list", 1012, true),

    /**
     * 我的页面
     */
    MINE("/me", 1013, true),

    /**
     * 浏览器地址
     */
    WEB("/web", 1014, true),

    /**
     * 首页电报
     */
    HOME_EXCLUSIVE("/home_exclusive_news_list", 1016, true),
    HOME_OPTIONAL("/home_optional_news_list", 1017, true),
    HOME_HK_NEWS("/home_hk_news_list", 1018, true),
    HOME_US_NEWS("/home_us_news_list", 1019, true),
    HOME_DISCOVER("/home_discover_news_list", 1020, true),
    HOME_REAL_TIME_NEWS("/home_7x24_list", 1021, true),
    LOGIN("/login", 1022, true),
    /**
     * 免费开户
     */
    OPEN_ACCOUNT("/home_openAccount", 1023, true),

    LIVE_COMMENTARY("/home_liveCommentary", 1024, true),
    /**
     * 热门标的
     */
    DAILY_BEST_STOCK("/daily_best_stock", 1028, true),

    /**
     * 指数云导图
     */
    INDEX_CLOUD_MAP("/index_cloud_map", 1029, true),

    /**
     * 直播室
     */
    LIVE_ROOM("/live_room", 1030, true),

    /**
     * 老周研选
     */
    LZYX("/home_laozhou", 2000, true),

    /**
     * 交易计划
     */
    JYJH("/home_tradingplan", 2001, true),

    /**
     * 板块
     */
    SECTOR("/sector", 3001, true),

    GODEYE("/godeye", 3002, true),

    AIEXAMINE("/aiexamine", 3003, true),

    CHAT_LIST("/chat_list", 3004, true),

    /**
     * 金股汇
     */
    GOLDWASHINGS("/goldwashings", 3005, true),

    /**
     * 智能量化
     */
    QUANTIZATION("/quantization", 3006, true),

    BULLANDBEAR("/bullandbear", 3007, true),

    /**
     * 音频
     */
    AUDIOS("/audios", 3008, true),

    /**
     * 大神
     */
    PEOPLE("/people", 3009, true),

    /**
     * 视频
     */
    VIDEO("/video", 3010, true),

    /**
     * 专栏观点
     */
    VIWEPOINT("/point", 3011, true),

    /**
     * 热点雷达
     */
    HOTTOPIC("/hotTopic", 3012, true),

    /**
     * 热点雷达详情
     */
    HOTTOPICDETAIL("/hotTopicDetail", 3013, true),

    /**
     * 研投报告
     */
    REPORTCHOICE("/reportChoice", 3014, true),

    /**
     * 报告综述
     */
    REPORTNUGGET("/reportNugget", 3015, true),

    /**
     * 特色个股
     */
    SPECIALSTICK("/specialStock", 3016, true),

    /**
     * 投资学院列表页
     */
    SUBJECT_LIST("/cls_subject", 3017, true),

    /**
     * AI选股
     */
    AI_CHOOSE("/aiChoose", 3018, true),

    /**
     * 战法选股
     */
    STRATEGY_CHOOSE("/strategyChoose", 3019, true),

    CHOOSE_STOCK("/chooseStock", 3020, true),

    CONVERSATION_LIST("/conversation_list", 3021, true),

    CHAT("/main_conversation_list", 3022, true),

    SIMULATION_HOME("/simulation_home", 3023, true),

    /**
     * Matching is whole-string, not by prefix, so "/live" selects LIVE_ROOM_NEW and never
     * LIVE_ROOM's "/live_room".
     */
    COLUMN_DETAIL("/column", 3024, true),
    LIVE_ROOM_NEW("/live", 3025, true),
    MINIPROGRAM("/miniprogram", 3026, true),
    STOCK_PAGE("/stock_page", 3027, true),
    WECHAT_SUBSCRIBE_MSG("/auth_wechat_subscribeMsg", 3028, true),

    GOD_EYE_RESULT("/godeye_result", 3029, true),

    STOCK_TRADE("/stock_trade", 3030, true),
    LIVE_HALL("/live_hall", 3031, true);

    /**
     * route path
     */
    private String path;

    /**
     * route code
     */
    private int code;

    /**
     * Every constant except UNKNOW passes true. NavigationHelper drops any route whose flag is
     * false.
     */
    private boolean navigable;

    NavigationRoute(String path, int code, boolean navigable) {
        this.path = path;
        this.code = code;
        this.navigable = navigable;
    }

    /**
     * A null path makes each equals call return false, so it yields UNKNOW. "/HotTopic" also
     * yields UNKNOW, because case must match "/hotTopic".
     */
    public static NavigationRoute fromPath(String path) {
        for (NavigationRoute route : values()) {
            if (route.path.equals(path)) {
                return route;
            }
        }

        return UNKNOW;
    }

    public String getPath() {
        return path;
    }

    /**
     * Read by NavigationHelper, after the UNKNOW check, to decide whether to launch.
     */
    public boolean getNavigable() {
        return navigable;
    }
}
