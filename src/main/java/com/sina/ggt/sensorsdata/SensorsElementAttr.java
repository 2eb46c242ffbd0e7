/*
 * Holds nothing but string constants, grouped into nested interfaces so callers write qualified
 * names such as SensorsElementAttr.CommonAttrKey.SOURCE. Many groups come in pairs named ...Key
 * and ...Value: the Key groups hold names to set and the Value groups hold strings to set under
 * them. No code here ties a key to its values, so the pairing rests with callers. There is no
 * state, no method and no call order to keep. Every field is implicitly public, static and final,
 * and as a compile-time constant it is copied into each class that reads it, so a changed value
 * reaches callers only after they are recompiled.
 */
package com.sina.ggt.sensorsdata;

/**
 * Serves only as a namespace: it has no fields or methods of its own, and since it declares no
 * constructor Java gives it a public no-argument one, so an instance can be made but carries
 * nothing.
 */
public class SensorsElementAttr {

    /**
     * 通用属性
     */
    public interface CommonAttrKey {
        /**
         * Several strings in this group are repeated in other groups: "source" is also
         * OptionalAttrKey.SOURCE, MeAttrKey.SOURCE, ViewPointAttrKey.SOURCE,
         * MiniprogramAttrKey.SOURCE, UserAttrKey.USER_LOGIN_SOURCE, StockStrategyAttrKey.SOUCE and
         * QuoteAttrKey.ENTER_SOURCE_NEW, so an attribute set through any of them ends up under one
         * name.
         */
        String SOURCE = "source";
        String NAME = "name";
        String PUBLISHER = "publisher";
        String TITLE = "title";
        String CODE = "code";
        String ENTER_SOURCE = "enter_source";
        String BUTTON_NAME = "button_name";
        String TYPE = "type";
        // 图文-article 音频-audio 视频-video
        String ARTICLE = "article";
        String POSITION = "position";
        String COLUMN = "column";
        String STOCK_NAME = "stock_name";//股票名称
        String TAG = "tag";//标签名称
        /**
         * LINK and URL carry the same note but hold different strings, "link" and "url", so a
         * receiver sees them as two separate attributes.
         */
        String LINK = "link";//跳转的链接地址
        String URL = "url";//跳转的链接地址
        /**
         * Holds the same string as QuoteAttrKey.LOCATION_RANKING, so either constant sets the same
         * attribute.
         */
        String RANK = "rank";
        String SECOND_SOURCE = "second_source";
        String YTXSOURCE = "ytxSource";
        String STATUS = "status";//状态
        String VIDEO = "video";//视频
        String STAYTIME = "staytime";
        String OAID = "oaid";
        String TAB_NAME = "tab_name";

    }

    public interface CommonAttrValue {
        /**
         * Many values here equal strings in other Value groups. For example, STOCK_TYPE_INDIVIDUAL
         * "gegu" matches OptionalAttrValue.GEGU and QuoteDetailAttrValue.STOCK_TYPE_GEGU, so
         * choosing between those constants does not change the text a receiver gets.
         */
        String MAIN = "main";//主入口-main

        String LIANGHUA = "lianghua";//量化

        String CLUB = "club";//我的-牛人俱乐部
        String PUBLISHERPAGE_AUDIO = "publisherpage_audio";//投顾音频
        String PUBLISHER_PAGE = "publisherpage";//投顾主页

        String HEADLINE_RECOMMEND = "headline_recommend";//头条推荐

        String TAOJIN = "taojin";//摸金

        String BROADCAST = "broadcast";//直播列表
        String OPTIONAL = "optional";//自选
        String HEADLINES = "headline";//头条
        String MARKET = "market";//行情

        String MINE = "mine";//我的

        String DROP_DOWN_REFRESH = "drop_down_refresh";//下拉刷新

        String OFFICIAL = "official";

        String OTHER = "other";//其他

        String CLICK_BUTTON = "click_button";

        String SEARCH = "search";//全局，搜索页

        String MAIN_ICON = "main_icon";//全局，首页 ICON

        String MAIN_VIDEO = "main_video";//全局，首页靠前悬浮视频

        String STOCK_PAGE = "stockpage";//全局，个股，指数主页

        String DUOKONG = "duokong";

        String XUANGU = "xuangu";

        String STOCK_TYPE_INDIVIDUAL = "gegu";//个股类型

        String STOCK_TYPE_INDEX = "index";//指数类型
        String STOCK_LIST_PAGE = "diantaipage";

        /**
         * The five market strings from here down are the same texts as the HUSHEN, GANGGU, GUZHI,
         * HUANGJIN and MEIGU constants in QuoteAttrValue and OptionalAttrValue, and as
         * QuoteDetailAttrValue.MARKET_TYPE_*, so a market given through any of these groups
         * compares equal.
         */
        String STOCK_MARKET_HS = "hushen";//沪深tab

        String STOCK_MARKET_HK = "ganggu";//港股

        String STOCK_MARKET_GZ = "guzhi";//股指

        String STOCK_MARKET_HJ = "huangjin";//黄金

        String STOCK_MARKET_US = "meigu";//美股

    }

    /**
     * 设置启动页
     */
    public interface SplashAttrKey {
        /**
         * Only PASS_TYPE has matching constants in SplashAttrValue; the "agree" and "disagree"
         * strings are declared in this key group, and this group has no value constants of its
         * own.
         */
        String PASS_TYPE = "pass_type";//启动页-跳过类型
        String CLICK_AGREE = "agree";//点击同意
        String CLICK_DISAGREE = "disagree";//点击暂不同意
    }

    public interface SplashAttrValue {
        /**
         * Unlike most values in this file, these two are Chinese text, so a receiver must match
         * the exact characters, and the build must read this source in the encoding it was saved
         * in, or these literals change; the same holds for every Chinese value below.
         */
        String PASS_TYPE_AUTO = "读秒完成跳过";//自动跳过，手动跳过
        String PASS_TYPE_MANUAL = "点击跳过";
    }

