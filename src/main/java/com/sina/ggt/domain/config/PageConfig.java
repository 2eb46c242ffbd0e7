/*
 * Maps each page type to the address the app opens for it. The mappings are kept in two static
 * tables, one for production servers and one for staging servers, and getDomain picks a table by
 * environment name. Most values are String.format templates whose %s and %d slots a caller fills
 * in positional order. A few are bare host names, fixed pages or mini-program page paths. The two
 * tables list the same page types with the same slot order, so a formatting call that works in one
 * environment works in the other.
 */
package com.sina.ggt.domain.config;

import com.nortevio.domain.DomainPageType;

import java.util.HashMap;
import java.util.Map;

public class PageConfig {
    //生产环境
    private static final String PRODUCT_H5 = "https://h5.product.example/tcy-app-h5/index.html?";
    /**
     * These query bases, and PRODUCT_H5 above, end with '?', so each template appends its
     * parameters directly and puts its page route after '#'.
     */
    private static final String PRODUCT_H5_SSR = "https://ssr.product.example/newsArticle?";
    private static final String PRODUCT_H5_QUOTE = "https://h5.product.example/tcy-quote-h5/index.html?";
    /**
     * This base has no trailing slash, so every fixed page appended to it starts with '/', as in
     * '/about-us.html'.
     */
    private static final String PRODUCT_H5_STATIC = "https://h5.product.example/tcy-app-h5/static";
    //测试环境
    private static final String TEST_H5 = "http://test.staging.example/rjhy/tcy-app-h5/index.html?";
    private static final String TEST_H5_SSR = "http://test.staging.example/newsArticle?";
    /**
     * Staging has no quote base; most quote-page templates in TEST build on this news base instead
     * of a quote one.
     */
    private static final String TEST_NEWS_H5 = "http://test.staging.example/rjhy/tcy-news-h5/index.html?";
    private static final String TEST_H5_STATIC = "http://test.staging.example/rjhy/tcy-app-h5/static";

