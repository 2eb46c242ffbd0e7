/*
 * Holds string constants that name user-action and page-view tracking events, grouped into nested
 * interfaces by app area such as push, profile, watchlist, quotes, live rooms, home, login and
 * chat. There are no methods, no mutable state and no required call order. Every field is an
 * implicitly public static final String set from a literal, so code reads it through its group,
 * for example SensorsElementContent.HomeElementContent.CLICK_VOTE. The string value, not the Java
 * name, is the event identifier, and in a number of constants the two differ.
 */
package com.sina.ggt.sensorsdata;

/**
 * The outer class declares no fields or methods of its own and only acts as a namespace. Its
 * nested interfaces are implicitly static, so referencing any of them never needs an instance of
 * this class.
 */
public class SensorsElementContent {

    /**
     * Push-notification events: one for when a message arrives and one for when the user taps it.
     * The field names spell MASSAGE while the values spell message, so a search by recorded value
     * must use the latter.
     */
    public interface PushElementContent {

        /**
         * 接收到推送
         */
        String RECEIVE_PUSH_MASSAGE = "receive_push_message";
        /**
         * 点击推送
         */
        String CLICK_PUSH_MASSAGE = "click_push_message";
    }

    /**
     * Events for the profile area and its settings screens. Each constant here is a compile-time
     * constant, so javac copies the literal into every class that uses it. Changing a value, such
     * as FEED_BACK's click_feed_back_new, only reaches callers once they are recompiled.
     */
    public interface MeElementContent {

        /**
         * 进入我的页面
         */
        String ENTER_MINE = "enter_mine";
        /**
         * 进入我的自选页面
         */
        String ENTER_MY_SELECTPAGE = "enter_my_selectpage";
        /**
         * 进入股票关注页面
         */
        String ENTER_MY_FOLLOW = "enter_my_follow";
        /**
         * 进入我的关注页面（模拟交易）
         */
        String ENTER_MY_SIMULATION = "enter_my_simulation";
        /**
         * 状态栏
         */
        String MINE_STATEMENT = "mine_statement";
        /**
         * 设置公众号
         */
        String SET_WX_ACCOUNT = "set_wx_account";
        /**
         * 退出帐号
         */
        String EXIT_ACCOUNT = "exit_account";
        /**
         * 个性信息
         */
        String MINE_INFO = "mine_info";
        /**
         * 微信半入口
         */
        String TC_XCX_ASSISTANT = "tc_xcx_assistant";
        /**
         * 名字
         */
        String NICK_NAME = "nick_name";
        /**
         * 头像
         */
        String PROFILE_PHOTO = "profile_photo";
        /**
         * 消息
         */
        String MINE_MESSAGE = "mine_message";
        //查询用户数据
        String MINE_QUERY = "mine_query";
        //邀请好友
        String CLICK_INVITATION = "click_invitation";
        /**
         * 点击在线开户
         */
        String CLICK_ZAIXIANKAIHU = "click_zaixiankaihu";

        /*
        意见反馈
         */
        String FEED_BACK = "click_feed_back_new";
        /*
        清除缓存
         */
        String CLEAR_CACHE = "clear_cache";
        /*
        注销账号
         */
        String LOG_OFF = "log_off";
        /*
        偏好设置
         */
        String MINE_SETTING = "mine_setting";
        /*
        字体设置
         */
        String FONT_SETTING = "font_setting";
        /*
        关于我们
         */
        String ABOUT_US = "about_us";
        /*
        用户协议
         */
        String USER_AGREEMENT = "user_agreement";
        /*
        隐私声明
         */
        String PRIVACY_STATEMENT = "privacy_statement";
    }

    /**
     * Watchlist-page events. SWITCH_OPTIONAL_TAB stands apart because its value is the bare word
     * data rather than a snake_case event name, so code matching by value sees data for entering
     * this page. The OPTINAL and OPTIANL spellings appear in the values as well, so respelling
     * them would create a different event.
     */
    public interface OptionalElementContent {
        /**
         * 进入自选页
         */
        String SWITCH_OPTIONAL_TAB = "data";
        /**
         * 点击自选页面添加按钮
         */
        String CLICK_OPTIONAL_ADDBUTTON = "click_optional_addbutton";
        /**
         * 自选页自选股管理
         */
        String CLICK_OPTINAL_MANAGEMENT = "click_optinal_management";

        /**
         * 自选页工具栏删除
         */
        String CLICK_OPTIANL_MANAGEMENT_DELETE = "click_optianl_management_delete";

        /**
         * 自选列表下拉刷新
         */
        String REFRESH_SELECTPAGE = "refresh_selectpage";

        /**
         * 点击自选tab栏的指数
         */
        String CLICK_OPTIONAL_INDEX_OPTIONALPAGE = "click_optional_index_optionalpage";
        /**
         * 点击开启自选置顶
         */
        String CLICK_OPEN_OPTINTAL_TOPSTOCK = "click_open_optintal_topstock";
        /**
         * 自选栏列表关闭自选置顶
         */
        String CLICK_CLOSE_OPTINTAL_TOPSTOCK = "click_close_optintal_topstock";

        /**
         * 自选栏列表切换自选置顶
         */
        String CLICK_CHANGE_OPTINTAL_TOPSTOCK = "click_change_optintal_topstock";
        /**
         * 自选页添加股票
         */
        String ADD_OPTIONAL = "add_optional";
        /**
         * 自选页置顶股票
         */
        String ADD_TOPSTOCK_SELECTPAGE = "add_topstock_selectpage";

    }

    /**
     * Events for the trading template screens, covering help, the direction choice, the confirm
     * and cancel dialogs, the lot-size picker and the rules. TRADING_CONFIRM and
     * CLICK_TRADING_CONFIRM are separate values, one without and one with the click_ prefix, so
     * they are recorded as two distinct events.
     */
    public interface DailyGoldContent {
        /**
         * 进入交易模板
         */
        String CLICK_TRADING_TAB = "click_trading_tab";