    /**
     * 系统消息
     */
    public interface PushAttrKey {
        /**
         * "news_id" is also HeadLineAttrKey.NEWS_ID and NewsAttrKey.NEWS_ID, and "title" below is
         * also CommonAttrKey.TITLE, so these push fields share attribute names with those groups.
         */
        String PUSH_MASSAGE_ID = "news_id";//推送消息id
        String PUSH_MASSAGE_TITLE = "title";

    }

    public interface PushAttrValue {

        String PUSH_CHANGGUI = "changgui";//常规
        /**
         * Holds the same string as PUSH_CHANGGUI, so a receiver cannot tell which constant a
         * caller used; because Java interns string constants, the two are even the same object and
         * compare equal with ==.
         */
        String NORMAL = "changgui";//常规
    }


    public interface BannerAttrValue {

        /**
         * This group has no key group of its own, and its strings are not the same as
         * HomeAttrKey.BANNER_MAIN_FIRST ("banner_main_first") or BANNER_RISKSTOCK
         * ("banner_riskstock"), so the two sets cannot be used interchangeably.
         */
        String RISK_STOCK = "riskstock";//风险排雷banner
        String MAIN_FIRST = "main_first";//主入口第一个banner
        String MAIN_SECOND = "main_second";//主入口第二个banner
    }


    /**
     * 自定义功能
     */
    public interface QuoteAttrKey {
        /**
         * The value MARKET_HUSHEN here equals QuoteAttrValue.MARKET_HUSHEN and
         * QuoteDetailAttrValue.MARKET_HUSHEN, so the same text appears both as a key and as a
         * value.
         */
        String MARKET_HUSHEN = "market_hushen";
        String POSITION = "position";
        String TAB_TYPE = "tab_type";
        /**
         * Holds the same string as TAB_TYPE above and DailyGoldKey.TAB_TYPE, so all three names
         * set one attribute.
         */
        String tab_type = "tab_type";
        String PLATE_TYPE = "plate_type";//板块类型
        /**
         * LOCATION_RANKING and LOACATION_RANKING differ by one letter in the name but hold
         * different strings, "rank" and "location_ranking", so choosing the wrong one puts the
         * number under a different attribute.
         */
        String LOCATION_RANKING = "rank";
        String LOACATION_RANKING = "location_ranking";//位置排名
        String longpress_picture_type = "longpress_picture_type";
        String COURSE_NAME = "course_name";
        String CODE = "code";
        String REFRESH_WAY = "refresh_way";//刷新方式
        String CLICK_OPNE_SERVICE_BUTTON = "click_open_service_button";
        String CLICK_TAIJI_SWITCH = "click_taiji_switch";

        /**
         * The string is not the same as CommonAttrKey.ENTER_SOURCE or
         * ViewPointAttrKey.ENTER_SOURCE ("enter_source"), so this constant and those two set
         * different attributes.
         */
        String ENTER_SOURCE = "enter_souce";
        String ENTER_SOURCE_NEW = "source";
        /**
         * LIST_NAME and TITLE below both hold "title", so setting both on one event leaves one
         * value, whichever the caller's map keeps last.
         */
        String LIST_NAME = "title";//列表名称
        String ENTRY_LIST_NAME = "entry_list_name";
        String MARKET = "market";
        /**
         * Holds the common "type" string, the same as CommonAttrKey.TYPE, UserAttrKey.TYPE and
         * OptionalAttrKey.TYPE.
         */
        String STOCK_TYPE = "type";

        String TITLE = "title";

    }

    public interface UserAttrKey {
        String USER_LOGIN_SOURCE = "source";

        String TYPE = "type";

    }

    public interface UserAttrValue {
        String BROADCAST = "broadcast";
        String COLUMN_LIST = "column_list";
        String MAIN_FOLLOW = "main_follow";
        String MESSAGE_CENTER = "message_center";
        String MINE = "mine";
        String PROJECTION = "projection";
        String PUBLISHER_MAIN = "publisher_main";
        String SHOUYE = "shouye";
        String STOCK_MARKET = "stock_market";
        String TOPIC_INTERACTIVE_VOTE = "topic_interactive_vote";
        /**
         * These hold digit characters, not numbers, so they stay text unless a caller converts
         * them, and "1" compares unequal to a numeric 1.
         */
        String TYPE_0 = "0";
        String TYPE_1 = "1";
        String USER_BIZ_CLUB = "club";
        String USER_LOGIN_SOURCE_SPLASH = "click_advpic";
    }

    /**
     * 系统功能权限引导弹窗
     */
    public interface PermissionDialogAttrKey {
        String BUTTON_CONTENT = "button_content";
    }

    public interface PermissionDialogAttrValue {
        String JIHUO = "jihuo";
        String GUANZHU = "guanzhu";
    }

    /**
     * 自定义功能
     */
    public interface QuoteAttrValue {
        /**
         * As in QuoteDetailAttrValue, several strings here double as market names: HUSHEN, GANGGU,
         * GUZHI, HUANGJIN and MEIGU match the CommonAttrValue.STOCK_MARKET_* texts.
         */
        String MORE_ICON = "more_icon";

        String MY_OPTIONAL = "my_optional";
        String HUANGJIN = "huangjin";
        String GUZHI = "guzhi";
        String HUSHEN = "hushen";
        String HUSHENGGU = "hushengu";
        String FENSHI_PICTURE = "fenshi_picture";
        /**
         * This value and the three K-line values below keep a capital K, and Java string
         * comparison is case-sensitive, so a receiver matching "kxian_picture" or "day_k" would
         * miss them.
         */
        String KXIAN_PICTURE = "Kxian_picture";
        String DAY_K = "day_K";
        String WEEK_K = "week_K";
        String MONTH_K = "month_K";
        String FENSHI = "fenshi";

        String MEIGU = "meigu";