    /**
     * The map uses double-brace initialisation: an anonymous HashMap subclass whose instance
     * initializer runs these puts when the class is first loaded. A repeated key would silently
     * replace the earlier value. The field is neither final nor wrapped, so a change made through
     * the map returned by getDomain is seen by every later caller.
     */
    private static Map<DomainPageType, String> PRODUCT = new HashMap<DomainPageType, String>() {
        {
            //正式
            put(PageType.H5_MAIN, "h5.product.example");
            // Both host entries hold bare host names with no scheme, path or slots, unlike the
            // templates that follow.
            put(PageType.H5_SSR, "ssr.product.example");
            // Six %s slots are filled in the order newsUrl, newsId, name, market, exchange,
            // symbol. String.format inserts each argument as given, without URL encoding, so an
            // argument containing '&' or '#' would change the query or route unless the caller
            // encodes it first.
            put(PageType.QUOTE_NEWS, PRODUCT_H5_QUOTE + "newsUrl=%s&newsId=%s&name=%s&market=%s&exchange=%s&symbol=%s#/news/article");
            put(PageType.QUOTE_REPORT, PRODUCT_H5_QUOTE + "url=%s&pdf_link=%s&name=%s&market=%s&symbol=%s&eventId=%s&eventName=%s&eventDate=%s#/report/article");
            // isHk is %d, so its argument must be an integer type, and passing a String throws
            // IllegalFormatConversionException. For example, arguments "m", "s", "n", 1 end the
            // address with 'market=m&symbol=s&name=n&isHk=1#/stock-info'.
            put(PageType.QUOTE_GMG_INFO, PRODUCT_H5_QUOTE + "market=%s&symbol=%s&name=%s&isHk=%d#/stock-info");
            put(PageType.QUOTE_GMG_FINANCE, PRODUCT_H5_QUOTE + "market=%s&symbol=%s&name=%s&isHk=%d#/finance");
            put(PageType.QUOTE_FINANCE_DETAIL, PRODUCT_H5_QUOTE + "market=%s&symbol=%s&stockname=%s&sourceType=%s#/hs-finance-detail");
            // This template has seven slots, and the first four match QUOTE_FINANCE_DETAIL, so the
            // same leading arguments serve both pages.
            put(PageType.QUOTE_FINANCE_COURSE_DETAIL, PRODUCT_H5_QUOTE + "market=%s&symbol=%s&stockname=%s&sourceType=%s&source=%s&field=%s&precision=%s#/hs-finance-detail/course");
            put(PageType.QUOTE_GMG_INTRO_DETAIL, PRODUCT_H5_QUOTE + "title=%s&type=%s&market=%s&symbol=%s#/gmg-brief-detail");
            // With symbol "ABC", String.format gives the quote base followed by
            // 'symbol=ABC#/ETF-brief'. Too few arguments throws MissingFormatArgumentException,
            // while extra ones are ignored.
            put(PageType.QUOTE_ETF_INTRO, PRODUCT_H5_QUOTE + "symbol=%s#/ETF-brief");
            put(PageType.RECOMMEND_US_HK_ARTICLE, PRODUCT_H5_QUOTE + "newsType=%s&url=%s#/gmg-news-detail");
            put(PageType.HS_FINANCIAL_REPORT, PRODUCT_H5_QUOTE + "symbol=%s&market=%s&name=%s&caiwu=%s#/financial-report");
            put(PageType.RESEARCH_REPORT, PRODUCT_H5_QUOTE + "reportId=%s&newsId=%s#/research/article");
            // The fixed pages from here take no slots. String.format would return them unchanged
            // because they contain no '%'.
            put(PageType.OTHER_COMPLAINT_WITH_SUGGEST, PRODUCT_H5_STATIC + "/complaint.html");   //投诉建议
            put(PageType.OTHER_ABOUT_US, PRODUCT_H5_STATIC + "/about-us.html");     //关于我们
            put(PageType.OTHER_LOGOUT, PRODUCT_H5_STATIC + "/accountDestory.html");     //注销账号
            put(PageType.OTHER_PRIVACY_STATEMENT, PRODUCT_H5_STATIC + "/privacy-policy.html");      //隐私声明
            put(PageType.OTHER_USER_AGREEMENT, PRODUCT_H5_STATIC + "/user-agreement-disclaimer.html");          //用户协议及免责声明
            put(PageType.DISCLAIMER, PRODUCT_H5_STATIC + "/noResponsibleDiscla.html");      //免责声明
            put(PageType.OTHER_PRIVACY_POLICY_DISCLAIMER, PRODUCT_H5_STATIC + "/userAgreement-and-noBlame.html");      //用户协议及隐私政策
            put(PageType.PERMISSION_OPEN_INSTRUCTION, PRODUCT_H5_STATIC + "/permission-open.html");      //开启权限指引
            // This is a fixed address with an empty query and no slots, written in full rather
            // than built from PRODUCT_H5.
            put(PageType.NEWS_VIDEO_DETAIL, "https://h5.product.example/tcy-app-h5/index.html?#videos-detail");
            put(PageType.RECOMMEND_VIDEO_DETAIL, PRODUCT_H5 + "token=%s&newsId=%s&location=1#/littleVideo");
            // The split literal joins into one template with four %s slots; type=light is fixed
            // and takes no argument.
            put(PageType.TEACHER_LIVE_ROOM, "https://live.portal.example/rjhy/app-live-common/index.html?" +
                    "r=%s&type=light&roomToken=%s&companyId=%s&platform=%s#/");
            //直播相关
            put(PageType.PLAY_LIVING, PRODUCT_H5 + "roomNo=%s&periodNo=%s&token=%s#/projectMall");                                 //播放直播
            put(PageType.LIVING_ROOM, PRODUCT_H5 + "roomNo=%s&periodNo=%s#/liveVideo");
            put(PageType.PLAY_INTERACTION, PRODUCT_H5 + "token=%s&id=%s#/questionnaire");                       //问答功能
            put(PageType.LIVE_ROOM_VOD, PRODUCT_H5 + "token=%s&serverId=%s&appCode=%s&roomNo=%s&periodNo=%s#/liveVideo");                //点播列表
            put(PageType.SELECT_STOCK_GLXG, "https://web.product.example/tcy-app-h5/index.html#/themeStock");         //分层选股
            put(PageType.SELECT_STOCK_HOT_EXPLAIN, PRODUCT_H5 + "nounsType=%s#/stock-nouns-explain");
            // Four %s slots are filled in the order market, stockCode, token, appCode.
            put(PageType.AI_EXAMINE_RESULT, "https://main.product.example/rjhy/ai-diagnosis/index.html?market=%s&stockCode=%s&token=%s&appCode=%s#/tcyDiagnosis");
            put(PageType.HOT_TOPIC_NEWS, PRODUCT_H5 + "newsId=%s#/news/article");

            //小程序
            put(PageType.MINI_INDEX, "pagesA/topLine/index");
            put(PageType.MINI_VIDEO_DETAIL, "/pagesA/video/index?videoId=%s&isApp=true");
            put(PageType.MINI_STOCK_DETAIL, "pagesA/marketDetail/index?code=%s&ei=%s&exchange=%s&market=%s&name=%s");


            // This template has fifteen positional slots, and only the seventh, isPhone, is %d and
            // needs an integer. Both chanel and channel appear, so each takes its own argument.
            // WX_ONCE_MESSAGE below repeats the first eleven slots in the same order.
            put(PageType.MINI_CONTACT, "pagesA/contact/index?pkg=%s&version=%s&chanel=%s&qrcodeUrl=%s&channel=%s&type=%s&isPhone=%d&source=%s&deviceId=%s&qrcodeType=%s&bid=%s&oaId=%s&newsContentUrl=%s&userToken=%s&newsContentUrlNoMask=%s");
            // 微信一次性订阅
            put(PageType.WX_ONCE_MESSAGE, "https://landing.portal.example/production/static/jfzt/landPage.html?pkg=%s&version=%s&chanel=%s&qrcodeUrl=%s&channel=%s&type=%s&isPhone=%d&source=%s&deviceId=%s&qrcodeType=%s&bid=%s");
            // Four %s slots (newsId, token, serverId, userName) are followed by the integers
            // toComment and releaseType, and the address ends with an empty '#' fragment. The host
            // matches PRODUCT_H5_SSR but is written out in full.
            put(PageType.RECOMMEND_ARTICLE, "https://ssr.product.example/newsArticle?newsId=%s&token=%s&serverId=%s&userName=%s&toComment=%d&releaseType=%d#");
            // This entry is identical in both tables and takes no slots; its port and query are
            // fixed.
            put(PageType.OPEN_ACCOUNT, "https://khweb.easec.com.cn:12203/m/open/views/account/index.html?isSdk=1&channel=5012");
            put(PageType.CHART_DETAIL_F10, "https://td.openapi.example/td-app-h5/index.html?type=%s#/contractProperties");
            put(PageType.SIMULATE_RULE, PRODUCT_H5_STATIC + "/trade-rules.html");
            //TD活动h5
            put(PageType.TD_ACTIVITY_RANKING, "https://h5.product.example/tcy-app-h5/index.html?type=%d#/ranking-page");
            // The activity pages from here are fixed; of this group only the ranking page above
            // takes a slot, an integer type via %d.
            put(PageType.TD_ACTIVITY_BONUS, "https://h5.product.example/tcy-app-h5/index.html?#/bonus-page");
            put(PageType.TD_ACTIVITY_LOTTERY, "https://h5.product.example/tcy-app-h5/index.html?#/act-lottery");
            put(PageType.TD_ACTIVITY_LOTTERY_RECORD, "https://h5.product.example/tcy-app-h5/index.html?#/act-lottery-record");
            put(PageType.TD_ACTIVITY_RULE, "https://h5.product.example/tcy-app-h5/index.html?#/activity-rule");
            put(PageType.TD_ACTIVITY_DEAL_RULE, "https://h5.product.example/tcy-app-h5/index.html?#/trading-rule");
            put(PageType.TD_ACTIVITY_PREVIEW, "https://h5.product.example/tcy-app-h5/index.html?#/tthj-activity");

            // Two %s slots are filled in the order token, then location.
            put(PageType.TODAY_TOPIC, PRODUCT_H5 + "token=%s&location=%s#/vote"); // 今日投票、

            put(PageType.TOPIC_DETAILS, PRODUCT_H5 + "token=%s&code=%s#/themeDetails"); // 投票专题

            put(PageType.SHARE_ARTICLE, PRODUCT_H5 + "token=%s&newsId=%s#/viewPort"); // 分享文章

            // Three %s slots are followed by integer toComment. This template builds on the SSR
            // base, not PRODUCT_H5, like RECOMMEND_ARTICLE.
            put(PageType.NEWS_ARTICLE, PRODUCT_H5_SSR + "token=%s&newsId=%s&code=%s&toComment=%d#"); // 文章页
        }
    };