        /**
         * 开始点击帮助栏
         */
        String CLICK_TRADING_HELP = "click_trading_help";
        /**
         * 点击空或多
         */
        String CLICK_TRADING_KSQL = "click_trading_ksql";
        /**点击返手
        */
        String CLICK_TRADING_FANSHOU = "click_trading_fanshou";

        /**
         * 交易取消
         */
        String TRADING_CANCEL = "trading_cancel";
        /**
         * 交易确认
         */
        String TRADING_CONFIRM = "trading_confirm";

        /**
         * 点击交易确认，确定
         */
        String CLICK_TRADING_CONFIRM = "click_trading_confirm";

        /**
         * 现价买入按钮的底部的空单或多单交易确认
         */

        String CLICK_TRADING_MAIKONG = "click_trading_maikong";
        /**
         * 点击现价卖出按钮的底部的平仓交易确认 弹框
         */
        String CLICK_TRADING_PINGCANG = "click_trading_pingcang";

        /**
         * 点击开始贵金属
         */
        String CLICK_TRADING_GOTO_MARKET = "click_trading_goto_market";

        /**
         * 点击手数点击器的手数
         */
        String CLICK_TRADING_SHOUSHU = "click_trading_shoushu";

        /**
         * 点击 规则
         */
        String CLICK_TRADING_RULE = "click_trading_rule";
        /**
         * 点击 冒多
         */
        String CLICK_TRADING_MAODUO = "click_trading_maoduo";

    }

    /**
     * Follow and unfollow events, plus the pair for turning follow pushes off and on. Each on/off
     * pair uses two separate values rather than one event carrying a flag.
     */
    public interface Concern {
        /**
         * 添加关注
         */
        String ADD_FOLLOW = "add_follow";
        /**
         * 取消关注
         */
        String CANCEL_FOLLOW = "cancel_follow";
        /**
         * 关闭关注推送
         */
        String SWITCH_OFF_FOLLOW_PUSH = "switch_off_follow_push";
        /**
         * 打开关注推送
         */
        String SWITCH_ON_FOLLOW_PUSH = "switch_on_follow_push";
    }

    /**
     * Events for the activity and red-packet screens, including ranking lists, rules, strategy,
     * the comment box with like and send, and sharing. ENTER_GOLD_TRADING sits here, while the
     * trading clicks that follow it are in DailyGoldContent, so lookups for that flow span both
     * interfaces.
     */
    public interface SimulateStock {
        /**
         * 进入每日黄金
         */
        String ENTER_GOLD_TRADING = "enter_gold_trading";
        /**
         * 进入活动界面
         */
        String ENTER_GAME_HOME_PAGE = "enter_game_home_page";
        /**
         * 红包雨抽奖
         */
        String OPEN_RED_PACKET = "open_red_packet";
        /**
         * 红包雨抽奖入口
         */
        String ENTER_LUCKY_DRAW = "enter_lucky_draw";
        /**
         * 我的红包入口
         */
        String ENTER_MY_BONUS = "enter_my_bonus";
        /**
         * 盈利排行榜
         */
        String ENTER_PROFIT_RANKING_LIST = "enter_profit_ranking_list";
        /**
         * 我的红包排行榜
         */
        String ENTER_BONUS_RANKING_LIST = "enter_bonus_ranking_list";
        /**
         * 点击活动评论点赞
         */
        String CLICK_GAME_COMMENT_LIKE = "click_game_comment_like";
        /**
         * 点击活动评论发送
         */
        String CLICK_GAME_COMMENT_SEND = "click_game_comment_send";
        /**
         * 点击活动规则
         */
        String CLICK_GAME_RULE = "click_game_rule";
        /**
         * 点击活动策略
         */
        String CLICK_GAME_STRATEGY = "click_game_strategy";
        /**
         * 点击活动输入框
         */
        String CLICK_GAME_INPUT_BOX = "click_game_input_box";
        /**
         * 点击模拟展期按钮
         */
        String CLICK_MSZQ_BUTTON = "click_mszq_button";

        /**
         * 点击炫耀一下按钮
         */
        String GAME_SHARE = "game_share";
    }

    /**
     * Holds a single event for opening chat. The remaining chat events are kept in
     * IMChatElementContent near the end of the class.
     */
    public interface IMLIST {
        /**
         * 点击息聊
         */
        String GO_TO_IM = "go_to_im";

    }

    /**
     * Events for the floating audio player overlay: turn on, pause, close and long-press drag,
     * each recorded as a distinct value.
     */
    public interface FloatAudioElementContent {
        /**
         * 点击 浮层音频播放器 开启
         */
        String CLICK_TURN_ON_PLAYER = "click_turn_on_player";
        /**
         * 点击 浮层音频播放器 暂停
         */
        String CLICK_PAUSE_PLAYER = "click_pause_player";
        /**
         * 点击 浮层音频播放器 关闭
         */
        String CLICK_CLOSE_PLAYER = "click_close_player";
        /**
         * 长按 浮层音频播放器 拖动
         */
        String HOLD_DRAG_PLAYER = "hold_drag_player";
    }

    /**
     * STOP_AUDIO records exit_audioplay, so its constant name and its recorded string do not share
     * a stem. A search for stop_audio finds nothing.
     */
    public interface MediaElementContent {
        /**
         * 点击 播放音频
         */
        String PLAY_AUDIO = "play_audio";
        /**
         * 点击 停止音频
         */
        String STOP_AUDIO = "exit_audioplay";
    }