        String GANGGU = "ganggu";

        String REGION = "region";
        String INDUSTRY = "industry";
        String CONCEPT = "concept";
        String BANKUAI = "bankuai";
        String KECHUANGBAN = "kechuangban";

        String CLOUDCHART = "cloudchart";

        /**
         * These three strings are repeated in HeadLineAttrValue under the same names, while
         * HeadLineAttrValue.STOCK_* drop the "page" part, so the two forms are separate values.
         */
        String STOCKPAGE_YANBAO = "stockpage_yanbao";
        String STOCKPAGE_NEWS = "stockpage_news";
        String STOCKPAGE_GONGGAO = "stockpage_gonggao";
        String STOCKPAGE = "stockpage";
        String LATEST_YANBAO = "最新研报";
        String YANBAO_EMOTION = "研报情感";
        String DAILY_MEETING = "每日晨会";
        String TAOLI_KONGJIAN = "套利空间";
        String INDIVIDUAL_REPORT = "公告";
        String INDIVIDUAL_RESEARCH_REPORT = "研报";
        String INDIVIDUAL_NEWS = "新闻";
        String INDIVIDUAL_PANKOU = "盘口";
        String INDIVIDUAL_FUND = "资金";
        String INDIVIDUAL_FINANCIAL = "财务";
        String INDIVIDUAL_INTRODUCTION = "简况";

        String MARKET_HUSHEN = "market_hushen";

        String TIME_SHARING_CHART = "time_sharing_chart";
        String PLATETAB_ABOVE_CLOUDCHART = "platetab_above_cloudchart";
        String PLATETAB_LIST = "platetab_list";
        String PLATETAB_MORE = "platetab_more";

        String SOURCE_HOT_PLATE_TAB = "hot_platetab";
        /**
         * Each of these is a label joined to a page word by an underscore; for example, this value
         * is DAILY_MEETING's text followed by "_主页", and YANBAO_SOURCE_YBQG_LIST is
         * YANBAO_EMOTION's text followed by "_列表页". Such a value can be built from those two
         * parts, but it must match the literal exactly.
         */
        String YANBAO_SOURCE_MRCH_HOME = "每日晨会_主页";
        String YANBAO_SOURCE_MRCH_LIST = "每日晨会_列表页";
        String YANBAO_SOURCE_TJKJ_LIST = "套利空间_列表页";
        String YANBAO_SOURCE_YBQG_HOME = "研报情感_主页";
        String YANBAO_SOURCE_YBQG_LIST = "研报情感_列表页";
        String YANBAO_SOURCE_ZXYB_LIST = "最新研报_列表页";
        String YANBAO_SOURCE_STOCK_DETAIL = "个股研报tab";
        String YANBAO_SOURCE_ZIXUAN = "自选";
        String YANBAO_SOURCE_TLKJ_HOME = "套利空间_主页";
        String YANBAO_SOURCE_YBJX = "研报精选";
        /**
         * Each string is the QuoteAttrKey.LOACATION_RANKING text plus an underscore and a suffix;
         * for example, "location_ranking" plus "_2" gives location_ranking_2. Copy the last suffix
         * exactly as written rather than rebuilding it.
         */
        String location_ranking_1 = "location_ranking_1";
        String location_ranking_2 = "location_ranking_2";
        String location_ranking_3 = "location_ranking_3";
        String location_ranking_other = "location_ranking_otner";

        String ZHULIZIJIN_CYLINDRICAL_GRAPH = "zhulizijin_cylindrical_graph";//主力资金圆柱形图
        String ZHULIZIJIN_MORE = "zhulizijin_more";//主力资金圆柱形图更多
        String JINGLIURU_LIST_PLATETAB = "jingliuru_list_platetab";//净流入板块

    }

    public interface QuoteDetailAttrValue {
        /**
         * Most values are pieces joined by underscores: MARKET_HUSHEN_DPYD is MARKET_HUSHEN's
         * "market_hushen" plus "_dpyd", and MARKET_HUSHEN_GGYD_LIST adds "list" without a
         * separating underscore.
         */
        String MARKET_HUSHEN_DPYD = "market_hushen_dpyd";
        String MARKET_HUSHEN_GGYD = "market_hushen_ggyd";
        String MARKET_HUSHEN_GGYD_LIST = "market_hushen_ggydlist";
        String MARKET_GANGGU = "market_ganggu";
        String MEIGU_ZHONGGAIGU = "meigu_zhonggaigu";
        String MEIGU_KEJIGU = "meigu_kejigu";
        String MARKET_KCB = "market_kcb";
        String MARKET_TYPE_HUSHEN = "hushen";//沪深类型
        String MARKET_TYPE_GUZHI = "guzhi";//股指类型
        String MARKET_TYPE_HUANGJIN = "huangjin";//黄金类型
        String MARKET_TYPE_GANGGU = "ganggu";//港股类型
        String MARKET_TYPE_MEIGU = "meigu";//美股类型
        String STOCK_TYPE_GEGU = "gegu";
        String STOCK_TYPE_INDEX = "index";
        String XUANGU_AI = "xuangu_ai";
        String XUANGU_AI_LIST = "xuangu_ai_list";
        String XUANGU_STRATEGY = "xuangu_strategy";
        String XUANGU_STRATEGY_LIST = "xuangu_strategy_list";
        String XUANGU_QINGBAO = "xuangu_qingbao";
        String XUANGU_DKXG = "xuangu_dkxg";
        String XUANGU_DXFKCARD = "xuangu_dxfkcard";
        /**
         * The string is "xuanguan_rgtj", which is not the same as OptionalAttrValue.XUANGU_RGTJ
         * ("xuangu_rgtj"), so the two constants are not interchangeable.
         */
        String XUANGUAN_RGTJ = "xuanguan_rgtj";
        String SEARCH_RESOUBANG = "search_resoubang";
        String SEARCH_JILU = "search_jilu";
        String SEARCH_JIEGUO = "search_jieguo";
        String KECHUANGBAN_CHENFEN = "kechuangban_chenfengu";
        String KECHUANGBAN_GAINIANGU = "kechuangban_gainiangu";

