/*
 * Turns a notification launch intent into LaunchParams that name the screen to open and its
 * extras. parse reads a NuggetNavigationMessage and source strings from the intent. It switches on
 * the message's route to a per-route builder, then passes every result through ensureMainInStack,
 * which places MainActivity beneath the target when MainActivity is not already running. Some
 * builders act directly instead of naming a screen: they start login, a bind-phone page, a WeChat
 * share or subscribe request, or bring the existing task forward, and then return an empty-target
 * LaunchParams. Many builders also send analytics events or post tab-selection events while the
 * result is being built.
 */
package com.soltetec.newstar.provider.navigation;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lorneza.data.Stock;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.socket.QuotationParser;
import com.nortevio.notification.launch.LaunchParams;
import com.nortevio.notification.launch.LaunchResolver;
import com.nortevio.support.core.utils.AppUtils;
import com.hyphenate.im.chat.ui.ChatActivity;
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager;
import com.soltetec.newstar.liveroom.PopularLiveRoomActivity;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.base.provider.framework.CommonBaseActivity;
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity;
import com.soltetec.newstar.module.home.list.StockRadioDetailActivity;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudActivity;
import com.soltetec.newstar.provider.repository.WechatQrRepository;
import com.soltetec.newstar.support.utils.WechatShareUtils;
import com.soltetec.newstar.support.utils.BannerHandler;
import com.soltetec.newstar.support.utils.NetworkUtils;
import com.soltetec.newstar.support.utils.BindPhoneUrl;
import com.sina.ggt.httpprovider.data.OfficialContent;
import com.belromex.android.simulatetrade.SimulateTradeActivity;
import com.soltetec.newstar.module.godeye.detail.GodEyeDetailActivity;
import com.soltetec.newstar.module.godeye.main.GodEyeActivity;
import com.soltetec.newstar.module.headline.columndetail.ColumnDetailsActivity;
import com.soltetec.newstar.module.home.topicdetail.TopicDetailActivity;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.me.permission.StockCategory;
import com.soltetec.newstar.module.me.permission.UserPermissionManager;
import com.soltetec.newstar.module.quote.select.examine.AiExamineActivity;
import com.soltetec.newstar.module.quote.select.hotnugget.HotNuggetDetailActivity;
import com.soltetec.newstar.module.quote.select.hotnugget.HotNuggetNotAccessActivity;
import com.soltetec.newstar.module.quote.select.multiaspectselect.MultiaspectHotStocksDetailActivity;
import com.soltetec.newstar.module.quote.select.multiaspectselect.unauthorized.MultiaspectStockActivity;
import com.soltetec.newstar.module.quote.select.quantificat.QuantificatActivity;
import com.soltetec.newstar.module.quote.select.special.SpecialStockActivity;
import com.soltetec.newstar.module.quote.select.special.unauthorized.SpecialNotStockActivity;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.newlive.PlayLivingActivity;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.hottopic.HotTopicDetailActivity;
import com.soltetec.newstar.module.quote.hottopic.HotTopicListActivity;
import com.soltetec.newstar.module.report.ResearchNuggetHomeActivity;
import com.soltetec.newstar.module.report.SelectedResearchReportActivity;
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointDetailActivity;
import com.soltetec.newstar.module.search.SearchActivity;
import com.soltetec.newstar.module.shortvideo.videodetail.ShortVideoDetailActivity;
import com.soltetec.newstar.module.select.alphaselect.AlphaSelectDetailActivity;
import com.soltetec.newstar.module.setctor.SectorMainActivity;
import com.soltetec.newstar.module.webview.WebViewActivity;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.soltetec.newstar.module.webview.data.OtherDataType;
import com.soltetec.newstar.module.webview.data.RightAction;
import com.soltetec.newstar.module.webview.data.Share;
import com.soltetec.newstar.module.webview.data.WebDataType;
import com.soltetec.newstar.module.webview.data.WebViewData;
import com.soltetec.newstar.module.webview.data.WebViewDataStock;
import com.soltetec.newstar.provider.event.TabSelectEvent;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.sina.ggt.httpprovider.data.TianCaiColumnInfo;
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

import com.soltetec.newstar.module.simulateStock.SimulateStockHomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the app's LaunchResolver. It declares no fields; everything it reads (login state,
 * current activity, task id, permissions) comes from other singletons, so one shared instance
 * serves every call.
 */
public class NavigationRouter extends LaunchResolver {

    /**
     * Holder idiom: the instance is created only when SingletonHolder is first touched, which is
     * the first getInstance call, and JVM class initialization guarantees it is built once even
     * across threads.
     */
    private static final class SingletonHolder {
        private static final NavigationRouter instance = new NavigationRouter();
    }

    /**
     * Private so that getInstance is the only way to obtain the router.
     */
    private NavigationRouter() {
    }