    /**
     * Live-video room events: entering, tapping the host avatar, switching between the interaction
     * and past-broadcast tabs, toggling on-screen comments, and the choose and confirm actions of
     * the stock search picker. The danmu on/off toggle, like the other toggles in this class, is
     * two values rather than one.
     */
    public interface LiveContent {
        /**
         * 点击立即入场
         */
        String CLICK_BROADCAST_INPUT = "click_broadcast_input";
        /**
         * 点击主播头像
         */
        String CLICK_BROADCAST_VIDEO_TOUXIANG = "click_broadcast_video_touxiang";
        /**
         * tap视频页面的互动
         */
        String BROADCAST_VIDEO_TAB_HUDONG = "broadcast_video_tab_hudong";
        /**
         * tap视频页面的往期直播
         */
        String BROADCAST_VIDEO_TAB_WANGQI = "broadcast_video_tab_wangqi";
        /**
         * 视频页面关闭弹幕
         */
        String BROADCAST_VIDEO_DANMU_OFF = "broadcast_video_danmu_off";
        /**
         * 视频页面打开弹幕
         */
        String BROADCAST_VIDEO_DANMU_ON = "broadcast_video_danmu_on";
        /**
         * 往期直播点击往期回顾
         */
        String BROADCAST_VIDEO_CLICK_WANGQI = "broadcast_video_click_wangqi";
        /**
         * 股票搜索页面选择股票
         */
        String BROADCAST_STOCK_CHOOSE = "broadcast_stock_choose";
        /**
         * 股票搜索页面确定
         */
        String BROADCAST_STOCK_CONFIRM = "broadcast_stock_confirm";
    }

    /**
     * Events for reserving upcoming live broadcasts: opening the reservation list, tapping
     * reserve, and entering the reservation page.
     */
    public interface LivingElementContent {
        /**
         * 进入预约直播列表界面
         */
        String ENTER_BROADCAST_YUYUELIST = "enter_broadcast_yuyuelist";
        /**
         * 点击预约直播
         */
        String CLICK_BROADCAST_YUYUE = "click_broadcast_yuyue";
        /**
         * 进入预约直播界面
         */
        String ENTER_BROADCAST_YUYUEPAGE = "enter_broadcast_yuyuepage";
    }

    /**
     * A single constant whose value is lowercase oaid while its name is uppercase. Java string
     * comparison is case-sensitive, so only the lowercase form matches what is recorded.
     */
    public interface CommonElementContent {
        /**
         * OAID
         */
        String OAID = "oaid";

    }

    /**
     * One value covers both the confirm and the cancel button of the permission dialog, so this
     * string alone does not record which button was tapped.
     */
    public interface PermissionDialogContent {
        /**
         * 点击确定/取消
         */
        String CLICK_BUTTON = "click_button";
    }

    /**
     * One event, for entering the search page.
     */
    public interface SearchElementContent {
        /**
         * 进入搜索页
         */
        String ENTER_SEARCH = "enter_search";
    }

    /**
     * Events on the publisher home page and inside a live room: tabs, intro, menu, stock input,
     * text settings, like, share, ads and the interaction button. IDENTIFY_RISK_TIPS is the only
     * value here that starts with a capital letter, Identify_risk_tips. Lowercasing it would yield
     * a different, unmatched event.
     */
    public interface PublisherHomeContent {
        /**
         * 点击作者列表
         */
        String CLICK_PUBLISHER_TAB = "click_publisher_tab";
        /**
         * 进入作者主页
         */
        String ENTER_PUBLISHER_PAGE = "enter_publisher_page";
        /**
         * 进入直播间
         */
        String ENTER_BROADCAST = "enter_broadcast";
        /**
         * 点击简介
         */
        String CLICK_BROADCAST_INTRO = "click_broadcast_intro";
        /**
         * 点击直播menu
         */
        String CLICK_BROADCAST_MENU = "click_broadcast_menu";
        /**
         * 点击直播间输入
         */
        String CLICK_BROADCAST_STOCK_INPUT = "click_broadcast_stock_input";
        /**
         * 点击直播间文字
         */
        String CLICK_BROADCAST_TEXT_SETTING = "click_broadcast_text_setting";
        /**
         * 点赞
         */
        String CLICK_BROADCAST_DIANZAN = "click_broadcast_dianzan";
        /**
         * 点击分享
         */
        String CLICK_BROADCAST_SHARE = "click_broadcast_share";
        /**
         * 点击具体广告
         */
        String CLICK_BROADCAST_AD = "click_broadcast_ad";
        /**
         * 点击互动按钮
         */
        String CLICK_BROADCAST_HUDONG_BOTTON = "click_broadcast_hudong_botton";

        /**
         * 点击风险提示
         */
        String IDENTIFY_RISK_TIPS = "Identify_risk_tips";



    }

    /**
     * One share event. Its value contains the digits and letter of 7x24 exactly as written.
     */
    public interface ShareElementContent {
        /**
         * 分享
         */
        String SHARE_7X24 = "share_7x24";
    }

    /**
     * The largest group, covering the quote, market and stock-detail pages. Most fields carry no
     * Javadoc, so the value strings are the main clue to meaning, and several Java names here
     * differ from their values.
     */
    public interface QuoteElementContent {
        // 对应APP-行情页面埋点
        String ENTRY_MARKET_CHANGES = "entry_market_changes";
        String EXIT_THE_MARKET_CHANGE = "exit_the_market_change";
        String SWITCH_MARKET_TAB = "switch_market_tab";
        String REFRESH_MARKET_HOMEPAGE = "refresh_market_homepage";
        String SWITCH_STOCKPAGE_TAB = "switch_stockpage_tab";