        String LIANGHUA = "lianghuaxuangu";

        String MEIGU_MORE_LIST = "meigu_more_list";
        /**
         * These three strings begin with "gangu", while MARKET_GANGGU and MARKET_TYPE_GANGGU use
         * "ganggu", so a prefix test for "ganggu" does not match them.
         */
        String GANGGU_QUANBU_LIST = "gangu_quanbu_list";
        String GANGGU_MORE_LIST = "gangu_more_list";
        String GANGGU_CHUANGYEBANG_LIST = "gangu_chuangyebang_list";
        String ZHUANTI_LANMU_LIST = "zhuanti_lanmu_list";
        String HUSHEN_HOT_LIST = "hushen_hot_list";
        String HUSHEN_REMENZHUTI = "hushen_remenzhuti";
        String MAIN_INDEX = "main_index";
        String DXFKLIST = "dxfklist";
        String HEADLINE_OPTIONAL = "headline_optional";
        String HEADLINE_724 = "headline_724";
        String SELECT_XINWEN = "select_xinwen";
        String SELECT_YANBAO = "select_yanbao";
        String SELECT_ZIJIN = "select_zijin";
        String ARTICLE_DETAIL = "article_detail";
        String BROADCAST = "broadcast";
        String MARKET_BAN_KUAI = "market_bankuai";
        String MARKET_HUSHEN = "market_hushen";
        String MARKET_GUZHI = "market_guzhi";
        String MARKET_MEIGU = "market_meigu";
        String OPTIONAL_LIST = "optional_list";
        String OPTIONAL_TOPSTOCK = "optional_topstock";
        String OPTIONAL_INDEX = "optional_index";
        String OPTIONAL_OTHER = "optional_other";
        String OTHER = "other";
        String QINGBAOZHAN = "qingbaozhan_homepage";
        String STOCKPAGE_BANKUAI = "stockpage_bankuai";
        /**
         * These three strings are the same as the same-named constants in OptionalAttrValue.
         */
        String MAIN_BDDJ = "main_bddj";
        String MAIN_LZXF = "main_lzxf";
        String MAIN_WPQN = "main_wpqn";

    }

    public interface OptionalAttrValue {

        /**
         * Like QuoteDetailAttrValue, this group holds the market strings and the xuangu_* strings,
         * and those with the same names hold the same text.
         */
        String XUANGU_RGTJ = "xuangu_rgtj";
        String STOCKPAGE = "stockpage";
        String SEARCHPAGE = "searchpage";
        String XUANGU_DKXG = "xuangu_dkxg";
        String XUANGU_STRATEGY = "xuangu_strategy";
        String XUANGU_STRATEGY_LIST = "xuangu_strategy_list";
        String XUANGU_AI = "xuangu_ai";
        String XUANGU_AI_LIST = "xuangu_ai_list";
        String MAIN_LZXF = "main_lzxf";
        String MAIN_WPQN = "main_wpqn";
        String MAIN_BDDJ = "main_bddj";
        String OPTIONAL_TOPSTOCK = "optional_topstock";
        /**
         * OPTIONAL_TOPSTOCK and OPTINTAL_TOPSTOCK hold different strings, so events that use one
         * are not grouped with events that use the other.
         */
        String OPTINTAL_TOPSTOCK = "optintal_topstock";
        String OPTIONAL_ZIXUN = "optional_zixun";
        String OTHER = "other";
        String INDEX = "index";//指数
        String GEGU = "gegu";//个股
        String HUSHEN = "hushen";//沪深
        String ALL = "all";//所有tab
        String CAIBAO = "caibao";
        String HUANGJIN = "huangjin";//黄金
        String MEIGU = "meigu";//美股
        String GANGGU = "ganggu";//港股
        String GUZHI = "guzhi";//股指
    }

    public interface StockStrategyAttrKey {

        /**
         * SOUCE holds the common "source" string, the same as CommonAttrKey.SOURCE, despite the
         * spelling of the field name.
         */
        String SOUCE = "source";//来源
        String TYPE = "type";
        String AIXUANGU_TYPE = "aixuangu_type";
        String STRATEGY_NAME = "strategy_name";//选股策略名称
        String PLATE_NAME = "plate_name";
        String POSITION = "position";
        String TITLE = "title";
        String XUANGU_ICON_NAME = "xuangu_icon_name";
        String ENTER_DUOKONG_SOURCE = "enter_duokong_source";//来源
        String ENTER_LIANGHUA_SOURCE = "enter_lianghua_source";//来源
        String ENTER_TAOJIN_SOURCE = "enter_taojin_source";//来源
        /**
         * Unlike the three enter_*_source keys above, this string ends in "souce" and SELECT_SOUCE
         * below ends in "source", so they cannot be built from one shared suffix.
         */
        String ENTER_GAINIAN_SOUCE = "enter_gainian_souce";//来源
        String SELECT_SOUCE = "select_source";//来源
    }

    public interface StockStrategyAttrValue {

        String DUOKONG = "duokong";//多空入口
        String TAOJIN = "taojin";//摸金入口
        String JZCM = "jzcm";
        String JZJX = "jzjx";
        String XUANGU = "xuangu";//选股入口
        String XUANGU_AI = "xuangu_ai";//选股入口
        String MAIN_DXFK = "main_dxfk";
        String XUANGU_DXFK = "xuangu_dxfk";
        String ZLZJ = "zlzj";//主力资金
        String JSYX = "jsyx";
        String XUANGU_RISK = "xuangu_risk";//选股组件排雷盾
        String PUSH = "push";//推送
        String OTHER = "other";//其他
        String SEARCH_PAGE = "search_page";//搜索页
        String HOT_STOCK = "hot_stock";//资讯模块股票标签
        String SINA_HOT_SEARCH = "sina_hot_search";//新浪热搜
        String SPECIAL_GOLD_STOCK_LIST = "special_gold_stock_list";
        /**
         * Chinese-text values, unlike their neighbours; STOCK_PAGE "stock_page" and
         * DELETE_STOCK_DETAIL "stock_details" below are two other different strings for a stock
         * page, and CommonAttrValue.STOCK_PAGE "stockpage" is a third.
         */
        String DELETE_STOCK_SOURCE_MANAGER = "股票管理";
        String DELETE_STOCK_SOURCE_DETAIL = "股票行情页";
        String STOCK_PAGE = "stock_page";// 股票详情页
        String DELETE_STOCK_DETAIL = "stock_details";// 股票详情页
    }