    public static NavigationRouter getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public LaunchParams parse(Context context, Intent intent) {
        // The message is stored under its own simple class name as the extra key; when it is
        // absent, msg is null and the resume path below is taken.
        NuggetNavigationMessage msg = intent.getParcelableExtra(NuggetNavigationMessage.class.getSimpleName());
        String source = intent.getStringExtra("source");
        String secondSource = intent.getStringExtra("second_source");
        // A non-empty second_source replaces source for every builder that receives it, e.g.
        // source "push" with second_source "banner" gives "banner"; an empty or missing one keeps
        // the original.
        if (!TextUtils.isEmpty(secondSource)) {
            source = secondSource;
        }

        LaunchParams result = null;
        // With no message there is nothing to route, so the existing app task is brought forward
        // instead of opening a screen.
        if (msg == null) {
            result = resumeTaskResult(context);
        } else {
            switch (msg.route) {
                case INDEX:
                    result = indexResult(context, msg);
                    break;
                case OPTIONAL_LIST:
                    result = optionalListResult(context, msg);
                    break;
                case QUOTE_LIST:
                    result = quoteListResult(context, msg);
                    break;
                case SEARCH:
                    result = searchResult(context);
                    break;
                // Fixed screens that need no message params get an empty bundle.
                case REPORTNUGGET:
                    result = new LaunchParams(ResearchNuggetHomeActivity.class, new Bundle());
                    break;
                case REPORTCHOICE:
                    result = new LaunchParams(SelectedResearchReportActivity.class, new Bundle());
                    break;
                case VIWEPOINT:
                    result = viewPointResult(context, msg);
                    break;
                case LOGIN:
                    result = loginResult(msg);
                    break;
                case MINE:
                    result = mainActivityResult(context);
                    break;
                case CHOICE_LIST:
                    result = homeTabResult(context);
                    break;
                case GODEYE:
                    result = godEyeResult(context, msg, source);
                    break;
                case SECTOR:
                    result = sectorResult(context, msg);
                    break;
                case DAILY_BEST_STOCK:
                    result = tabThreeResult(context);
                    break;
                case AI_CHOOSE:
                    result = aiChooseResult(context, msg);
                    break;
                case STRATEGY_CHOOSE:
                    result = strategyChooseResult(context, msg);
                    break;
                case CHOOSE_STOCK:
                    result = chooseStockResult(context, msg);
                    break;
                case CHAT_LIST:
                    result = chatResult(context, msg);
                    break;
                // Both routes open the same "me" tab of MainActivity.
                case CONVERSATION_LIST:
                case CHAT:
                    result = mainTabFourResult(context, msg);
                    break;
                case LIVE_ROOM_NEW:
                    result = popularLiveRoomResult(msg, source);
                    break;
                case COLUMN_DETAIL:
                    result = columnDetailResult(msg, source);
                    break;
                // This route is handled exactly like a missing message: no screen is named and the
                // task is resumed.
                case LIVE_COMMENTARY:
                    result = resumeTaskResult(context);
                    break;
                case GOD_EYE_RESULT:
                    result = godEyeDetailResult(context, msg);
                    break;
                case HOTTOPIC:
                    result = new LaunchParams(HotTopicListActivity.class, new Bundle());
                    break;
                case HOTTOPICDETAIL:
                    result = hotTopicDetailResult(context, msg);
                    break;
                case LIVE_HALL:
                    result = playLivingResult(context, msg);
                    break;
                case QUOTE_DETAIL_INDIVIDUAL:
                    result = quoteDetailResult(context, msg);
                    break;
                case QUOTE_DETAIL_INDIVIDUAL_GMG:
                    result = quoteGmgResult(context, msg);
                    break;
                case WEB:
                    result = webResult(context, msg, source);
                    break;
                case STOCK_PAGE:
                    result = stockDetailResult(context, msg);
                    break;
                case INDEX_CLOUD_MAP:
                    result = stockCloudResult(context);
                    break;
                case PEOPLE:
                    result = publisherHomeResult(msg, source);
                    break;
                case AUDIOS:
                    result = stockRadioResult(context);
                    break;
                case MINIPROGRAM:
                    result = miniProgramResult(context, msg);
                    break;
                case WECHAT_SUBSCRIBE_MSG:
                    result = wechatSubscribeResult(context, msg);
                    break;
                case STOCK_TRADE:
                    result = simulateTradeResult(context, source);
                    break;
                case SIMULATION_HOME:
                    result = simulateStockHomeResult(context, msg);
                    break;
                case SUBJECT_LIST:
                    result = topicDetailResult(context, msg);
                    break;
                case VIDEO:
                    result = shortVideoResult(msg, source);
                    break;
                case SPECIALSTICK:
                    result = specialStockResult(context, msg);
                    break;
                case QUANTIZATION:
                    result = quantificatResult(context, source);
                    break;
                case AIEXAMINE:
                    result = aiExamineResult(source);
                    break;
                case GOLDWASHINGS:
                    result = hotNuggetResult(context, source);
                    break;
                case BULLANDBEAR:
                    result = multiaspectResult(context, source);
                    break;
                // LZYX and JYJH share one builder; the route is passed along so that the builder
                // can pick the matching activity URL.
                case LZYX:
                case JYJH:
                    result = lzyxOrJyjhResult(context, msg, msg.route, source);
                    break;
                // Unknown routes fall back to resuming the task rather than failing.
                default:
                    result = resumeTaskResult(context);
                    break;
            }
        }
        // Every result goes through this step, including empty-target ones produced by builders
        // that already acted.
        return ensureMainInStack(context, result);
    }