        String CLICK_TAB_MARKET_HOMEPAGE = "click_tab_market_homepage";
        String CLICK_PROFIT_STATEMENT = "click_profit_statement";
        String CLICK_KEY_INDICATORS = "click_key_indicators";
        String CLICK_BONUS_DISTRIBUTION = "click_bonus_distribution";
        String CLICK_COMPANY_EXECUTIVES = "click_company_executives";
        String CLICK_DISK_PORT_MORE = "click_disk_port_more";
        String CLICK_STOCK_PANKOU_TAB = "click_stock_pankou_tab";
        /**
         * CLOSE_STOCK_DIAGNOSIS records click_stock_diagnosis, a click_ value, despite the CLOSE_
         * prefix of its name. Reports will show the click_ form.
         */
        String CLOSE_STOCK_DIAGNOSIS = "click_stock_diagnosis";
        String CLICK_FLOW_METER = "click_flow_meter";
        String CLICK_DEBT_STATEMENT = "click_debt_statement";
        String CLICK_SHAREHOLDERS_EQUITY = "click_shareholders_equity";
        String CLICK_STOCK_DATA_TAB = "click_stock_data_tab";
        String LONGPRESS_OBTAIN_CURSOR_VERTICALPAGE = "longpress_obtain_cursor_verticalpage";
        /**
         * Both TEXT_LINK_COLUMN names record the shorter values close_textlink and click_textlink.
         */
        String CLOSE_TEXT_LINK_COLUMN = "close_textlink";
        String CLICK_TEXT_LINK_COLUMN = "click_textlink";
        String CLICK_EXPRESS_COLUMN = "click_express_column";
        String CLOSE_EXPRESS_COLUMN = "close_express_column";
        String SLIDING_JINGLIURU_PLATE = "sliding_jingliuru_plate";
        String HQ_ICON_CLICK = "hq_icon_click";
        String SELECTION_DATE = "selection_date";
        /**
         * These five values have no click_, view_ or enter_ prefix, unlike most others in this
         * group.
         */
        String TAIJI_QU = "taijiqu";
        String TAIJI_XIAN = "taijixian";
        String MA = "ma";
        String RI_K = "ri_k";
        String FEN_SHI = "fenshi";
        String CLICK_CALENDAR = "click_calendar";
        /**
         * click_Kxian_tab keeps an uppercase K inside the value, and it must stay exactly so to
         * match the same event.
         */
        String CLICK_KXIAN_TAB = "click_Kxian_tab";
        String CLICK_MORE_PANKOU_TAB = "click_more_pankou_tab";
        String VIEW_MORE_PANKOU_DETAIL = "view_more_pankou_detail";
        /**
         * The name reads OPEB but the value reads click_open_qudongshijian, so searching code for
         * the value finds this constant only through its literal.
         */
        String CLICK_OPEB_QUDONGSHIJIAN = "click_open_qudongshijian";
        String CLICK_OPEN_ALL = "click_open_all";
        String CLICK_REFRESH_STOCKDETAIL_PAGE = "click_refresh_stockdetail_page";
        String CLICK_SPECIFIC_REGION_PLATETAB = "click_specific_region_platetab";
        String CLICK_SPECIFIC_CONCEPT_PLATETAB = "click_specific_concept_platetab";
        String CLICK_SPECIFIC_INDUSTRY_PLATETAB = "click_specific_industry_platetab";
        String CLICK_CONCEP_CLOUDCHART = "click_concep_cloudchart";
        String CLICK_INDUSTRY_CLOUDCHART = "click_industry_cloudchart";
        String ENTER_PLATETAB_CLOUDCHART = "enter_platetab_cloudchart";
        String ENTER_PLATETAB_LIST = "enter_platetab_list";
        String ENTER_SPECIFIC_PLATETAB = "enter_specific_platetab";
        String CLICK_COLOR_BLOCK = "click_color_block";
        /**
         * Both PAGR names record page in their values: click_list_page_zhuti and
         * click_list_page_stock.
         */
        String CLICK_LIST_PAGR_ZHUTI = "click_list_page_zhuti";
        String CLICK_LIST_PAGR_STOCK = "click_list_page_stock";
        String SLIDING_EXPONENTIAL_HUSHENTAB = "sliding_exponential_hushentab";
        String VIEW_MARKET_TYPE = "view_market_type";
        /**
         * Many values from here on mix in capitals, such as HangSengIndex, UStab, ETF, HKgem and
         * HKtab. The case is part of each identifier and must be preserved.
         */
        String VIEW_HANGSENGINDEX_LIST_STOCKINDEX = "view_HangSengIndex_list_stockindex";
        String VIEW_KEJISTOCK_USTAB = "view_kejistock_UStab";
        String VIEW_ZHONGGAISTOCK_USTAB = "view_zhonggaistock_UStab";
        String VIEW_ETF_LIST_STOCKINDEX = "view_ETF_list_stockindex";
        String VIEW_SPECIFIC_ETF_STOCKINDEX = "view_specific_ETF_stockindex";

        String VIEW_TOPLIST_HUSHENTAB = "view_toplist_hushentab";
        String VIEW_MOTHERBOARD_LIST_LIST = "view_motherboard_list_list";
        String VIEW_SPECIFIC_TOPPLATE_USTAB = "view_specific_topplate_UStab";
        String VIEW_TOPPLATE_LIST_USTAB = "view_topplate_list_UStab";
        String VIEW_HKGEM_LIST_LIST = "view_HKgem_list_list";
        String VIEW_TOPPLATE_LIST_HKTAB = "view_topplate_list_HKtab";
        String CLICK_SPECIFIC_TOPPLATE_HKTAB = "click_specific_topplate_HKtab";
        String VIEW_INDUSTRYLIST_PLATETAB = "view_Industrylist_platetab";
        String VIEW_CONCEPTLIST_PLATETAB = "view_conceptlist_platetab";
        String VIEW_REGIONLIST_PLATETAB = "view_regionlist_platetab";
        String CLICK_KECHUANGBAN_INDEX_BUTTON = "click_kechuangban_index_button";
        String VIEW_DETAILS_STOCKDETAIL_PAGE = "view_details_stockdetail_page";
        String CLICK_ETFPLATE_USTAB = "click_ETFplate_UStab";