    /**
     * 自选
     */
    public interface OptionalAttrKey {
        /**
         * Every key here is also declared elsewhere: type, title, code, source and status in
         * CommonAttrKey, and market as QuoteAttrKey.MARKET.
         */
        String TYPE = "type";
        String TITLE = "title";
        String CODE = "code";
        String MARKET = "market";
        String SOURCE = "source";
        String STATUS = "status";
    }

    public interface FloatMusicAttrValue {
        String POPUP_AUDIO = "popup_audio";//音频浮窗
    }

    public interface HeadLineAttrKey {
        String ARTICLE_TITLE = "article_title";
        String AUDIO_ID = "audio_id";
        String AUDIO_TITLE = "audio_title";
        String TEACHER_NAME = "teacher_name";
        String TEACHER_ID = "teacher_id";
        String NEWS_ID = "news_id";
        String COLUMN_NAME = "column_name";
        String COLUMN_ID = "column_id";
        String LIVEROOM_NAME = "liveroom_name";
        String SUBJECT_NAME = "subject_name";
        String WGD = "wgd";
        String LIST = "list";
        /**
         * S_724 holds the text "724", not a number. DETAILPAGE and COLUMNPAGE are value-like
         * strings kept among the keys, and COLUMNPAGE equals HeadLineAttrValue.COLUMN_PAGE and
         * ConcernAttrValue.COLUMN_PAGE.
         */
        String S_724 = "724";
        String DETAILPAGE = "detailpage";
        String COLUMNPAGE = "columnpage";
        String GUANDIAN_DETAIL = "guandian_detail";

        String VIEW_ARTICLE_SOURCE_NEW = "view_article_source_new";
    }

    public interface HeadLineAttrValue {
        String SOURCE_ARTICLE_DETAIL = "articledetail";
        String SOURCE_RECOMMEND = "recommend";
        /**
         * SOURCE_VIDEODETAIL and SOURCE_VIDEO_DETAIL hold different strings, "vedio_detail" and
         * "videodetail", so a receiver counts them as two sources.
         */
        String SOURCE_VIDEODETAIL = "vedio_detail";
        String SOURCE_VIDEO_DETAIL = "videodetail";
        String SOURCE_PUBLISHER_HOME = "publisher_home";
        String FOLLOW_LIST = "follow_list";//关注栏目列表
        String COLUMN_PAGE = "columnpage";
        String MRFP = "每日复盘";
        String GGJD = "公告解读";
        String YANBAOJUEJIN = "yanbaojuejin";//研报掘金
        String PHJJ = "盘后掘金";//盘后掘金
        String HXZZD = "会选早知道";//会选早知道
        String TCWJ = "题材挖掘";
        String TUOSHUIYANBAO = "tuoshuiyanbao";
        String OTHER = "other";
        /**
         * TIME_7X24 and TAB_7x24 differ only in the separator, "x" against "*", and ShareAttrValue
         * uses the "x" form as a prefix, so the "*" form never matches those.
         */
        String TIME_7X24 = "7x24";
        String TAB_7x24 = "7*24";
        String COLUMN_HOME_PAGE = "column_home_page";//专栏主页
        String IM_SYSTEM_MASSAGE = "im_system_massage";//系统消息
        String TOUTIAO_TUIJIAN = "toutiao_tuijian";//头条推荐
        /**
         * These tab strings are distinct from the other zixuan-related values; only ZIXUAN further
         * down holds the same text as TAB_OPTIONAL.
         */
        String    TAB_VIEW_POINT= "weiguandian";
        String    TAB_RECOMMEND= "recommend";
        String    TAB_HK_US_STOCK= "gangmeigu";
        String    TAB_VIDEO= "shipin";
        String    TAB_OPTIONAL= "zixuan";


        String STOCKPAGE_YANBAO = "stockpage_yanbao";
        String STOCKPAGE_NEWS = "stockpage_news";
        String STOCKPAGE_GONGGAO = "stockpage_gonggao";
        String STOCK_YANBAO = "stock_yanbao";
        String STOCK_NEWS = "stock_news";
        String STOCK_GONGGAO = "stock_gonggao";

        String    ZIXUN= "zixun";
        String    BROADCAST_VIDEO= "broadcast_video";
        String    ARTICLE_TYPE_ARTICLE= "article";
        String    ARTICLE_TYPE_NEWS= "news";
        String ARTICLE_RECOMMEND = "article_recommend";
        String IM_SERVICE = "im_service";
        String    HOME_TODAY_JINGXUAN= "home_today_jingxuan";//头条列表上  今日精选
        String JIANKUANG = "jiankuang";
        String YANBAO = "yanbao";
        String HEADLINE_RECOMMEND = "headline_recommend";//推荐
        String BROADCAST = "broadcast";
        String PUSH = "push";//推送
        String MAIN_JRJX = "main_jrjx";//今日精选
        String WGD_DETAIL = "wgddetail";
        String GONGGAO = "gonggao";//个股公告
        String HEADLINE_VIDEO = "headline_video";//观点视频
        String HEADLINE_WGD = "headline_wgd";
        String HEADLINE_MEIGU = "headline_meigu";//美股
        String HEADLINE_GANGGU = "headline_ganggu";//港股
        String SUBJECT_PAGE = "subjectpage";//头条  专题页
        String SUBJECT_HOME_PAGE = "subject_home_page";
        String SUBJECT_HEAD = "subject_head";

