/*
 * Builds the Intents that open WebViewActivity, one static factory per kind of web page. Most
 * factories get a URL template from DomainUtil.getUrl for a PageType and fill its placeholders
 * with String.format. They then set up a WebViewData through its Builder with a title, analytics
 * maps, a right-hand action, share content and display flags, and hand it to buildIntent. Some
 * factories also send a tracking event while the Intent is being built. No class state is
 * involved; every value comes from the arguments or from singletons such as UserHelper.
 */
package com.soltetec.newstar.module.webview;

import android.content.Context;
import android.content.Intent;

import com.nortevio.domain.DomainUtil;
import com.nortevio.logutil.LogUtil;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.favorite.NewsTracker;
import com.soltetec.newstar.module.quote.detail.hs.HsFinancialFragment;
import com.soltetec.newstar.module.quote.detail.hs.model.FinancialSection;
import com.soltetec.newstar.module.webview.data.IWebData;
import com.soltetec.newstar.module.webview.data.OtherDataType;
import com.soltetec.newstar.module.webview.data.RightAction;
import com.soltetec.newstar.module.webview.data.Share;
import com.soltetec.newstar.module.webview.data.WebDataType;
import com.soltetec.newstar.module.webview.data.WebViewData;
import com.soltetec.newstar.module.webview.data.WebViewDataStock;
import com.soltetec.newstar.provider.finder.FinderPointManager;
import com.soltetec.newstar.support.utils.AppUtils;
import com.sina.ggt.domain.config.PageType;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.data.RecommendInfo;
import com.sina.ggt.httpprovider.data.optional.ResearchReportListResult;
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsReponseListBean;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;
import com.sina.ggt.httpprovider.data.quote.HsFinancialResult;
import com.sina.ggt.httpprovider.data.quote.ResearchReportListInfo;
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo;
import com.sina.ggt.sensorsdata.SensorsDataConstant;

import java.util.HashMap;
import java.util.Map;

/**
 * 网页详情页的工具类
 */
public class WebViewActivityUtil {

    /**
     * Shared last step of every factory here. It wraps any IWebData in an Intent aimed at
     * WebViewActivity, so a new page type needs only a new way to build its data.
     */
    public static Intent buildIntent(Context context, IWebData webData) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The data travels as an extra under the key "web_data". Code that reads it on the
        // activity side has to use the same key.
        intent.putExtra("web_data", webData);
        // FLAG_ACTIVITY_NEW_TASK lets callers start the Intent from a non-Activity Context such as
        // the application context. setFlags replaces any flags already on the Intent rather than
        // adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Simplest factory: it loads the given URL with all other builder options left at their
     * defaults, so no title, share or analytics data is set.
     */
    public static Intent buildUrlIntent(Context context, String url) {
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .build();
        // The full URL goes to the log here and in buildUrlIntentWithTitle, including any query
        // parameters it carries.
        LogUtil.log("----WebViewActivityUtil", "----WebViewActivityUtil url:" + url);
        return buildIntent(context, webViewData);
    }

    /**
     * Same as buildUrlIntent, except the caller supplies the title.
     */
    public static Intent buildUrlIntentWithTitle(Context context, String url, String title) {
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .build();
        LogUtil.log("----WebViewActivityUtil", "----WebViewActivityUtil url:" + url);
        return buildIntent(context, webViewData);
    }