        String SWITCH_GGYDLIST_TAB = "switch_ggydlist_tab";
        String SWITCH_XUANGU_TAB = "switch_xuangu_tab";

        String VIEW_NOTICE_GONGGAO_TAB = "view_notice_gonggao_tab";

        String VIEW_TOP_USSTOCK_LIST = "view_top_USstock_list";//热门美股列表
        String CLICK_SWITCH_ZHONGGAISTOCK_LIST = "click_switch_zhonggaistock_list";
        String CLICK_SWITCH_KEJISTOCK_LIST = "click_switch_kejistock_list";
        String VIEW_TOP_HKSTOCKS_LIST = "view_top_HKstocks_list";
        String CLICK_SWITCH_TOPLIST = "click_switch_toplist";
        String CLICK_ZHENGU_STOCKDETAIL_PAGE = "click_zhengu_stockdetail_page";
        String CLICK_KECHUANGBAN_CONCEPT_MORE = "click_kechuangban_concept_more";
        String CLICK_KECHUANGBAN_CONCEPT_STOCKS = "click_kechuangban_concept_stocks";
        String CLICK_KECHUANGBAN_COMPONENT_MORE = "click_kechuangban_component_more";
        String CLICK_KECHUANGBAN_COMPONENT_STOCKS = "click_kechuangban_component_stocks";
        String CLICK_STOCKPAGE_POST = "click_stockpage_post";
        String ENTER_YANBAO_ABSTRACT_PAGE = "enter_yanbao_abstract_page";
        String CLICK_YANBAOJUEJIN_TAB = "click_yanbaojuejin_tab";
        String CLICK_ZHUTI_XIANGGUAN_STOCK = "click_zhuti_xiangguan_stock";
        String CLICK_ZHUTI_XIANGGUAN_NEWS = "click_zhuti_xiangguan_news";
        String CLICK_ZHUTI_JUTI_STOCK = "click_zhuti_juti_stock";
        String CLICK_ZHUTI_JUTI_NEWS = "click_zhuti_juti_news";
        String VIEW_TRANSVERSEPAGE = "view_transversepage";
        String CLICK_JIAZIXUAN_STOCKDETAIL_PAGE = "click_jiazixuan_stockdetail_page";//经流入柱状页，一键添加自选
        String CLICK_ZHUTI_LINK_CHAKAN = "click_zhuti_link_chakan";

        String CLICK_SHARE_STOCKDETAIL_PAGE = "click_share_stockdetail_page";//分享
        String VIEW_NEWS_STOCKDETAIL_PAGE = "view_news_stockdetail_page";
        String CLICK_SEARCH_STOCKDETAIL_PAGE = "click_search_stockdetail_page";
        String VIEW_LARGESINGLE_STOCKDETAIL_PAGE = "view_largesingle_stockdetail_page";//查看大单流入的柱状的高度。


        String ENTER_STOCK_PAGE_NEW = "enter_stock_page_new";

        /**
         * The value spells enter_meirvchenhui_list while the name spells MEIRICHENHUI, so search
         * by the value when tracing reports.
         */
        String ENTER_MEIRICHENHUI_LIST = "enter_meirvchenhui_list";
        String ENTER_HUSHEN_GGYDLIST = "enter_hushen_ggydlist";
        String ENTER_ZUIXINYANBAO_LIST = "enter_zuixinyanbao_list";
        String ENTER_YANBAOQINGGAN_LIST = "enter_yanbaoqinggan_list";
        String ENTER_ZHULIZIJIN_LIST = "enter_zhulizijin_list";
        String ENTER_TAOLIKONGJIAN_LIST = "enter_taolikongjian_list";

        /**
         * ENTER_STOCKPAGE and ENTER_STOCK_PAGE_NEW above are distinct values, enter_stockpage and
         * enter_stock_page_new, so both events exist side by side.
         */
        String ENTER_STOCKPAGE = "enter_stockpage";

    }

    /**
     * Events for the stock-diagnosis flow: entering it, tapping the input, pressing the button,
     * seeing the result, tapping a stock card, and starting again from the main page button.
     * Constants sharing the zhengu stem also sit in other groups, CLICK_ZHENGU_STOCKPAGE_BUTTON in
     * StockStrategyElementContent and CLICK_ZHENGU_STOCKDETAIL_PAGE in QuoteElementContent.
     */
    public interface StockDiagnosisElementContent {

        /**
         * 进入股票诊断
         */
        String ENTER_ZHENGU = "enter_zhengu";

        /**
         * 进入诊股结果
         */
        String ENTER_ZHENGU_RESULT = "enter_zhengu_result";

        /**
         * 点击输入框
         */
        String CLICK_ZHENGU_INPUT = "click_zhengu_input";

        /**
         * 点击诊股
         */
        String CLICK_ZHENGU_BUTTON = "click_zhengu_button";

        /**
         * 点击股票卡片
         */
        String CLICK_ZHENGU_STOCKCARD = "click_zhengu_stockcard";

        /**
         * 点击重新诊股
         */
        String CLICK_ZHENGU_MAINPAGE_BUTTON = "click_zhengu_mainpage_button";
    }

    /**
     * Events for stock-picking and strategy screens. Several Javadoc blocks repeat the same text
     * for different constants, as with ENTER_GAINIAN, ENTER_LIANGHUA, ENTER_TAOJIN and
     * ENTER_SPECIAL_GOLD_STOCK, so tell them apart by their values. DAILY_POPULAR_DETAIL records
     * enter_industrystock, and the three CLICK_SPECIAL_STOCK_*_BUTTON names use letter codes that
     * do not appear in their values.
     */
    public interface StockStrategyElementContent {

        /**
         * 点击防雷icon
         */
        String CLICK_XUANGU_ICON = "click_xuangu_icon";