        String CLUB_SYSTEM_MASSAGE= "club_system_massage";
        String CLUB_SERVICE= "club_service";
        String GUQUAN= "guquan";
        String PUBLISHER_HOME_PAGE= "publisher_home_page";
        String ZIJIN= "zijin";
        String ZIXUAN= "zixuan";
        String CAIWU= "caiwu";

        /**
         * Chinese text like MRFP and GGJD above, so the encoding rule noted for SplashAttrValue
         * applies.
         */
        String RDZJ= "热点直击";
        String ZIXUAN_YANBAO= "zixuan_yanbao";
        String ZIXUAN_NEWS= "zixuan_news";
        String RECOMMEND_LIST= "recommend_list";
        /**
         * Same string as OptionalAttrValue.OPTIONAL_ZIXUN.
         */
        String OPTIONAL_ZIXUN= "optional_zixun";

    }

    public interface HuanXinMessageAttrKey {
        String TAG = "tag";//机器人返回的消息类型
        String SET_SWITCH = "set_switch";//关闭和打开弹窗推荐
        String CHAT_DOCUMENT_TYPE = "chat_document_type";//文档类型
        String CHAT_SERVICE_CARD_TYPE = "chat_service_card_type";//消息卡片类型
        String CHAT_SERVICE_CARD_TITLE = "chat_service_card_title";//消息卡片标题
        String CHAT_SERVICE_NAME = "chat_service_name";//客服名称
        String CLUB_CHAT_TYPE = "club_chat_type";//俱乐部消息类型
        String CLUB_CHAT_LIST_NAME = "club_chat_list_name";//俱乐部聊天列表名称
        String USER_TRANSFORMATION_PATH_TYPE = "user_transformation_path_type";//用户转化路径
    }

    public interface HuanXinMessageAttrValue {
        /**
         * Each non-article type in the note above has its own FILE_TYPE_ constant below, so a
         * document type can be chosen from this group alone.
         */
        String ARTICLE = "article";//图文类 article | 音频 mp3 | 文档类 pdf | doc | excel | ppt
        String FILE_TYPE_PDF = "pdf";
        String FILE_TYPE_DOC = "doc";
        String FILE_TYPE_EXCEL = "excel";
        String FILE_TYPE_PPT = "ppt";
        String FILE_TYPE_MP3 = "mp3";
        String SMART_KANPAN_LIST = "smart_kanpan_list";//智能小秘书列表
        String VIDEO = "video";//视频
        String AUDIO = "audio";//音频
        String LIVE = "live";//直播
        String GOLD_ASSISTANT = "gold_assistant";//金牌助理
        String CHAT_SERVICE = "chat_service";//普通用户客服聊天
        String CHAT_GROUP = "chat_group";//群聊
        String GE_REN_WEI_XIN = "gerenweixin";//个人微信
        /**
         * This group uses "open" and "close" for the do-not-disturb switch, while IMListAttrKey
         * and PublisherHomeValue use "on" and "off", so the two conventions are not
         * interchangeable.
         */
        String OPEN = "open";//开启消息免打扰
        String CLOSE = "close";//关闭消息免打扰
    }

    public interface HomeAttrKey {
        String CARD_TYPE = "card_type";
        String STOCK_SYMBOL = "stock_symbol";//股票代号
        String ENTER_HOME_SEARCH_SOURCE = "enter_home_search_source";
        String ARTICLE_TITLE = "article_title";
        String ARTICLE_LINK = "article_link";
        String ARTICLE_ID = "article_id";
        String TITLE = "title";
        String TEACHER_NAME = "teacher_name";
        String TEACHER_ID = "teacher_id";
        String COLUMN_ID = "column_id";
        String COLUMN_NAME = "column_name";
        String LOCATION = "location";
        String POPUP = "popup";
        String FLOATINGICON = "floatingicon";
        /**
         * Several keys here are also values elsewhere: banner_headline, banner_mine,
         * banner_riskstock and floatingicon are all WeChatGZHValue strings as well, so the same
         * text can appear both as an attribute name and as a value.
         */
        String BANNER_MAIN_FIRST = "banner_main_first";
        String BANNER_MAIN_SECOND = "banner_main_second";
        String BANNER_HEADLINE = "banner_headline";
        String BANNER_RISKSTOCK = "banner_riskstock";
        String BANNER_MINE = "banner_mine";
        String BANNER_POSITION = "banner_position";
        String BANNER_TITLE = "banner_title";
        String BANNER_LINK = "banner_link";
        String ADVPIC_TITLE = "advpic_title";
        String AUDIO_ADVERTISEMENT = "audio_advertisement";
        String BROADCAST_ADVERTISEMENT = "broadcast_advertisement";
    }

    public interface HomeAttrValue {
        String ENTER_VIDEOPAGE = "enter_videopage";
        String EXIT_VIDEOPAGE = "exit_videopage";
        String FOLLOW = "follow";
        String KUAIXUN = "kuaixun";
        /**
         * MAIN_FOLLOW holds the same string as UserAttrValue.MAIN_FOLLOW.
         */
        String MAIN_FOLLOW = "main_follow";
        String MAIN_KUAIXUN = "main_kuaixun";
        String MAIN_RECOMMEND = "main_recommend";
        String MAIN_RECOMMEND_XWTT = "main_recommend_xwtt";
        String MAIN_YAOWEN = "main_yaowen";
        String MAIN_YAOWEN_ZIXUN = "main_yaowen_zixun";
        String MAIN_ZHUANTI_COLUMN = "main_zhuanti_column";
        String PUBLISHERPAGE = "publisherpage";
        String RECOMMEND = "recommend";
        String SY_RECOMMEND = "sy_recommend";
        String SY_YAOWEN = "sy_yaowen";
        String VIDEO = "video";
        String VIEW_COLUMN_ARTICLE = "view_column_article";
        String YAOWEN = "yaowen";
        String YAOWEN_AD = "yaowen_ad";
    }