    /**
     * AI诊股页面
     */
    public static Intent buildAiExamineIntent(Context context, String stockName, String stockCode, String stockTypeString) {
        // The user's token is placed into the URL itself, so the page receives it as part of the
        // address.
        String token = UserHelper.getInstance().getToken();
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(SensorsDataConstant.KEY_PAGE_TITLE, "AI诊股");
        // The template's placeholders are filled in this order: stock name, stock code, token, app
        // code. Java's String.format ignores extra arguments but throws
        // MissingFormatArgumentException if the template asks for more than four.
        String url = String.format(DomainUtil.getUrl(PageType.AI_EXAMINE_RESULT), stockName, stockCode, token, RetrofitFactory.getAppCode());
        // canShowH5Title(true) is set next to a fixed title, which lets the page's own title be
        // shown as well. The right-hand action is the AI_EXAMINE_HELP value.
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .withSensorsData(dataMap)
                .title("AI诊股")
                .hasTheme(true)
                .rightAction(RightAction.AI_EXAMINE_HELP.getValue())
                .canShowH5Title(true)
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 了解做空
     */
    public static Intent buildShortSaleIntent(Context context) {
        // This is the one URL in the class written as a literal instead of being looked up through
        // DomainUtil, so it does not follow the domain configuration.
        String url = "https://mobile.broker.example/app/module/comprehendShortSale.html";
        // Reload is turned off and no analytics or share data is attached.
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title("了解做空")
                .canReload(false)
                .build();
        return buildIntent(context, webViewData);
    }


    /**
     * 个股新闻
     */
    public static Intent buildStockNewsIntent(Context context, OptionalNewsReponseListBean newsInfo, Stock stock,
                                              HashMap<String, String> sensorData) {
        // Two separate maps go into the builder: dataMap, holding the page-title analytics
        // property, through withSensorsData, and the caller's sensorData through
        // viewArticleSensorsData.
        HashMap<String, Object> dataMap = new HashMap<>();
        // The page-title label depends on stock.isHsExchange(): an A-share stock gets the A-share
        // news label, and any other stock gets the Hong Kong/US label.
        dataMap.put(SensorsDataConstant.KEY_PAGE_TITLE, stock.isHsExchange() ? "个股TAB-新闻详情h5(A股)" : "个股TAB-新闻详情h5(港美股)");
        // Six placeholders are filled in order: article URL, news id, stock name, market,
        // exchange, code. The article's own URL is nested inside the template URL.
        String url = String.format(DomainUtil.getUrl(PageType.QUOTE_NEWS), newsInfo.url, newsInfo.news_id, stock.name, stock.market,
                stock.exchange, stock.getCode());
        // The share link is the built template URL, not newsInfo.url. The share title is the app
        // name from resources followed by the news suffix.
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(stock.name + "-资讯")
                .withSensorsData(dataMap)
                .canReload(false)
                .hasTheme(true)
                .viewArticleSensorsData(sensorData)
                .rightAction(RightAction.TEXT_RESIZE.getValue())
                .share(new Share(context.getString(R.string.app_name) + "资讯", newsInfo.title, url))
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 个股公告
     */
    public static Intent buildStockNoticeIntent(Context context, OptionalNewsReponseListBean newsInfo, Stock stock,
                                                HashMap<String, String> sensorData) {
        // Follows the same pattern as buildStockNewsIntent, but with the notice labels and the
        // QUOTE_REPORT template.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(SensorsDataConstant.KEY_PAGE_TITLE, stock.isHsExchange() ? "个股TAB-公告详情h5(A股)" : "个股TAB-公告详情h5(港美股)");
        // Eight placeholders in order: notice URL, PDF link, stock name, market, code, event id,
        // event name, event date. Unlike the news template, this one takes no exchange.
        String url = String.format(DomainUtil.getUrl(PageType.QUOTE_REPORT), newsInfo.url,
                newsInfo.pdf_link, stock.name, stock.market, stock.getCode(), newsInfo.eventId, newsInfo.eventName, newsInfo.eventDate);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(stock.name + "-公告")
                .withSensorsData(dataMap)
                .canReload(false)
                .hasTheme(true)
                .viewArticleSensorsData(sensorData)
                .rightAction(RightAction.TEXT_RESIZE.getValue())
                .share(new Share(context.getString(R.string.app_name) + "公告", newsInfo.title, url))
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 跳转研报详情
     */
    public static Intent buildResearchReportResultIntent(Context context, ResearchReportListResult result, Stock stock) {
        // The id fills the first slot and an empty string the second. buildRecommendReportIntent
        // uses that second slot for a recommendation's newsId.
        String url = String.format(DomainUtil.getUrl(PageType.RESEARCH_REPORT), result.id, "");
        // No analytics maps are attached here, unlike buildResearchReportInfoIntent, which builds
        // the same URL.
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title("研报")
                .canReload(false)
                .hasTheme(true)
                .rightAction(RightAction.TEXT_RESIZE.getValue())
                .share(new Share(context.getString(R.string.app_name) + "研报", result.title, url))
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 跳转到研报详情页面
     */
    public static Intent buildResearchReportInfoIntent(Context context, ResearchReportListInfo info,
                                                       Stock stock) {
        // Same URL shape as buildResearchReportResultIntent; the id comes from the list info
        // instead.
        String url = String.format(DomainUtil.getUrl(PageType.RESEARCH_REPORT), info.id, "");
        // The article-view analytics map is built here rather than passed in. String.valueOf turns
        // the id into text whatever its declared type, and type and source are fixed values.
        HashMap<String, String> sensorData = new HashMap<>();
        sensorData.put("news_id", String.valueOf(info.id));
        sensorData.put("url", url);
        sensorData.put("title", info.title);
        sensorData.put("type", "yanbao");
        sensorData.put("source", "stockpage_yanbao");
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title("研报")
                .canReload(false)
                .hasTheme(true)
                .viewArticleSensorsData(sensorData)
                .rightAction(RightAction.TEXT_RESIZE.getValue())
                .share(new Share(context.getString(R.string.app_name) + "研报", info.title, url))
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 跳转到脱水研报
     */
    public static Intent buildRecommendReportIntent(Context context, RecommendInfo recommendInfo, String newsId) {
        // The second template argument is the info's own newsId, or empty without info. The other
        // report builders pass an empty string in this slot.
        String url = String.format(DomainUtil.getUrl(PageType.RESEARCH_REPORT), newsId, recommendInfo != null ? recommendInfo.newsId : "");

        // Stays empty when recommendInfo is null, so the page then gets an empty article-view map
        // rather than null.
        HashMap<String, String> sensorData = new HashMap<>();
        try {
            // If recommendInfo.author is null, the first put throws a NullPointerException. The
            // catch logs it and nothing is put, because the publisher id is the first key written.
            if (recommendInfo != null) {
                sensorData.put("publisher_id", recommendInfo.author.id);
                sensorData.put("news_id", recommendInfo.newsId);
                sensorData.put("title", recommendInfo.title);
                sensorData.put("publisher_name", recommendInfo.author.name);
                sensorData.put("type", "yanbao");
                sensorData.put("source", "tuoshuiyanbao");
                sensorData.put("url", url);
            }
        } catch (Exception e) {
            LogUtil.logError("buildResearchReportIntent", e);
        }

        // With a null recommendInfo the share title falls back to an empty string, so the method
        // still builds a working Intent.
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title("研报")
                .canReload(false)
                .hasTheme(true)
                .rightAction(RightAction.TEXT_RESIZE.getValue())
                .viewArticleSensorsData(sensorData)
                .share(new Share(context.getString(R.string.app_name) + "研报", recommendInfo != null ? recommendInfo.title : "", url))
                .build();
        return buildIntent(context, webViewData);
    }


    /**
     * 跳转到研报掘金的研报详情
     */
    public static Intent buildNuggetReportIntent(Context context, ResearchReportNuggetInfo nuggetInfo, String newsId,
                                                       Stock stock) {

        // The caller's newsId fills the first slot and the second stays empty, as in the other
        // report list builders.
        String url = String.format(DomainUtil.getUrl(PageType.RESEARCH_REPORT), newsId, "");
        // Left empty when nuggetInfo is null. The null check also guards the share title below,
        // which falls back to an empty string.
        HashMap<String, String> sensorData = new HashMap<>();
        // When present, the map records the caller's newsId, not any id held by nuggetInfo, along
        // with the fixed type and the "yanbaojuejin" source.
        if (nuggetInfo != null) {
            try {
                sensorData.put("news_id", newsId);
                sensorData.put("title", nuggetInfo.title);
                sensorData.put("type", "yanbao");
                sensorData.put("source", "yanbaojuejin");
                sensorData.put("url", url);

            } catch (Exception e) {
                LogUtil.logError("buildResearchReportIntent", e);
            }
        }
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title("研报")
                .canReload(false)
                .hasTheme(true)
                .rightAction(RightAction.TEXT_RESIZE.getValue())
                .viewArticleSensorsData(sensorData)
                .share(new Share(context.getString(R.string.app_name) + "研报", nuggetInfo != null ? nuggetInfo.title : "", url))
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 港美股的新闻详情
     */
    public static Intent buildHkUsNewsIntent(Context context, HkUsQuoteNews newsInfo, Stock stock) {
        // Same label choice as buildStockNewsIntent: the A-share label for A-share stocks, the
        // Hong Kong/US label for all others.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(SensorsDataConstant.KEY_PAGE_TITLE, stock.isHsExchange() ? "个股TAB-新闻详情h5(A股)" : "个股TAB-新闻详情h5(港美股)");
        // The tracking map is created before the URL exists, so the URL entry is added right after
        // formatting.
        HashMap<String, String> sensorData = buildTrackParams(newsInfo, "stockpage_news", "zixun");
        String url = String.format(DomainUtil.getUrl(PageType.QUOTE_NEWS), newsInfo.getUrl(), newsInfo.getNews_id(), stock.name,
                stock.market, stock.exchange, stock.getCode());
        // Puts into the same map that viewArticleSensorsData receives below, so the recorded URL
        // is exactly the one loaded.
        sensorData.put("url", url);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(stock.name + "-资讯")
                .withSensorsData(dataMap)
                .canReload(false)
                .hasTheme(true)
                .viewArticleSensorsData(sensorData)
                .rightAction(RightAction.TEXT_RESIZE.getValue())
                .share(new Share(context.getString(R.string.app_name) + "资讯", newsInfo.getTitle(), url))
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * Builds the shared article-view map for Hong Kong/US items from the news id, title and the
     * caller's type and source. It leaves out the URL, which callers add once they have formatted
     * it.
     */
    private static HashMap<String, String> buildTrackParams(HkUsQuoteNews newsInfo, String source, String type) {
        HashMap<String, String> sensorData = new HashMap<>();
        sensorData.put("news_id", newsInfo.getNews_id());
        sensorData.put("title", newsInfo.getTitle());
        sensorData.put("type", type);
        sensorData.put("source", source);
        return sensorData;
    }

    /**
     * 港美股的公告页面
     */
    public static Intent buildHkUsNoticeIntent(Context context, HkUsQuoteNews newsInfo, Stock stock) {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(SensorsDataConstant.KEY_PAGE_TITLE, stock.isHsExchange() ? "个股TAB-公告详情h5(A股)" : "个股TAB-公告详情h5(港美股)");
        // Reuses buildTrackParams with the notice source and type, so news and notices from the
        // same item differ only in these two values.
        HashMap<String, String> sensorData = buildTrackParams(newsInfo, "stockpage_gonggao", "gonggao");
        // Uses the same eight-slot QUOTE_REPORT template as buildStockNoticeIntent, but passes an
        // empty string for the PDF link slot because this item type supplies none.
        String url = String.format(DomainUtil.getUrl(PageType.QUOTE_REPORT), newsInfo.getUrl(),
                "", stock.name, stock.market, stock.getCode(), newsInfo.getEventId(), newsInfo.getEventName(), newsInfo.getEventDate());
        // Added after formatting for the same reason as in buildHkUsNewsIntent.
        sensorData.put("url", url);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(stock.name + "-公告")
                .withSensorsData(dataMap)
                .canReload(false)
                .hasTheme(true)
                .viewArticleSensorsData(sensorData)
                .rightAction(RightAction.TEXT_RESIZE.getValue())
                .share(new Share(context.getString(R.string.app_name) + "公告", newsInfo.getTitle(), url))
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 进入财务详情-个股TAB中的财务tab
     */
    public static Intent buildFinancialDetailIntent(Context context, Stock stock, String type) {
        // The page-title label is fixed to the A-share variant whatever exchange the stock belongs
        // to.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(SensorsDataConstant.KEY_PAGE_TITLE, "个股TAB-财务详情h5(A股)");
        // Placeholders in order: market, code, name, report type. The same type string also
        // selects the title through HsFinancialFragment.getReportTypeTitle.
        String url = String.format(DomainUtil.getUrl(PageType.QUOTE_FINANCE_DETAIL),
                stock.getMarket(), stock.getCode(), stock.name, type);
        // The subtitle is the stock name, a space, and the upper-cased market code; a market code
        // of "sh600000" would give "Foo SH600000" for a stock named Foo.
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(HsFinancialFragment.getReportTypeTitle(type))
                .subTitle(stock.name + " " + stock.getMarketCode().toUpperCase())
                .rightAction(RightAction.TEXT_RESIZE.getValue())
                .withSensorsData(dataMap)
                .canReload(false)
                .hasTheme(true)
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 进入财务详情-个股TAB中的财务tab --> 季度信息 -> 详情
     */
    public static Intent buildFinancialQuarterIntent(Context context, Stock stock, FinancialSection financialSection) {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(SensorsDataConstant.KEY_PAGE_TITLE, "个股TAB-财务季度详情h5(A股)");
        // The section's item holds the source, field and precision that the URL needs.
        HsFinancialResult.HsFinancialInfo.FinancialItemInfo financialItem = financialSection.financialItem;
        // Without an item this returns a bare Intent that names no activity and carries no web
        // data, instead of building a URL.
        if (financialItem == null) {
            return new Intent();
        }
        // Seven placeholders in order: market, code, name, section title, source, field,
        // precision. The section title also serves as the type for the page title.
        String url = String.format(DomainUtil.getUrl(PageType.QUOTE_FINANCE_COURSE_DETAIL),
                stock.getMarket(), stock.getCode(), stock.name, financialSection.title,
                financialItem.source, financialItem.field, financialItem.precision);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(HsFinancialFragment.getReportTypeTitle(financialSection.title))
                .subTitle(stock.name + " " + stock.getMarketCode().toUpperCase())
                .withSensorsData(dataMap)
                .canReload(false)
                .hasTheme(true)
                .build();
        return buildIntent(context, webViewData);
    }


    /**
     * 进入关于我们页面
     */
    public static Intent buildAboutUsIntent(Context context) {
        // The title comes from string resources, so it follows the device language, while the
        // analytics label stays a fixed literal.
        String title = context.getString(R.string.setting_about_us);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(SensorsDataConstant.KEY_PAGE_TITLE, "关于我们h5");
        // String.format with no arguments still parses the template: "%%" becomes "%", and a
        // specifier that needs an argument throws. The same holds for the other factories that
        // call it this way.
        String url = String.format(DomainUtil.getUrl(PageType.OTHER_ABOUT_US));
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .withSensorsData(dataMap)
                .canReload(false)
                .hasTheme(true)
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 进入隐私声明页面
     */
    public static Intent buildPrivacyIntent(Context context) {
        // Uses the same title-resource plus fixed analytics label pattern as buildAboutUsIntent,
        // for the privacy page type.
        String title = context.getString(R.string.setting_privacy_statement);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(SensorsDataConstant.KEY_PAGE_TITLE, "隐私声明");
        String url = String.format(DomainUtil.getUrl(PageType.OTHER_PRIVACY_STATEMENT));
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .withSensorsData(dataMap)
                .canReload(false)
                .hasTheme(true)
                .build();
        return buildIntent(context, webViewData);
    }
    /**
     * 进入开通权限说明页面
     */
    public static Intent buildPermissionIntent(Context context) {
        // Uses the same pattern for the permission instructions page, with the title taken from
        // the permission resource.
        String title = context.getString(R.string.permission_open_instruction);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(SensorsDataConstant.KEY_PAGE_TITLE, "隐私声明");
        String url = String.format(DomainUtil.getUrl(PageType.PERMISSION_OPEN_INSTRUCTION));
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .withSensorsData(dataMap)
                .canReload(false)
                .hasTheme(true)
                .build();
        return buildIntent(context, webViewData);
    }


    /**
     * 进入用户协议页面
     */
    public static Intent buildUserAgreementIntent(Context context) {
        // Uses the same pattern for the user agreement page.
        String title = context.getString(R.string.setting_user_agreement);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(SensorsDataConstant.KEY_PAGE_TITLE, "用户服务协议h5");
        String url = String.format(DomainUtil.getUrl(PageType.OTHER_USER_AGREEMENT));
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .withSensorsData(dataMap)
                .canReload(false)
                .hasTheme(true)
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 进入推荐文章的详情页面
     *
     * @param title       标题
     * @param newsId      新闻id
     * @param columnName  栏目名称
     * @param source      神策数据的source属性
     */
    public static Intent buildRecommendArticleIntent(Context context, String title, String newsId, String accessToken,
                                                     int readCount, int articleType, String columnName, int catId, RecommendInfo recommendInfo,
                                                     String source, int reportType) {
        // Builds the URL first, so the analytics map below can record exactly the URL that will be
        // loaded.
        String url = buildArticleUrl(newsId, accessToken, articleType, reportType);
        // Stays empty unless both recommendInfo and source are non-null. readCount and catId do
        // not affect the result.
        HashMap<String, String> sensorData = new HashMap<>();
        try {
            if (recommendInfo != null && source != null) {
                // Unlike buildRecommendReportIntent, a null author is checked here, so the
                // publisher keys are skipped and the remaining keys are still written.
                if (recommendInfo.author != null) {
                    sensorData.put("publisher_id", recommendInfo.author.id);
                    sensorData.put("publisher_name", recommendInfo.author.name);
                }
                sensorData.put("news_id", recommendInfo.newsId);
                sensorData.put("column_id", columnName);
                sensorData.put("title", recommendInfo.title);
                // The type comes from the item's own sensorType rather than a fixed value, so
                // different article kinds can report different types.
                sensorData.put("type", recommendInfo.sensorType);
                sensorData.put("source", source);
                sensorData.put("url", url);
            }
        } catch (Exception e) {
            LogUtil.logError("buildRecoArticleDetailIntent", e);
        }
        // The read event is sent when the Intent is built, whether or not the caller ever starts
        // it, and it is sent even when the analytics map above stayed empty.
        reportReadArticle(title, columnName);
        // No share data and no page-title analytics are attached; only the article-view map is.
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .rightAction(RightAction.TEXT_RESIZE.getValue())
                .viewArticleSensorsData(sensorData)
                .canReload(false)
                .hasTheme(true)
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * Sends a "read_article" event with the title, the column and a read time taken from
     * System.currentTimeMillis() as a decimal string of epoch milliseconds.
     */
    private static void reportReadArticle(String articleTitle, String columnDesc) {
        Map<String, String> data = new HashMap<>();
        data.put("read_time", String.valueOf(System.currentTimeMillis()));
        data.put("article_title", articleTitle);
        data.put("article_colomn", columnDesc);
        // Any exception from the tracker is logged and swallowed, so a tracking failure cannot
        // stop the Intent from being built.
        try {
            FinderPointManager.getInstance().trackEvent("read_article", data);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * 获取文章的链接
     */
    public static String buildArticleUrl(String newsId, String accessToken, int articleType, int reportType) {
        // With %s, String.format writes a null argument as the text "null". Replacing null with an
        // empty string keeps that word out of the URL.
        if (accessToken == null) {
            accessToken = "";
        }
        LogUtil.log("getArticleUrl", "newsId:" + newsId);
        // Six placeholders in order: news id, token, timeout seconds from AppUtils, the current
        // user's username, article type, report type. The two int values need %d or %s in the
        // template.
        return String.format(DomainUtil.getUrl(PageType.RECOMMEND_ARTICLE), newsId, accessToken,
                AppUtils.getTimeoutSeconds(), UserHelper.getInstance().getUser().username, articleType, reportType);
    }


    /**
     * 进入港美股板块文章详情页面
     *
     * @param context     上下文
     * @param title       标题
     * @param newsId      新闻id
     */
    public static Intent buildUsHkArticleIntent(Context context, String title, String newsId, String source, HashMap<String, String> trackParams) {
        // The page-title label is fixed, and the caller's trackParams are passed through unchanged
        // as the article-view map.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(SensorsDataConstant.KEY_PAGE_TITLE, "头条tab-港美股文章详情页");

        // Only two placeholders: news id, then the caller's source string.
        String url = String.format(DomainUtil.getUrl(PageType.RECOMMEND_US_HK_ARTICLE), newsId, source);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .rightAction(RightAction.TEXT_RESIZE.getValue())
                .withSensorsData(dataMap)
                .canReload(false)
                .hasTheme(true)
                .viewArticleSensorsData(trackParams)
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 进入免责声明页面
     */
    public static Intent buildDisclaimerIntent(Context context) {
        // The URL is used as returned, with no formatting, so a "%" in it is kept as is rather
        // than treated as a format specifier.
        String url = DomainUtil.getUrl(PageType.DISCLAIMER);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title("免责声明")
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 进入选股热点解读的详情页面
     */
    public static Intent buildHotExplainIntent(Context context, String title, String id) {
        // The id fills the single placeholder. Only a title is set; reload, theme and analytics
        // keep the builder's defaults.
        String url = String.format(DomainUtil.getUrl(PageType.SELECT_STOCK_HOT_EXPLAIN), id);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 进入热门主题的详情页面
     */
    public static Intent buildHotTopicIntent(Context context, String id, String title) {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(SensorsDataConstant.KEY_PAGE_TITLE, "主题详情—相关新闻H5");
        // Shares the fixed news share label with the stock news pages but passes an empty share
        // description, because this method has no article text.
        String url = String.format(DomainUtil.getUrl(PageType.HOT_TOPIC_NEWS), id);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .withSensorsData(dataMap)
                .canReload(false)
                .hasTheme(true)
                .rightAction(RightAction.TEXT_RESIZE.getValue())
                .share(new Share(context.getString(R.string.app_name) + "资讯", "", url))
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 进入活动的排行榜
     */
    public static Intent buildRankingIntent(Context context, int rankType) {
        // The rank type is an int, so the template's placeholder must accept an integer, such as
        // %d or %s.
        String url = String.format(DomainUtil.getUrl(PageType.TD_ACTIVITY_RANKING), rankType);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title("排行榜")
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 进入活动：我的奖金
     */
    public static Intent buildBonusIntent(Context context) {
        // Like the other activity pages below, this uses the template URL as returned and sets
        // only a title.
        String url = DomainUtil.getUrl(PageType.TD_ACTIVITY_BONUS);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title("我的奖金")
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 我的奖品页面
     */
    public static Intent buildLotteryRecordIntent(Context context) {
        String url = DomainUtil.getUrl(PageType.TD_ACTIVITY_LOTTERY_RECORD);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title("我的奖品")
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 进入活动：抽奖
     */
    public static Intent buildLotteryIntent(Context context) {
        // No fixed title is set; canShowH5Title(true) lets the page's own title be shown instead.
        String url = DomainUtil.getUrl(PageType.TD_ACTIVITY_LOTTERY);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .canShowH5Title(true)
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 进入规则介绍页面
     */
    public static Intent buildActivityRuleIntent(Context context) {
        String url = DomainUtil.getUrl(PageType.TD_ACTIVITY_RULE);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title("规则介绍")
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 进入交易规则
     */
    public static Intent buildDealRuleIntent(Context context) {
        String url = DomainUtil.getUrl(PageType.TD_ACTIVITY_DEAL_RULE);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title("交易规则")
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 模拟交易规则
     */
    public static Intent buildSimulateRuleIntent(Context context, String title) {
        // The caller supplies the title, and the URL is run through String.format with no
        // arguments, as in buildAboutUsIntent.
        String url = String.format(DomainUtil.getUrl(PageType.SIMULATE_RULE));
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .canReload(false)
                .hasTheme(true)
                .build();
                return buildIntent(context, webViewData);
    }

    /**
     * 打开右上角为智能看按钮的网页
     */
    public static Intent buildIntelligentLookIntent(Context context, String url, String title, String channel) {
        // The caller's URL is loaded as given. The share object starts with two empty strings, and
        // channel does not affect the result.
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title((title))
                .share(new Share("", ""))
                .rightAction(RightAction.INTELLIGENT_LOOK.getValue())
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 进入A股的财务统计分析页面
     */
    public static Intent buildHsFinancialReportIntent(Context context, String title, String type, Stock stock) {
        // A raw HashMap because withOtherData receives the stock wrapper under the OPTIONAL_STOCK
        // key; the page reads the stock from there for its OPTIONAL_STOCK_SETTING action.
        HashMap dataMap = new HashMap<>();
        dataMap.put(OtherDataType.OPTIONAL_STOCK.getValue(), new WebViewDataStock(stock));
        // The fourth placeholder is the stock name, the symbol in parentheses and the type joined
        // together: name Foo, symbol 600000 and type Q1 give "Foo(600000)Q1". The share title
        // below reuses the same string.
        String url = String.format(DomainUtil.getUrl(PageType.HS_FINANCIAL_REPORT), stock.symbol, stock.market, stock.name,
                stock.name + "(" + stock.symbol + ")" + type);
        WebViewData webViewData =
                new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .canReload(false)
                .hasTheme(true)
                .rightAction(RightAction.OPTIONAL_STOCK_SETTING.getValue())
                .withOtherData(dataMap)
                .share(new Share(stock.name + "(" + stock.symbol + ")" +type, "一图读财报", url))
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 进入账号注销的界面
     */
    public static Intent buildLogoutIntent(Context context) {
        // Uses the same title-resource plus fixed analytics label pattern as buildAboutUsIntent,
        // for the account cancellation page.
        String title = context.getString(R.string.setting_user_logout);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(SensorsDataConstant.KEY_PAGE_TITLE, "账号注销h5");
        String url = String.format(DomainUtil.getUrl(PageType.OTHER_LOGOUT));
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .withSensorsData(dataMap)
                .canReload(false)
                .hasTheme(true)
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 今日话题
     */
    public static Intent buildTodayTopicIntent(Context context, String subjectId) {
        String title = context.getString(R.string.today_topic);
        // The token fills the first slot and the subject id the second. canRefresh(true) appears
        // in this factory only.
        String url = String.format(DomainUtil.getUrl(PageType.TODAY_TOPIC), UserHelper.getInstance().getToken(), subjectId);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .canReload(false)
                .hasTheme(true)
                .canRefresh(true)
                .rightAction(RightAction.TODAY_TOPIC.getValue())
                .share(new Share(title, ""))
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 专题详情页
     */
    public static Intent buildTopicDetailIntent(Context context, String topicId, String title, String topicName){
        // The tracking call runs as soon as the Intent is built, before the page is opened.
        NewsTracker.viewZixunTopic(topicName, topicId);
        // The token comes first and the topic id second. The share object carries the caller's
        // title, while the page title is a fixed literal.
        String url = String.format(DomainUtil.getUrl(PageType.TOPIC_DETAILS), UserHelper.getInstance().getToken(), topicId);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title("专题")
                .canReload(false)
                .hasTheme(true)
                .rightAction(RightAction.TOPIC_DETAIL.getValue())
                .url(url)
                .share(new Share(title, ""))
                .build();
        return buildIntent(context, webViewData);
    }

    /**
     * 正文详情页
     */
    public static Intent buildNewsArticleIntent(Context context, String newsId, String themeTitle, String title, String themeName, String themeNewsId, int sort){
        // The view is tracked when the Intent is built, with the theme name, news id, title, a
        // fixed "article" kind, theme news id and theme title.
        NewsTracker.viewArticle(themeName, newsId, title, "article", themeNewsId, themeTitle);
        // Four placeholders in order: token, news id, theme title, sort. sort is an int, so its
        // slot must accept an integer.
        String url = String.format(DomainUtil.getUrl(PageType.NEWS_ARTICLE),
                UserHelper.getInstance().getToken(), newsId, themeTitle, sort);
        WebViewData webViewData = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                .title(title)
                .canReload(false)
                .rightAction(RightAction.TEXT_RESIZE.getValue())
                .hasTheme(true)
                .build();
        return buildIntent(context, webViewData);
    }

}