        /**
         * 防雷页面点击查看更多
         */
        String CLICK_MORE_ENTER_RISKSTOCK = "click_more_enter_riskstock";

        /**
         * 防雷guan股页面 点击股票 进入个股详情
         */
        String CLICK_XUANGU_RISKSTOCK_CARD = "click_xuangu_riskstock_card";

        /*
        进入个股
         */
        String CLICK_INDUSTRY_STOCK = "click_industry_stock";

        /*
        点击添加自选
         */
        String ADD_SELECT_SELECTPAGE = "add_select_selectpage";
        /*
        点击筛选
         */
        String CLICK_FLITER = "click_fliter";


        /**
         * 进入股票概念页/战法页 上午数据
         */
        String DAILY_POPULAR_DETAIL = "enter_industrystock";
        /**
         * 进入概念页/战法页 个股详情
         */
        String CLICK_CONSIST_STOCK = "click_consist_stock";

        /**
         * 进入股票猜您感兴趣
         */
        String ENTER_STRATEGY_LISTPAGE = "enter_strategy_listpage";

        /**
         * 进入艾选股页面
         */
        String ENTER_AIXUANGU_LISTPAGE = "enter_aixuangu_listpage";
        /**
         * 艾选股点击查看更多
         */
        String AIXUANGU_VIEW_MORE = "aixuangu_view_more";
        /**
         * 艾选股点击屏蔽
         */
        String AIXUANGU_UNBLOCK = "aixuangu_unblock";

        /**
         * 进入靠前概念/战法
         */
        String ENTER_GAINIAN = "enter_gainian";
        /**
         * 进入靠前概念/战法
         */
        String ENTER_LIANGHUA = "enter_lianghua";
        /**
         * 进入靠前概念/战法
         */
        String ENTER_TAOJIN = "enter_taojin";
        /**
         * 进入靠前概念/战法
         */
        String ENTER_SPECIAL_GOLD_STOCK = "enter_special_goldstock";
        /**
         * 进入持续杀跌
         */
        String ENTER_DUOKONG = "enter_duokong";
        /**
         * 切换板块排行Tab
         */
        String SWITCH_INDUSTRYSTOCK_TAB = "switch_industrystock_tab";
        /**
         * 切换艾选股tab
         */
        String SWITCH_AIXUANGU_TAB = "switch_aixuangu_tab";
        /**
         * 进入概念量化
         */
        String CLICK_LIANGHUA_BUTTON = "click_lianghua_button";
        /**
         * 进入持续涛浪
         */
        String CLICK_TAOJIN_BUTTON = "click_taojin_button";
        /**
         * 进入量化页面
         */
        String CLICK_SPECIAL_GOLD_STOCK_BUTTON = "click_special_gold_stock_button";
        /**
         * 进入多空博弈页面
         */
        String CLICK_DUOKONG_BUTTON = "click_duokong_button";
        /**
         * 进入爬底扩容页面
         */
        String CLICK_SPECIAL_STOCK_WPQN_BUTTON = "click_weipanqingniu_button";
        /**
         * 进入持续连板页面
         */
        String CLICK_SPECIAL_STOCK_ZTXF_BUTTON = "click_zhangtingxianfeng_button";
        /**
         * 进入剥段点精页面
         */
        String CLICK_SPECIAL_STOCK_BDDJ_BUTTON = "click_boduandianjing_button";

        /**
         * 个股页点击诊股
         */
        String CLICK_ZHENGU_STOCKPAGE_BUTTON = "click_zhengu_stockpage_button";

        /**
         * 删除股票
         */
        String DELETE_STOCK = "delete_stock";
        /**
         * 批量删除股票
         */
        String DELETE_STOCK_BATCH = "delete_stock_batch";

    }

    /**
     * Home-screen events: main tab switch, floating icon, vote, video pages, banners, audio tab
     * entries, investor-education views, pop-ups, live and teacher cards. ENTER_VIDEOPAGE and
     * EXIT_VIDEOPAGE carry the same values as the same-named constants in HeadLineElementContent,
     * so the event string alone cannot tell the two sources apart. CLICK_DYNAMIC_MESSAGE_NOTICE
     * records messages in the plural.
     */
    public interface HomeElementContent {
        /**
         * 切换首页主板块
         */
        String SWITCH_MAIN_TAB = "switch_main_tab";
        /**
         * 点击底部浮窗按钮
         */
        String CLICK_FLOATING_ICON = "click_floatingicon";
        /**
         * 点击投票
         */
        String CLICK_VOTE = "click_vote";
        /**
         * 进入视频选股页
         */
        String ENTER_VIDEOPAGE = "enter_videopage";
        /**
         * 退出视频选股页
         */
        String EXIT_VIDEOPAGE = "exit_videopage";
        /**
         * 退出视频选股页再次进入
         */
        String CLICK_BAR = "click_bar";
        /**
         * 点击新的BANNER
         */
        String CLICK_ADVPIC = "click_advpic";
        /**
         * 点击音频播放
         */
        String CLICK_AUDIO_PLAY = "click_audioplay";
        /**
         * 点击音频TAB进入音频更多列表
         */
        String CLICK_MAIN_AUDIO_MORE = "click_main_audio_more";
        /**
         * 点击音频TAB进入视频直播间
         */
        String CLICK_MAIN_LIVEROOM = "click_main_liveroom";
        /**
         * 点击音频TAB进入老师电台更多
         */
        String CLICK_MAIN_RADIOMORE_BUTTON_TITLE = "click_main_radiomore_button_title";
        /**
         * 点击音频TAB进入老师的电台
         */
        String CLICK_MAIN_TEACHER_BUTTON = "click_main_teacher_button";
        /**
         * 点击音频TAB进入鉴铃君选
         */
        String CLICK_MAIN_JRJX_ARTICLE = "click_main_jrjx_article";
        /**
         * 点击老师卡片
         */
        String CLICK_RADIO_TEACHER = "click_radio_teacher";