    public interface NewsAttrKey {
        /**
         * ROOM_ID here and LiveRoomAttrKey.ROOM_ID are the same string, so room events from either
         * group share the attribute.
         */
        String ROOM_ID = "room_id";
        String NEWS_ID = "news_id";
        String PUBLISHER_ID = "publisher_id";
        String PUBLISHER_NAME = "publisher_name";
    }

    public interface LiveRoomAttrKey {
        String ROOM_ID = "room_id";
    }

    public interface StockStationAttrKey {
        String RISK_NAME = "risk_name";//风险项名称

        String STOCK_NAME = "stock_name";//股票名称
        String ENTER_RISKSTOCK_SOURCE = "enter_riskstock_source";//来源

        String GET_RISKSTOCK_AUTHORITY_SOURCE = "get_riskstock_authority_source";

        String ENTER_RISKSTOCK_DATAIL_SOURCE = "enter_riskstock_datail_source";//来源

    }

    public interface StockStationAttrValue {
        String RISKSTOCK_SEARCH = "riskpage_search";//风险排雷-搜索
        String RISKSTOCK_RESOU = "riskpage_hotsearch";//风险排雷-热搜词
        String RISKPAGE_OPTIONAL = "riskpage_optional";//风险排雷-自选股
        String RISKPAGE_HEADLINE = "riskpage_headline";//风险排雷-爆雷预警
    }

    public interface MeAttrKey {
        String SOURCE = "source";
        String MINE_MESSAGE_SOURCE = "mine_message_source";//来源
        String MINE_ENTRY_SOURCE = "mine_entry_source";//来源
    }

    public interface StockDiagnosisAttrKey {
        String ENTER_ZHENGU_SOURCE = "enter_zhengu_source";
        String ENTER_ZHENGU_RESULT_SOURCE = "enter_zhengu_result_source";
        String STOCKCARD_POSITION = "stockcard_position";
    }

    public interface MiniprogramAttrKey {
        /**
         * Java names are case-sensitive: this key group is MiniprogramAttrKey, while its values
         * are in MiniProgramAttrValue, so each must be written exactly.
         */
        String SOURCE = "source";
    }

    public interface MiniProgramAttrValue {
        String CLICK_WEBPAGE = "click_webpage";
        String GOTO_WECHAT_GZH = "goto_wechat_gzh";
    }

    public interface WeChatGZHValue {
        /**
         * None of these strings comes from a key declared in a WeChatGZH group; several match
         * HomeAttrKey names, as noted there.
         */
        String ADVPIC = "advpic";
        String BANNER_HEADLINE = "banner_headline";
        String BANNER_MAIN = "banner_main";
        String BANNER_MINE = "banner_mine";
        String BANNER_RISKSTOCK = "banner_riskstock";
        String BANNER_SEARCH = "banner_search";
        String BROADCAST_AD = "broadcast_ad";
        String FLOATINGICON = "floatingicon";
        String OTHER = "other";
        String STOCKPAGE_AD = "stockpage_ad";
    }

    public interface StockDiagnosisAttrValue {
        String MINE_ICON = "mine_icon";

        String STOCKCARD = "stockcard";

        String STOCKDETAIL = "stockdetail";

        String SEARCH = "search";//股票搜索页

        String ZHENGU = "zhengu";

        String ZHENGU_HEAD = "zhengu_head";

        String ZHENGU_LIST = "zhengu_list";//个股诊断列表

        String SU_DI = "su_di";

        /**
         * Plain "top" and "bottom" strings; XUANGU_ICON's "xuangu" equals CommonAttrValue.XUANGU
         * and StockStrategyAttrValue.XUANGU.
         */
        String POSITION_TOP = "top";

        String POSITION_BOTTOM = "bottom";

        String XUANGU_ICON = "xuangu";

        String MAIN_CARD = "main_card";
    }


    public interface StockBarAttrValue {
        String POSITIVE = "positive";
        String NEGATIVE = "negative";
        String SHANGZHENG_INDEX = "shangzheng_index";
    }


    public interface ViewPointAttrKey {

        /**
         * Same string as CommonAttrKey.ENTER_SOURCE, PublisherHomeKey.ENTER_SOURCE and
         * SimulateStockAttrKey.ENTER_SOURCE.
         */
        String ENTER_SOURCE = "enter_source";
        String VIDEO_TYPE = "video_type";
        String CLICK_ZAN_SOURCE = "click_zan_source";
        String SOURCE = "source";
        String TYPE = "type";
    }

    public interface ViewPointAttrValue {
        /**
         * HOT and NEW here hold the same strings as VideoDetailAttrValue.HOT and NEW.
         */
        String HOT = "hot";
        String NEW = "new";
        String LINK = "link";

        String PUBLISHERPAGE = "publisherpage";
        String SELF = "self";

        String WGD_HOMEPAGE = "wgd_homepag";
        String WGD_DETAILS = "wgd_details";
    }

    public interface VideoDetailAttrKey {
        String TYPE = "type";
    }

    public interface VideoDetailAttrValue {
        String HOT = "hot";
        String NEW = "new";
    }

    public interface DailyGoldKey {
        /**
         * TAB_TYPE equals QuoteAttrKey.TAB_TYPE, so the gold tab is set under the same attribute
         * name as the quote tab.
         */
        String SHOUSHU = "shoushu";
        String TRADING_TYPE = "trading_type";
        String TAB_TYPE = "tab_type";
    }

    public interface DailyGoldValue {
        String GOLD = "gold";
        String SILVER = "silver";
    }

    public interface SimulateStockAttrKey {
        String ENTER_SOURCE = "enter_source";
        String RED_PACKET_TYPE = "red_packet_type";


    }