    /**
     * Passes only the source; no login or permission check is made for this screen.
     */
    private LaunchParams aiExamineResult(String source) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        return new LaunchParams(AiExamineActivity.class, bundle);
    }

    /**
     * The click event is tracked before the access check, so it is counted even when the user
     * lands on the no-access page. Either the network access flag or the HOT_STOCK permission is
     * enough to reach the detail screen.
     */
    private LaunchParams hotNuggetResult(Context context, String source) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("enter_taojin").withParam("source", source).track();
        Bundle bundle = new Bundle();
        if (NetworkUtils.hasAccess(context) || UserPermissionManager.getInstance().isAuthorized(StockCategory.HOT_STOCK)) {
            return new LaunchParams(HotNuggetDetailActivity.class, bundle);
        } else {
            return new LaunchParams(HotNuggetNotAccessActivity.class, bundle);
        }
    }

    /**
     * Same pattern as hotNuggetResult, but gated on the BULL_BEAR_STOCK permission and tracked as
     * "enter_duokong".
     */
    private LaunchParams multiaspectResult(Context context, String source) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("enter_duokong").withParam("source", source).track();
        Bundle bundle = new Bundle();
        if (NetworkUtils.hasAccess(context) || UserPermissionManager.getInstance().isAuthorized(StockCategory.BULL_BEAR_STOCK)) {
            return new LaunchParams(MultiaspectHotStocksDetailActivity.class, bundle);
        } else {
            return new LaunchParams(MultiaspectStockActivity.class, bundle);
        }
    }

    /**
     * Tracks the entry and opens the screen with an empty bundle; no permission is checked and
     * context is unused.
     */
    private LaunchParams quantificatResult(Context context, String source) {
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("enter_lianghua").withParam("source", source).track();
        Bundle bundle = new Bundle();
        return new LaunchParams(QuantificatActivity.class, bundle);
    }

    /**
     * Both branches pass the message's id as category_type; only the QUANTIFICATION_STOCK
     * permission decides which screen receives it.
     */
    private LaunchParams specialStockResult(Context context, NuggetNavigationMessage msg) {
        if (UserPermissionManager.getInstance().isAuthorized(StockCategory.QUANTIFICATION_STOCK)) {
            Bundle bundle = new Bundle();
            bundle.putString("category_type", msg.params.get("id"));
            return new LaunchParams(SpecialStockActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("category_type", msg.params.get("id"));
            return new LaunchParams(SpecialNotStockActivity.class, bundle);
        }
    }

    /**
     * The incoming source is ignored here and the fixed value "other" is sent.
     */
    private LaunchParams simulateStockHomeResult(Context context, NuggetNavigationMessage msg) {
        Bundle bundle = new Bundle();
        bundle.putString("source", "other");
        return new LaunchParams(SimulateStockHomeActivity.class, bundle);
    }

    /**
     * parseMarketCode splits sid into market at index 0 and code at index 1. The bundle is taken
     * from the intent that QuotationDetailActivity.buildIntent produces, so its keys are whatever
     * that builder writes.
     */
    private LaunchParams quoteDetailResult(Context context, NuggetNavigationMessage msg) {
        String sid = msg.params.get("sid");
        String[] split = QuotationParser.parseMarketCode(sid);
        Quotation quotation = new Quotation();
        quotation.market = split[0];
        quotation.code = split[1];
        Intent intent = QuotationDetailActivity.buildIntent(context, quotation, "other");
        return new LaunchParams(QuotationDetailActivity.class, intent.getExtras());
    }

    private LaunchParams quoteGmgResult(Context context, NuggetNavigationMessage msg) {
        String market = msg.params.get("market");
        String code = msg.params.get("code");
        String exchange = msg.params.get("exchange");
        Stock stock = new Stock();
        stock.market = market;
        stock.symbol = code;
        stock.exchange = exchange;
        // symbol first holds the raw code so the stock is complete when getDisplayCode runs, and
        // is then overwritten by the display form; moving this line before the assignments above
        // would change its input.
        stock.symbol = stock.getDisplayCode();
        Intent intent = QuotationDetailActivity.buildIntent(context, (Object) stock, "other");
        return new LaunchParams(QuotationDetailActivity.class, intent.getExtras());
    }

    /**
     * Unlike quoteGmgResult, the symbol is used exactly as given, with no display-code step, and
     * the name is also carried over.
     */
    private LaunchParams stockDetailResult(Context context, NuggetNavigationMessage msg) {
        String symbol = msg.params.get("symbol");
        String exchange = msg.params.get("exchange");
        String market = msg.params.get("market");
        String name = msg.params.get("name");
        Stock stock = new Stock();
        stock.symbol = symbol;
        stock.exchange = exchange;
        stock.market = market;
        stock.name = name;
        Intent intent = QuotationDetailActivity.buildIntent(context, (Object) stock, "other");
        return new LaunchParams(QuotationDetailActivity.class, intent.getExtras());
    }

    /**
     * The room is always opened as living (KEY_ROOM_LIVING true). A null or empty periodNo is sent
     * as "" rather than null.
     */
    private LaunchParams playLivingResult(Context context, NuggetNavigationMessage msg) {
        Bundle bundle = new Bundle();
        bundle.putString(PlayLivingActivity.KEY_ROOM_NO, msg.params.get("id"));
        bundle.putString(PlayLivingActivity.KEY_ROOM_PERIOD, (!TextUtils.isEmpty(msg.params.get("periodNo")) ? msg.params.get("periodNo") : ""));
        bundle.putBoolean(PlayLivingActivity.KEY_ROOM_LIVING, true);
        return new LaunchParams(PlayLivingActivity.class, bundle);
    }

    /**
     * Copies the five params into a StockHot and lets GodEyeDetailActivity.buildIntent decide the
     * extras layout; missing params are passed on as null fields.
     */
    private LaunchParams godEyeDetailResult(Context context, NuggetNavigationMessage msg) {
        String ei = msg.params.get("ei");
        String exchange = msg.params.get("exchange");
        String market = msg.params.get("market");
        String code = msg.params.get("code");
        String name = msg.params.get("name");
        GodEyeHomeResult.StockHot stock = new GodEyeHomeResult.StockHot();
        stock.ei = ei;
        stock.name = name;
        stock.market = market;
        stock.code = code;
        stock.exchange = exchange;
        Intent intent = GodEyeDetailActivity.buildIntent(context, stock);
        return new LaunchParams(GodEyeDetailActivity.class, intent.getExtras());
    }

    /**
     * Unlike playLivingResult, periodNo is passed as is and may be null.
     */
    private LaunchParams popularLiveRoomResult(NuggetNavigationMessage msg, String source) {
        Bundle bundle = new Bundle();
        bundle.putString(PopularLiveRoomActivity.KEY_ROOM_ID, msg.params.get("id"));
        bundle.putString(PopularLiveRoomActivity.KEY_PERIOD_NO, msg.params.get("periodNo"));
        bundle.putString(PopularLiveRoomActivity.KEY_SOURCE, source);
        return new LaunchParams(PopularLiveRoomActivity.class, bundle);
    }

    private LaunchParams topicDetailResult(Context context, NuggetNavigationMessage msg) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_code", msg.params.get("id"));
        return new LaunchParams(TopicDetailActivity.class, bundle);
    }

    /**
     * The column code is set only when id is non-empty; otherwise a TianCaiColumnInfo with default
     * fields is sent under column_code.
     */
    private LaunchParams columnDetailResult(NuggetNavigationMessage msg, String source) {
        Bundle bundle = new Bundle();
        TianCaiColumnInfo tianCaiColumnInfo = new TianCaiColumnInfo();
        if (!TextUtils.isEmpty(msg.params.get("id"))) {
            tianCaiColumnInfo.setCode(msg.params.get("id"));
        }
        bundle.putParcelable("column_code", tianCaiColumnInfo);
        bundle.putString("source", source);
        return new LaunchParams(ColumnDetailsActivity.class, bundle);
    }

    /**
     * Posts a TabSelectEvent for TAB_ME on the default EventBus before building the result, so
     * current subscribers hear it at once. It also carries the same tab in the bundle for the
     * MainActivity that gets launched.
     */
    private LaunchParams mainTabFourResult(Context context, NuggetNavigationMessage msg) {
        EventBus.getDefault().post(new TabSelectEvent(MainActivity.TAB_ME));
        Bundle bundle = new Bundle();
        bundle.putInt(MainActivity.KEY_SELECTED_TAB, MainActivity.TAB_ME);
        return new LaunchParams(MainActivity.class, bundle);
    }

    /**
     * Logged-in users get the AlphaSelect list with KEY_TYPE 1 and the id as rate type; logged-out
     * users are sent to the quote tab of MainActivity instead.
     */
    private LaunchParams aiChooseResult(Context context, NuggetNavigationMessage msg) {
        String id = msg.params.get("id");
        if (UserHelper.getInstance().isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString(AlphaSelectDetailActivity.KEY_RATE_TYPE, id);
            bundle.putInt(AlphaSelectDetailActivity.KEY_TYPE, 1);
            String title = "";
            // Maps known ids to a tracking title only; any other id, including null, leaves the
            // title as "".
            if ("period_cash_inflow".equals(id)) {
                title = "zlzj";
            } else if ("jsm".equals(id)) {
                title = "jsyx";
            } else if ("ca_summary".equals(id)) {
                title = "jzcm";
            } else if ("jbm".equals(id)) {
                title = "jzjx";
            }
            new SensorsDataHelper.SensorsDataBuilder("NativeAppClick").
                    withElementContent("enter_aixuangu_listpage").
                    withParam("source", "push").
                    withParam("title", title).
                    track();
            return new LaunchParams(AlphaSelectDetailActivity.class, bundle);
        } else {
            // As in chooseStockResult, the quote tab is requested by the event and by the bundle
            // key together.
            TabSelectEvent.openQuoteTab();
            Bundle bundle1 = new Bundle();
            bundle1.putInt(MainActivity.KEY_SELECTED_TAB, MainActivity.TAB_QUOTE);
            return new LaunchParams(MainActivity.class, bundle1);
        }
    }

    /**
     * Same screen as aiChooseResult but with KEY_TYPE 2 and no login check; the raw id is tracked
     * as the title.
     */
    private LaunchParams strategyChooseResult(Context context, NuggetNavigationMessage msg) {
        Bundle bundle = new Bundle();
        bundle.putString(AlphaSelectDetailActivity.KEY_RATE_TYPE, msg.params.get("id"));
        bundle.putInt(AlphaSelectDetailActivity.KEY_TYPE, 2);
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick").
                withElementContent("enter_strategy_listpage").
                withParam("source", "push").
                withParam("title", msg.params.get("id")).
                track();
        return new LaunchParams(AlphaSelectDetailActivity.class, bundle);
    }

    private LaunchParams hotTopicDetailResult(Context context, NuggetNavigationMessage msg) {
        Bundle bundle = new Bundle();
        bundle.putString(HotTopicDetailActivity.KEY_TOPIC_ID, msg.params.get("id"));
        return new LaunchParams(HotTopicDetailActivity.class, bundle);
    }

    /**
     * Selects the quote tab and child tab 1 within it; the message params are not read.
     */
    private LaunchParams chooseStockResult(Context context, NuggetNavigationMessage msg) {
        TabSelectEvent.openQuoteTab();
        Bundle bundle1 = new Bundle();
        bundle1.putInt(MainActivity.KEY_SELECTED_TAB, MainActivity.TAB_QUOTE);
        bundle1.putInt("selected_child_tab", 1);
        return new LaunchParams(MainActivity.class, bundle1);
    }

    /**
     * The sector id goes to SectorMainActivity and is also tracked as the title, with source fixed
     * to "push".
     */
    private LaunchParams sectorResult(Context context, NuggetNavigationMessage msg) {
        Bundle bundle = new Bundle();
        bundle.putString(SectorMainActivity.KEY_SECTOR_ID, msg.params.get("id"));
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick").
                withElementContent("enter_industrystock").
                withParam("title", msg.params.get("id")).
                withParam("source", "push").
                track();
        return new LaunchParams(SectorMainActivity.class, bundle);
    }

    /**
     * type is added only when params exist and contain the key. Its value is converted with
     * Integer.parseInt, so it must be a decimal integer string, e.g. "2" becomes 2.
     */
    private LaunchParams godEyeResult(Context context, NuggetNavigationMessage msg, String source) {
        Bundle bundle = new Bundle();
        if (msg.params != null && msg.params.containsKey("type")) {
            bundle.putInt("type", Integer.parseInt(msg.params.get("type")));
        }
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick").
                withElementContent("enter_riskpage").
                withParam("source", source).
                track();
        return new LaunchParams(GodEyeActivity.class, bundle);
    }

    /**
     * Lands on the same quote tab as homeTabResult and quoteListResult.
     */
    private LaunchParams tabThreeResult(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt(MainActivity.KEY_SELECTED_TAB, MainActivity.TAB_QUOTE);
        return new LaunchParams(MainActivity.class, bundle);
    }

    /**
     * Needs both login and a bound phone to open the web page. Without login it starts login; with
     * login but no bound phone it opens the bind-phone page.
     */
    private LaunchParams lzyxOrJyjhResult(Context context, NuggetNavigationMessage msg, NavigationRoute route, String source) {
        if (UserHelper.getInstance().isLogin() && UserHelper.getInstance().hasPhoneBound()) {
            // Users who are not advanced have msg.params replaced by the query params of the fixed
            // LZ or JY activity URL, chosen by route. Advanced users keep the message's own
            // params. The message object itself is modified before webResult reads it.
            if (!UserHelper.getInstance().isAdvancedUser()) {
                msg.params = NavigationHelper.extractParams(
                        Uri.parse(route == NavigationRoute.LZYX ? NavigationUrls.getUrl(NavigationTarget.LZ_ACTIVITY)
                                : NavigationUrls.getUrl(NavigationTarget.JY_ACTIVITY)));
            }
            return webResult(context, msg, source);
        } else if (!UserHelper.getInstance().isLogin()) {
            // Passing null means no needPermission value is copied in requireLoginResult.
            return loginResult(null);
        } else if (!UserHelper.getInstance().hasPhoneBound()) {
            return loginRedirectResult();
        } else {
            return resumeTaskResult(context);
        }
    }

    /**
     * Opens the bind-phone web page directly from the current activity; if there is no current
     * activity nothing is shown. Either way an empty-target result is returned.
     */
    private LaunchParams loginRedirectResult() {
        Activity activity = NBApplication.getInstance().getCurrentActivity();
        if (activity != null) {
            activity.startActivity(
                    WebViewActivityUtil.buildUrlIntent(activity, BindPhoneUrl.buildBindPhoneUrl(activity))
            );
        }
        return new LaunchParams("", null);
    }

    /**
     * Login type 0 with the message, so a current WebViewActivity can pick up needPermission.
     */
    private LaunchParams loginResult(NuggetNavigationMessage msg) {
        return requireLoginResult(0, msg);
    }

    /**
     * An NBBaseActivity handles login itself through requireLogin; any other FragmentActivity uses
     * one-key login with source "other". Other activity types, or no current activity, get no
     * login prompt. Every path returns an empty-target result.
     */
    private LaunchParams requireLoginResult(int loginType, NuggetNavigationMessage msg) {
        Activity activity = NBApplication.getInstance().getCurrentActivity();
        if (activity != null) {
            if (activity instanceof NBBaseActivity) {
                // needPermission is copied onto the web page only when the message has a non-empty
                // params map; otherwise the page's value is left untouched.
                if (activity instanceof WebViewActivity) {
                    if (msg != null && msg.params != null && msg.params.size() > 0) {
                        ((WebViewActivity) activity).needPermission = msg.params.get("needPermission");
                    }
                }
                ((NBBaseActivity) activity).requireLogin(loginType, "other");
            } else {
                if (activity instanceof FragmentActivity) {
                    OneKeyLoginManager.getInstance().login(activity, "other");
                    return new LaunchParams("", null);
                }
            }
        }
        return new LaunchParams("", null);
    }

    // Expected params: title, url, imageUrl, content, rightAction, shareTitle, shareUrl
    private LaunchParams webResult(Context context, NuggetNavigationMessage msg, String source) {
        String title = msg.params.get("title");
        String content = msg.params.get("content");
        String url = msg.params.get("url");
        String rightAction = msg.params.get("rightAction");
        String imageUrl = msg.params.get("imageUrl");
        // for share
        String shareTitle = msg.params.get("shareTitle");
        String shareUrl = msg.params.get("shareUrl");

        // hack for financial-report
        if (TextUtils.isEmpty(url) || !url.contains("financial-report")) {
            // Missing share fields fall back to the page's own, e.g. empty shareTitle with title
            // "Daily" shares as "Daily", and empty shareUrl reuses url.
            shareTitle = TextUtils.isEmpty(shareTitle) ? title : shareTitle;
            shareUrl = TextUtils.isEmpty(shareUrl) ? url : shareUrl;
            // An explicit rightAction param wins; otherwise it is read from the url query, e.g.
            // "page?rightAction=share&id=7" yields "share". If neither is present, the empty or
            // null param is kept.
            rightAction = TextUtils.isEmpty(rightAction) && !TextUtils.isEmpty(extractRightAction(url)) ? extractRightAction(url) : rightAction;

            HashMap<String, String> viewArticleSensorsData = new HashMap<>();
            viewArticleSensorsData.put("url", url);
            viewArticleSensorsData.put("title", title);
            viewArticleSensorsData.put("source", source);
            WebViewData.BaseBuilder<WebViewData> build = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                    .title(title).viewArticleSensorsData(viewArticleSensorsData)
                    .rightAction(rightAction);
            build.share(new Share(shareTitle, content, shareUrl, imageUrl));

            // Only the extras of the built intent are kept; the target class is supplied
            // separately to LaunchParams.
            Bundle bundle = WebViewActivityUtil.buildIntent(context, build.build()).getExtras();
            return new LaunchParams(WebViewActivity.class, bundle);
        } else {
            // The report page takes its stock name, market and symbol from the url's own query.
            // The caiwu query value is the first Share argument, while url is the third.
            Map<String, String> query = NavigationUrls.parseQuery(url);

            Stock stock = new Stock();
            stock.name = query.get("name");
            stock.market = query.get("market");
            stock.symbol = query.get("symbol");

            // report
            String shareUrlReportUrl = query.get("caiwu");

            HashMap<String, Object> others = new HashMap<>();
            HashMap<String, String> viewArticleSensorsData = new HashMap<>();
            viewArticleSensorsData.put("source", source);
            others.put(OtherDataType.OPTIONAL_STOCK.getValue(), new WebViewDataStock(stock));
            // The report page is fixed: no reload, themed, and with the optional-stock setting as
            // its right action, and the stock is attached as other data under OPTIONAL_STOCK.
            WebViewData data = new WebViewData.Builder(WebDataType.LOAD_FROM_URL, url)
                    .title("一图读财报")
                    .canReload(false).hasTheme(true)
                    .rightAction(RightAction.OPTIONAL_STOCK_SETTING.getValue())
                    .withOtherData(others)
                    .viewArticleSensorsData(viewArticleSensorsData)
                    .share(new Share(shareUrlReportUrl, "一图读财报", url))
                    .build();

            Bundle bundle = WebViewActivityUtil.buildIntent(context, data).getExtras();
            return new LaunchParams(WebViewActivity.class, bundle);
        }
    }

    /**
     * Returns the value of the first query segment that contains "rightAction", or "" when the url
     * is empty or has none. For example, "a?x=1&rightAction=share" gives "share".
     */
    private String extractRightAction(String url) {
        String result = "";
        if (TextUtils.isEmpty(url)) {
            return result;
        }

        // With no "?", indexOf returns -1 and substring(0) keeps the whole url, so a bare
        // "rightAction=share" still yields "share".
        int index = url.indexOf("?");
        url = url.substring(index + 1);
        String[] segments = url.split("&");
        for (String segment : segments) {
            // Matching uses contains, so the first segment holding the text anywhere is taken;
            // replace then strips the "rightAction=" prefix and keeps the rest as the value.
            if (segment.contains("rightAction")) {
                result = segment.replace("rightAction=", "");
                break;
            }
        }

        return result;
    }

    private LaunchParams searchResult(Context context) {
        return new LaunchParams(SearchActivity.class, new Bundle());
    }

    /**
     * CHOICE_LIST opens MainActivity on the quote tab.
     */
    private LaunchParams homeTabResult(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt(MainActivity.KEY_SELECTED_TAB, MainActivity.TAB_QUOTE);
        return new LaunchParams(MainActivity.class, bundle);
    }

    /**
     * No tab key is set, so MainActivity opens on whatever tab it chooses by default.
     */
    private LaunchParams mainActivityResult(Context context) {
        Bundle bundle = new Bundle();
        return new LaunchParams(MainActivity.class, bundle);
    }

    /**
     * chatType is converted to an int with new Integer, so it must be a decimal integer string,
     * e.g. "1" becomes 1.
     */
    private LaunchParams chatResult(Context context, NuggetNavigationMessage msg) {
        String userId = msg.params.get("userId");
        String chatType = msg.params.get("chatType");
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putInt("chatType", new Integer(chatType));
        return new LaunchParams(ChatActivity.class, bundle);
    }

    private LaunchParams quoteListResult(Context context, NuggetNavigationMessage msg) {
        Bundle bundle = new Bundle();
        bundle.putInt(MainActivity.KEY_SELECTED_TAB, MainActivity.TAB_QUOTE);
        return new LaunchParams(MainActivity.class, bundle);
    }

    /**
     * The optional list maps to TAB_SELECT, unlike the quote routes above.
     */
    private LaunchParams optionalListResult(Context context, NuggetNavigationMessage msg) {
        Bundle bundle = new Bundle();
        bundle.putInt(MainActivity.KEY_SELECTED_TAB, MainActivity.TAB_SELECT);
        return new LaunchParams(MainActivity.class, bundle);
    }

    /**
     * Uses NBApplication.appStatus as the task id to bring forward; the value -1 skips the move.
     * Either way an empty-target result is returned.
     */
    private LaunchParams resumeTaskResult(Context context) {
        if (NBApplication.appStatus != -1) {
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                am.moveTaskToFront(NBApplication.appStatus, ActivityManager.MOVE_TASK_WITH_HOME);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return new LaunchParams("", null);
    }

    /**
     * The only builder that sets a flag: MainActivity with no bundle and FLAG_ACTIVITY_NEW_TASK.
     */
    private LaunchParams indexResult(Context context, NuggetNavigationMessage msg) {
        return new LaunchParams(MainActivity.class, null, Integer.valueOf(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Leaves the result as is when it already targets MainActivity or when MainActivity is
     * running. Otherwise MainActivity is put first, e.g. a SearchActivity result on a cold start
     * becomes MainActivity then SearchActivity.
     */
    private LaunchParams ensureMainInStack(Context context, LaunchParams result) {

        boolean isMain = result.getTarget() != null &&
                result.getTarget().equals(MainActivity.class.getName());

        boolean isInStack = isMain || AppUtils.isActivityRunning(context, MainActivity.class.getName());

        if (!isMain && !isInStack) {
            return prependMainResult(result);
        } else {
            return result;
        }
    }

    /**
     * Builds a multi-target result: MainActivity first with a null bundle, then the original
     * single target, then any targets the original already listed.
     */
    private LaunchParams prependMainResult(LaunchParams result) {
        ArrayList<String> resultIdentifiers = new ArrayList<>();
        List<Bundle> resultBundles = new ArrayList<>();
        List<Integer> resultFlags = new ArrayList<>();

        // main
        resultIdentifiers.add(MainActivity.class.getName());
        resultBundles.add(null);

        // rest
        if (!TextUtils.isEmpty(result.getTarget())) {
            resultIdentifiers.add(result.getTarget());
            resultBundles.add(result.getData());
            resultFlags.add(result.getFlag());
        }

        // Bundles and flags are appended in the same order as the targets so that each target
        // keeps its own data.
        if (result.getTargets() != null && !result.getTargets().isEmpty()) {
            resultIdentifiers.addAll(result.getTargets());
            resultBundles.addAll(result.getDataList());
            resultFlags.addAll(result.getFlags());
        }

        return new LaunchParams(resultIdentifiers, resultBundles, resultFlags);
    }

    /**
     * The message id is sent as news_id, along with the resolved source.
     */
    private LaunchParams shortVideoResult(NuggetNavigationMessage msg, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("news_id", msg.params.get("id"));
        bundle.putString("source", source);
        return new LaunchParams(ShortVideoDetailActivity.class, bundle);
    }

    /**
     * The cloud map screen opens with an empty bundle; the message is not read.
     */
    private LaunchParams stockCloudResult(Context context) {
        Bundle bundle = new Bundle();
        return new LaunchParams(StockCloudActivity.class, bundle);
    }

    /**
     * The radio screen opens with an empty bundle; the message is not read.
     */
    private LaunchParams stockRadioResult(Context context) {
        Bundle bundle = new Bundle();
        return new LaunchParams(StockRadioDetailActivity.class, bundle);
    }

    /**
     * The message id is sent as author_id, along with the resolved source.
     */
    private LaunchParams publisherHomeResult(NuggetNavigationMessage msg, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("author_id", msg.params.get("id"));
        bundle.putString("source", source);
        return new LaunchParams(PublisherHomeActivity.class, bundle);
    }

    /**
     * Starts a WeChat QR share from the given context, which is cast to CommonBaseActivity, and
     * returns an empty-target result. id is converted with Integer.valueOf, and a missing or empty
     * source param becomes "floatingicon".
     */
    private LaunchParams miniProgramResult(Context context, NuggetNavigationMessage msg) {
        String id = msg.params.get("id");
        String source;
        if (msg.params.containsKey("source")) {
            source = msg.params.get("source");
        } else {
            source = "";
        }
        WechatQrRepository.share((CommonBaseActivity) context, Integer.valueOf(id), TextUtils.isEmpty(source) ? "floatingicon" : source);
        return new LaunchParams("", null);
    }

    /**
     * Completes the article url, stores it with the title and content on BannerHandler.helper,
     * then requests a WeChat subscribe. No screen is named in the result.
     */
    private LaunchParams wechatSubscribeResult(Context context, NuggetNavigationMessage msg) {
        // original url
        String url = msg.params.get("url");
        // title of wechat
        String title = msg.params.get("title");
        String content = msg.params.get("content");
        // biz
        String bizId = msg.params.get("__biz");
        // build url
        OfficialContent officialContent = new OfficialContent();
        // Each query part is appended only when absent, e.g. "a?x=1" with biz "B" and title "T"
        // becomes "a?x=1&__biz=B&title=T"; an empty url is left untouched.
        if (!TextUtils.isEmpty(url) && !url.contains("__biz=")) {
            url += "&__biz=" + bizId;
        }
        if (!TextUtils.isEmpty(url) && !url.contains("&title=")) {
            url += "&title=" + title;
        }
        officialContent.setLink(url);
        officialContent.setTitle(title);
        officialContent.setContent(content);
        // The content is stored before requestSubscribe is called, so it is already in place when
        // the request starts.
        BannerHandler.helper.setOfficialContent(officialContent);
        WechatShareUtils.requestSubscribe(context);
        return new LaunchParams("", null);
    }

    /**
     * Logged-out users are sent to one-key login with the resolved source instead of the trade
     * screen, and an empty-target result is returned.
     */
    private LaunchParams simulateTradeResult(Context context, String source) {
        if (!UserHelper.getInstance().isLogin()) {
            Activity activity = NBApplication.getInstance().getCurrentActivity();
            if (activity != null) {
                OneKeyLoginManager.getInstance().login(activity, source);
            }
            return new LaunchParams("", null);
        }
        Bundle bundle = new Bundle();
        return new LaunchParams(SimulateTradeActivity.class, bundle);
    }

    /**
     * The message id is passed under ViewPointDetailActivity's news-id key.
     */
    private LaunchParams viewPointResult(Context context, NuggetNavigationMessage msg) {
        Bundle bundle = new Bundle();
        bundle.putString(ViewPointDetailActivity.EXTRA_NEWS_ID, msg.params.get("id"));
        return new LaunchParams(ViewPointDetailActivity.class, bundle);
    }
}