        /**
         * 点击投资者教育
         */
        String CLICK_ICON = "click_icon";
        /**
         * 投资者教育：点击分页
         */
        String CLICK_BANNER = "click_banner";
        /**
         * 投资者教育：频道文章
         */
        String VIEW_FIND_ARTICLE = "view_find_article";

        /**
         * 投资者教育：关闭和看多页面
         */
        String EXIT_OPINION = "exit_opinion";

        /**
         * 投资者教育：点击看多
         */
        String VIEW_OPINION = "view_opinion";
        /**
         * 弹框点击
         */
        String CLICK_POPUP = "click_popup";
        /**
         * 首页弹框点击关闭操作
         */
        String CLICK_POPUP_CLOSE = "click_popup_close";
        /**
         * 进入直播间
         */
        String CLICK_BROADCAST_CARD = "click_broadcast_card";

        /**
         * 快训列表进入快训频道
         */
        String ENTER_KUAIXUNPAGE = "enter_kuaixunpage";
        /**
         * 进入个股诊断页面
         */
        String HOME_STOCK_ANALYSIS = "home_stock_analysis";

        /**
         * 进入个股页面
         */
        String SINA_STOCK_DETAIL = "sina_stock_detail";
        /**
         * 点击老师卡片
         */
        String CLICK_TEACHER_CARD = "click_teacher_card";

        /**
         * 进入微信号入口
         */
        String CLICK_GOTO_WECHAT = "click_goto_wechat";

        /**
         * 点击动态消息通知
         */
        String CLICK_DYNAMIC_MESSAGE_NOTICE = "click_dynamic_messages_notice";
    }

    /**
     * Login-page events. None carry Javadoc, so the values are the only description available.
     */
    public interface LoginElementContent {
        /**
         * ENTRY_LOGIN_PAGE records enter_login_page. Further down, LOGIN_IN and USER_LOGIN are two
         * separate values, login_in and user_login.
         */
        String ENTRY_LOGIN_PAGE = "enter_login_page";
        String CLICK_PHONE_LOGIN = "click_phone_login";
        String CLICK_WX1_LOGIN = "click_wx1_login";
        String CLICK_OTHER_LOGIN = "click_other_login";
        String CLICK_YIJIAN_LOGIN = "click_yijian_login";
        String LOGIN_IN = "login_in";
        String USER_LOGIN = "user_login";
    }

    /**
     * Splash-screen events without Javadoc. Their values are the only description available.
     */
    public interface SplashElementContent {
        String CLICK_YS_BUTTON = "click_ys_button";
        String CLICK_ADVPIC_PASS = "click_advpic_pass";
    }

    /**
     * One event, for switching to the comments on a video.
     */
    public interface VideoDetailElementContent {
        /**
         * 查看视频评论
         */
        String SWITCH_VIDEO_ZXZR_COMMENT = "switch_video_zxzr_comment";

    }

    /**
     * Events on the viewpoint article page: comments, the teacher avatar, the input box, pictures
     * and likes, followed by entering the page and the video, article and audio links and players.
     */
    public interface ViewPointElementContent {
        /**
         * 查看文章评论
         */
        String SWITCH_WGD_ZXZR_COMMENT = "switch_wgd_zxzr_comment";

        /**
         * 点击讲师头像
         */
        String CLICK_WGD_TEACHER_TX = "click_wgd_teacher_tx";
        /**
         * 点击输入框
         */
        String CLICK_WGD_INPUT_BOX = "click_wgd_Input_box";

        /**
         * 点击图片
         */
        String CLICK_WGD_PICTURE = "click_wgd_picture";

        /**
         * 点击点赞
         */
        String WGD_DIANZAN = "wgd_dianzan";

        String ENTER_WGDPAGE = "enter_wgdpage";

        String CLICK_WGD_VIDEO_LINK = "click_wgd_video_link";
        String CLICK_WGD_ARTICLE_LINK = "click_wgd_article_link";
        /**
         * The value spells vioce, so matching must use that spelling rather than the voice in the
         * name.
         */
        String CLICK_WGD_VOICE_LINK = "click_wgd_vioce_link";
        String PLAY_WGD_VIDEO = "play_wgd_video";
        /**
         * PLAY_WDG_RADIO records play_wgd_radio. The WDG in the name does not appear in the value.
         */
        String PLAY_WDG_RADIO = "play_wgd_radio";



    }


    /**
     * Headline and column-page events. Most have no Javadoc, and the three with line comments
     * record viewing comments, posting a comment and viewing likes.
     */
    public interface HeadLineElementContent {
        String ENTER_COLUMNPAGE = "enter_columnpage";
        /**
         * CLIKCK_MEITGU_TAB records click_meigu_tab. Referencing code must use the name as spelled
         * here, while reports show the value.
         */
        String CLIKCK_MEITGU_TAB = "click_meigu_tab";
        String CLICK_GANGGU_TAB = "click_ganggu_tab";
        String CLICK_HEADLINE_SUBJECT = "click_headline_subject";
        String SWITCH_HEADLINE_TAB = "switch_headline_tab";
        String CLICK_TUIJIAN_ADVERTISEMENT = "click_tuijian_advertisement";
        /**
         * VIEW_ARTICLE_NEW records plain view_article, so the NEW suffix is absent from the value.
         */
        String VIEW_ARTICLE_NEW = "view_article";
        String VIEW_AUDIO = "view_audio";
        String EXIT_ARTICLE = "exit_article";
        String CLICK_DIANZAN = "click_dianzan";
        String CLICK_COMMENT = "click_comment";
        //查看评论
        String LIST_COMMENT = "list_comment";
        //发表评论
        String SEND_COMMENT = "send_comment";
        //查看点赞
        String LIST_DIANZAN = "list_dianzan";
        String CLICK_SHARE = "click_share";
        String PLAY_VIDEO = "play_video";
        String ENTER_PUBLISHERPAGE = "enter_publisherpage";
        String EXIT_PUBLISHERPAGE = "exit_publisherpage";
        /**
         * These carry the same values as HomeElementContent.ENTER_VIDEOPAGE and EXIT_VIDEOPAGE, so
         * either constant produces an identical event string.
         */
        String ENTER_VIDEOPAGE = "enter_videopage";
        String EXIT_VIDEOPAGE = "exit_videopage";
    }