    public interface SimulateStockAttrValue {
        String RED_PACKET = "red_packet";
        String MSZQ_BUTTON = "mszq_button";
        String HOMEPAGE_MY_BONUS = "homepage_my_bonus";
        String HOMEPAGE_MY_ACCOUNT = "homepage_my_account";
        String GAME_HOMEPAGE_BONUS = "game_homepage_bonus";
        String GAME_COMMENT_LIKE = "game_comment_like";
        String GAME_INPUT_BOX = "game_input_box";
        String GAME_LUCKY_DRAW = "game_lucky_draw";
        String GAME_MSZQ_BUTTON = "game_mszq_button";
        String OTHER = "other";
    }

    public interface IMListAttrKey {
        String MESSAGE_TYPE = "message_type";
        /**
         * TURN_ON and TURN_OFF are value-like strings kept among the keys, and they are equal to
         * PublisherHomeValue.HUDONG_ON and HUDONG_OFF.
         */
        String TURN_ON = "on";
        String TURN_OFF = "off";
        String SYSTEM_MESSAGE = "system_message";
        String GO_TO_IM_SOURCE = "go_to_im_source";
    }

    public interface IMListAttrValue {
        String NOON_REVIEW = "noon_review";//午间复盘
        String OPTIONAL_WEEKLY_REPORT = "optional_weekly_report";//自选股周报
        String NIGHT_COMMENTARY = "night_commentary";//夜评
        String TRADING_HELP = "trading_help";//交易帮主
        /**
         * READED holds "read", so the constant name and the text differ; match on the text.
         */
        String READED = "read";//已读
        String UNREAD = "unread";//未读
    }

    public interface LiveAttrValue {
        String MAIN_BROADCAST_CARD = "main_broadcast_card";
        /**
         * LIVE_BROADCAST equals CommonAttrValue.BROADCAST and HeadLineAttrValue.BROADCAST, and
         * LIVE_VIDEO equals PublisherHomeValue.VIDEO.
         */
        String LIVE_BROADCAST = "broadcast";
        String LIVE_YUYUE = "yuyue";
        String LIVE_HUIKAN = "huikan";
        String LIVE_JIESHU = "jieshu";
        String LIVE_ZHIBO = "zhibo";//已开始
        String LIVE_TEXT_PIC = "tuwen";//图文
        String LIVE_VIDEO = "video";//视频
    }

    public interface LiveVideoAttrValue {
        String PUBLISHER_ZHIBO = "publisher_zhibo";//投顾主页（直播+视频）
        String PUBLISHER_HUDONG = "publisher_hudong";//投顾主页（互动）
        String PUBLISHER_TOUXIANG = "publisher_touxiang";//投顾主页（头像）
        /**
         * Same string as HeadLineAttrValue.BROADCAST_VIDEO.
         */
        String BROADCAST_VIDEO = "broadcast_video";
        String BROADCAST_DETAIL_VIDEO = "broadcast_detailpage";//直播详情页（视频）
        String PUBLISHER_WANGQI = "publisher_wangqi";//投顾主页（往期）
        String MAIN_TEACHER_CARD = "main_teacher_card";//首页老师卡片
    }

    public interface PublisherHomeKey {
        String ENTER_SOURCE = "enter_source";
        String PICTURE = "picture";
        String TEXTLINK = "textlink";
    }

    public interface PublisherHomeValue {
        String ZHIBO = "zhibo";//投顾主页（直播）
        String HUDONG = "hudong";//投顾主页（互动）
        String WANGQI = "wangqi";//投顾主页（往期）
        String SHIPIN_PAGE = "shipin_page";
        String ARTICLE_PAGE = "article_page";
        String VIDEO = "video";//视频
        String AUDIO = "audio";//音频
        String IM_CHAT = "im_chat";
        String IM_SERVICE_MENU = "im_service_menu";
        String DONGTAI = "dongtai";
        String HEADLINE = "headline";
        String WEIGUANDIAN = "weiguandian";
        String HUDONG_ON = "on";//开关（开）
        String HUDONG_OFF = "off";//开关（关）
        String OTHER = "other";//其他
    }

    public interface ConcernAttrValue {
        /**
         * PUBLISHER_PAGE equals CommonAttrValue.PUBLISHER_PAGE, while SUBJECT_PAGE "subject_page"
         * is not the same as HeadLineAttrValue.SUBJECT_PAGE "subjectpage".
         */
        String COLUMN_PAGE = "columnpage";
        String MY_FOLLOW_LIST = "my_follow_list";
        String PUBLISHERPAGE_ZHIBO = "publisherpage_zhibo";
        String PUBLISHER_PAGE = "publisherpage";
        String SUBJECT_PAGE = "subject_page";
        String VIDEOPAGE = "videopage";
    }

    public interface ShareAttrValue {
        /**
         * These strings begin with digits; Java names cannot, so the constants carry a SHARE_
         * prefix.
         */
        String SHARE_7X24_DETAILED_PAGE = "7x24_detailed_page";
        String SHARE_7X24_LIST = "7x24_list";
    }

    public interface MediaAttrValue {
        String MAIN_DIRECT_PLAY = "main_direct_play";//首页中向下滑动时
        String HEADLINE_RECOMMEND_DIRECT_PLAY = "headline_recommend_direct_play";//头条tab的推荐中
        /**
         * ASCII strings, which are different from the Chinese SplashAttrValue.PASS_TYPE_* texts.
         */
        String TYPE_MANUAL = "manual";
        String TYPE_AUTO = "auto";
    }

    public interface LoginSourceValue {
        /**
         * SHOU_YE "shou_ye" is not the same as UserAttrValue.SHOUYE "shouye", while MINE equals
         * UserAttrValue.MINE.
         */
        String SHOU_YE = "shou_ye";
        String MINE = "mine";
        String HANG_QING = "hang_qing";
    }

}