    /**
     * The staging table keeps the same keys and slot order as PRODUCT and differs in hosts and,
     * for most entries, the scheme.
     */
    private static Map<DomainPageType, String> TEST = new HashMap<DomainPageType, String>() {
        {
            //测试
            put(PageType.H5_MAIN, "test.staging.example");
            // Both host entries point at the same staging host, whereas production has a separate
            // one for each.
            put(PageType.H5_SSR, "test.staging.example");
            put(PageType.QUOTE_NEWS, TEST_NEWS_H5 + "newsUrl=%s&newsId=%s&name=%s&market=%s&exchange=%s&symbol=%s#/news/article");
            put(PageType.QUOTE_REPORT, TEST_NEWS_H5 + "url=%s&pdf_link=%s&name=%s&market=%s&symbol=%s&eventId=%s&eventName=%s&eventDate=%s#/report/article");
            put(PageType.QUOTE_GMG_INFO, TEST_NEWS_H5 + "market=%s&symbol=%s&name=%s&isHk=%d#/stock-info");
            put(PageType.QUOTE_GMG_FINANCE, TEST_NEWS_H5 + "market=%s&symbol=%s&name=%s&isHk=%d#/finance");
            put(PageType.QUOTE_FINANCE_DETAIL, TEST_NEWS_H5 + "market=%s&symbol=%s&stockname=%s&sourceType=%s#/hs-finance-detail");
            put(PageType.QUOTE_FINANCE_COURSE_DETAIL, TEST_NEWS_H5 + "market=%s&symbol=%s&stockname=%s&sourceType=%s&source=%s&field=%s&precision=%s#/hs-finance-detail/course");
            put(PageType.RECOMMEND_US_HK_ARTICLE, TEST_NEWS_H5 + "newsType=%s&url=%s#/gmg-news-detail");
            // Unlike the neighbouring quote pages, these two build on TEST_H5 rather than
            // TEST_NEWS_H5.
            put(PageType.QUOTE_GMG_INTRO_DETAIL, TEST_H5 + "title=%s&type=%s&market=%s&symbol=%s#/gmg-brief-detail");
            put(PageType.QUOTE_ETF_INTRO, TEST_H5 + "symbol=%s#/ETF-brief");
            put(PageType.HS_FINANCIAL_REPORT, TEST_NEWS_H5 + "symbol=%s&market=%s&name=%s&caiwu=%s#/financial-report");
            put(PageType.OTHER_COMPLAINT_WITH_SUGGEST, TEST_H5_STATIC + "/complaint.html");   //投诉建议
            put(PageType.OTHER_ABOUT_US, TEST_H5_STATIC + "/about-us.html");     //关于我们
            put(PageType.OTHER_LOGOUT, TEST_H5_STATIC + "/accountDestory.html");     //注销账号
            put(PageType.OTHER_PRIVACY_STATEMENT, TEST_H5_STATIC + "/privacy-policy.html");      //隐私声明
            put(PageType.OTHER_USER_AGREEMENT, TEST_H5_STATIC + "/user-agreement-disclaimer.html");          //用户协议及免责声明
            put(PageType.DISCLAIMER, TEST_H5_STATIC + "/noResponsibleDiscla.html");      //免责声明
            put(PageType.OTHER_PRIVACY_POLICY_DISCLAIMER, TEST_H5_STATIC + "/userAgreement-and-noBlame.html");      //用户协议及隐私政策
            put(PageType.PERMISSION_OPEN_INSTRUCTION, TEST_H5_STATIC + "/permission-open.html");      //开启权限指引
            put(PageType.NEWS_VIDEO_DETAIL, "https://test.staging.example/rjhy/xlzxg-app-h5/index.html?#videos-detail");
            put(PageType.TEACHER_LIVE_ROOM, "http://test.staging.example/rjhy/app-live-common/index.html?" +
                    "r=%s&type=light&roomToken=%s&companyId=%s&platform=%s#/");
            //直播
            put(PageType.LIVE_ROOM_VOD, TEST_H5 + "token=%s&serverId=%s&appCode=%s&roomNo=%s&periodNo=%s#/liveVideo");         //点播列表
            put(PageType.PLAY_LIVING, TEST_H5 + "roomNo=%s&periodNo=%s&token=%s#/projectMall");         //播放直播
            put(PageType.LIVING_ROOM, TEST_H5 + "roomNo=%s&periodNo=%s#/liveVideo");
            put(PageType.RECOMMEND_VIDEO_DETAIL, TEST_H5 + "token=%s&newsId=%s&location=1#/littleVideo");

            //问答功能
            put(PageType.PLAY_INTERACTION, TEST_H5 + "token=%s&id=%s#/questionnaire");
            // This uses the staging SSR base with the same six slots as the production entry: four
            // %s, then two %d.
            put(PageType.RECOMMEND_ARTICLE, TEST_H5_SSR + "newsId=%s&token=%s&serverId=%s&userName=%s&toComment=%d&releaseType=%d#");
            put(PageType.AI_EXAMINE_RESULT, "http://test.staging.example/jsapp/rjhy/ai-diagnosis/index.html?market=%s&stockCode=%s&token=%s&appCode=%s#/tcyDiagnosis");
            put(PageType.SELECT_STOCK_GLXG, "http://test.staging.example/jsapp/rjhy/xlzxg-app-h5/index.html#/themeStock");
            put(PageType.SELECT_STOCK_HOT_EXPLAIN, TEST_H5 + "nounsType=%s#/stock-nouns-explain");
            put(PageType.HOT_TOPIC_NEWS, TEST_H5 + "newsId=%s#/news/article");
            put(PageType.RESEARCH_REPORT, TEST_NEWS_H5 + "reportId=%s&newsId=%s#/research/article");
            //小程序
            put(PageType.MINI_INDEX, "pagesA/topLine/index");
            put(PageType.MINI_VIDEO_DETAIL, "/pagesA/video/index?videoId=%s&isApp=true");
            put(PageType.MINI_STOCK_DETAIL, "pagesA/marketDetail/index?code=%s&ei=%s&exchange=%s&market=%s&name=%s");
            put(PageType.MINI_CONTACT, "pagesA/contact/index?pkg=%s&version=%s&chanel=%s&qrcodeUrl=%s&channel=%s&type=%s&isPhone=%d&source=%s&deviceId=%s&qrcodeType=%s&bid=%s&oaId=%s&newsContentUrl=%s&userToken=%s&newsContentUrlNoMask=%s");
            // 微信一次性订阅
            put(PageType.WX_ONCE_MESSAGE, "https://landing.portal.example/production/static/jfzt/landPage.html?pkg=%s&version=%s&chanel=%s&qrcodeUrl=%s&channel=%s&type=%s&isPhone=%d&source=%s&deviceId=%s&qrcodeType=%s&bid=%s");
            put(PageType.OPEN_ACCOUNT, "https://khweb.easec.com.cn:12203/m/open/views/account/index.html?isSdk=1&channel=5012");
            put(PageType.CHART_DETAIL_F10, "http://test.staging.example/rjhy/td-app-h5/index.html?type=%s#/contractProperties");
            put(PageType.SIMULATE_RULE, TEST_H5_STATIC + "/trade-rules.html");
            put(PageType.TD_ACTIVITY_RANKING, "http://test.staging.example/rjhy/tcy-app-h5/index.html?type=%d#/ranking-page");
            put(PageType.TD_ACTIVITY_BONUS, "http://test.staging.example/rjhy/tcy-app-h5/index.html?#/bonus-page");
            put(PageType.TD_ACTIVITY_LOTTERY, "http://test.staging.example/rjhy/tcy-app-h5/index.html?#/act-lottery");
            put(PageType.TD_ACTIVITY_LOTTERY_RECORD, "http://test.staging.example/rjhy/tcy-app-h5/index.html?#/act-lottery-record");
            put(PageType.TD_ACTIVITY_RULE, "http://test.staging.example/rjhy/tcy-app-h5/index.html?#/activity-rule");
            put(PageType.TD_ACTIVITY_DEAL_RULE, "http://test.staging.example/rjhy/tcy-app-h5/index.html?#/trading-rule");
            put(PageType.TD_ACTIVITY_PREVIEW, "http://test.staging.example/rjhy/tcy-app-h5/index.html?#/tthj-activity");
            put(PageType.TODAY_TOPIC, TEST_H5 + "token=%s&location=%s#/vote");               // 今日投票、调研

            put(PageType.TOPIC_DETAILS, TEST_H5 + "token=%s&code=%s#/themeDetails");         // 投票专题

            put(PageType.SHARE_ARTICLE, TEST_H5 + "token=%s&newsId=%s#/viewPort");           // 分享文章

            // Placeholders match the production NEWS_ARTICLE entry, so the same token, newsId,
            // code and integer toComment work in both.
            put(PageType.NEWS_ARTICLE, TEST_H5_SSR + "token=%s&newsId=%s&code=%s&toComment=%d#");         // 文章页
        }
    };

    /**
     * The match is case-sensitive: only "release" and "releasePro" return PRODUCT, and any other
     * value, such as "debug", gets TEST. A null env throws NullPointerException because a switch
     * on a String calls hashCode on it. The shared static map itself is returned, not a copy.
     */
    static Map<DomainPageType, String> getDomain(String env) {
        switch (env) {
            case "releasePro":
            case "release":
                return PRODUCT;
            default:
                return TEST;
        }
    }
}