    /**
     * One event, for jumping out to a mini program.
     */
    public interface OpenMiniProgramElementContent {
        String GO_WECHAT_MINIPROGRAM = "go_wechat_miniprogram";
    }

    /**
     * Two events on the stock-page topic area: entering it and tapping an interaction.
     */
    public interface StockBarElementContent {
        String ENTER_STOCKPAGE_TOPICPAGE = "enter_stockpage_topicpage";
        String CLICK_TOPIC_INTERACTION = "click_topic_interaction";
    }

    /**
     * Events for the risk-stock tracking and diagnosis screens: input, button, close, entering,
     * result, sharing and moving on to stock details.
     */
    public interface StockStationElementContent {
        //风险股跟踪-诊股
        String CLICK_RISKSTOCK_INPUT = "click_riskstock_input";
        String CLICK_RISKSTOCK_BUTTON = "click_riskstock_button";
        String CLICK_RISKSTOCK_CLOSE = "click_riskstock_close";
        /**
         * ENTER_RISKSTOCK records enter_riskpage and ENTER_RISKSTOCK_DATAIL records
         * enter_riskresult, so these names and values do not share a stem.
         */
        String ENTER_RISKSTOCK = "enter_riskpage";
        String ENTER_RISKSTOCK_DATAIL = "enter_riskresult";
        String RISKSTOCK_SHARE = "riskstock_share";
        String RISK_ENTER_STOCKDETAIL = "risk_enter_stockdetail";
        /**
         * RISK_TYPE's value, risk_type, has no action word, unlike the other values in this group.
         */
        String RISK_TYPE = "risk_type";
    }

    /**
     * Chat, club and system-message events, followed by a set for the smart kanpan feature marked
     * by a line comment further down.
     */
    public interface IMChatElementContent {
        String SEND_CHAT_CONTENT = "send_chat_content";
        String SEND_CHAT_PICTURE = "send_chat_picture";
        String CLICK_CHAT_SMALL_PROGRAM_EVENT = "click_chat_smallprogram_event";
        /**
         * CLICK_CHAT_PERSONAL_WECHAT_EVENT records a value ending in to_small_program, which is
         * longer than its name suggests.
         */
        String CLICK_CHAT_PERSONAL_WECHAT_EVENT = "click_chat_personal_wechat_to_small_program";
        String CLICK_PLAY_CHAT_VOICE = "click_play_chat_voice";
        String CLICK_CHAT_SERVICE_MENU = "click_chat_service_menu";
        /**
         * click_chat_Input_box keeps a capital I, and it must stay so to match the same event.
         */
        String CLICK_CHAT_INPUT_BOX = "click_chat_Input_box";
        String CLICK_CHAT_SERVICE_CARD = "click_chat_service_card";
        String CLICK_CHAT_SERVICE_LOGO = "click_chat_service_logo";
        String CLICK_CHAT_DOCUMENT = "click_chat_document";//点击聊天记录发送的文件
        String ENTER_MESSAGEPAGE = "enter_messagepage";
        String CLICK_SYSTEM_MESSAGE_SPECIFIC = "click_systemmessage_specific";
        String ENTER_SYSTEMMESSAGE = "enter_systemmessage";
        String CLICK_SYSTEMMESSAGE_BUTTON = "click_systemmessage_button";
        /**
         * CLICK_SMALL_PROGRAM_EVENT and CLICK_CHAT_SMALL_PROGRAM_EVENT above are separate values,
         * click_small_program_event and click_chat_smallprogram_event.
         */
        String CLICK_SMALL_PROGRAM_EVENT = "click_small_program_event";
        /**
         * 进入俱乐部
         */
        String ENTER_CLUB = "enter_club";

        /**
         * 进入俱乐部聊天列表
         */
        String CLICK_CLUB_CHAT_LIST = "click_club_chat_list";

        /**
         * Club and group notice events. Open and close are again two separate values rather than
         * one event with a state.
         */
        String INSTALL_CLUB_MESSAGE_NOTICE = "install_club_message_notice";
        String GROUP_MESSAGE_NOTICE_OPEN = "group_message_notice_open";
        String GROUP_MESSAGE_NOTICE_CLOSE = "group_message_notice_close";
        String ENTER_RECEV_COMMENT = "enter_recev_comment";
        String INSTALL_NOTICE_MESSAGE_DETAILS = "install_notice_message_details";

        //智能看盘
        String SWITCH_SMART_KANPAN_SET = "switch_smart_kanpan_set";//智能看盘全局设置
        /**
         * Shares its trailing comment with SWITCH_SMART_KANPAN_SET above, but the two values
         * differ by their switch_ and click_ prefixes, so they are recorded as different events.
         */
        String CLICK_SMART_KANPAN_SET = "click_smart_kanpan_set";//智能看盘全局设置
        String CLICK_SMART_KANPAN_RESULT = "click_smart_kanpan_result";//点击的是否满足条件
        String CLICK_SMART_KANPAN_BUTTON = "click_smart_kanpan_button";//个股一键提醒按钮
        /**
         * The only exit event in the smart kanpan set.
         */
        String EXIT_SMART_KANPAN = "exit_smart_kanpan";
    }

}
