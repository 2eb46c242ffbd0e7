/*
 * Opens QuotationDetailActivity under Robolectric for each kind of stock and checks what its page
 * shows: header, tabs, order book, news, reports and alarms. Before each test, a RetrofitFactory
 * parameter getter answers the gene, report, alarm and news URLs with canned JSON, returning HTTP
 * 500 where reportFails or newsFails apply. A local HttpServer, which BaseUrls points at, answers
 * the stock detail. Tests open a stock through its navigation route with open(), build tabs with
 * tab(), and post quotes on the default EventBus, idling the main looper so the posted work runs.
 * Flags must be set before open(), waitFor polls for answers from other threads, and tearDown
 * restores the static URLs, clients and watchlist.
 */
package com.soltetec.newstar.module.quote.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.lorneza.httpprovider.ApiFactory;
import com.lorneza.httpprovider.url.BaseUrls;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.soltetec.newstar.module.quote.detail.hkus.alarm.AlarmView;
import com.soltetec.newstar.module.quote.detail.hkus.presenter.AbnormalPlatePresenter;
import com.soltetec.newstar.module.quote.detail.plate.PlateStockFragment;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore;
import com.soltetec.newstar.provider.event.StockPosition;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;
import com.sun.net.httpserver.HttpServer;

import fc.recycleview.LoadMoreRecycleView;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A stock opened from its route: the quotation page of its kind with the header, the tab pager
 * filled once the stock's detail is answered, a pushed quote in the header, the watchlist button;
 * a US stock's order book and buy/sell panel from the quote pushes; the news tab's list; the 研报
 * tab's rows from the stand-in backend's sample.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationDetailActivityTest {

    /**
     * Request logs are copy-on-write lists because the interceptor and the HttpServer handler add
     * to them from threads other than the test's, while the test thread reads them.
     */
    private final List<String> stockRequests = new CopyOnWriteArrayList<>();
    private final List<String> newsRequests = new CopyOnWriteArrayList<>();
    private final List<String> geneRequests = new CopyOnWriteArrayList<>();
    private Application app;
    private HttpServer server;
    /**
     * The stock the opened activity holds. Tests compare the watchlist against it, and tearDown
     * takes it back out of the watchlist so later tests start without it.
     */
    private Stock opened;
    /** The 研报 services answer with the stand-in backend's sample, not empty. */
    private boolean reportSample;
    /** The 研报 services fail (HTTP 500). */
    private boolean reportFails;
    /** The stock detail's ei. */
    private String detailEi = "1";
    /** The stocks posted while this test is registered. */
    private final List<StockPosition> posted = new CopyOnWriteArrayList<>();
    /** The news service answers no news. */
    private boolean newsEmpty;
    /** The news service fails (HTTP 500). */
    private volatile boolean newsFails;

    /**
     * Order matters here: the domain config and the parameter getter are set, and the base URLs
     * pointed at the local server, before ApiFactory.reset, so that clients built afterwards use
     * both.
     */
    @Before
    public void answerTheServices() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // Clears cached API instances first, as tearDown does for ApiClient, so this test's
        // clients are built with the getter set below.
        LoginActivityTest.forgetCachedApis();
        // Every request made through RetrofitFactory is answered by this interceptor without going
        // on to the network. It picks the body by URL substring, and any URL matching none of the
        // cases gets code 1 with an empty data array.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            String body = "{\"code\":1,\"data\":[]}";
            // Records the gene URL so the A-share test can check its market and symbol parameters.
            // TopStopRate 0.8 is the value the order book dialog shows as 80.00%.
            if (url.contains("stock/quote/gene")) {
                geneRequests.add(url);
                body = "{\"code\":0,\"data\":{\"TopStopClDate\":\"2026-12-01\",\"TopYearNum\":3,\"TopStopRate\":0.8,"
                        + "\"TopStopOpRate\":0.5,\"TopStopClRate\":0.25}}";
            }
            if (url.contains("api/1/report/")) {
                String path = chain.request().url().encodedPath();
                // The sample file is chosen by the path from "api/1/report/" onward. For example,
                // a path ending in api/1/report/x reads
                // stubs/backend/data/QUOTE_LIST/api/1/report/x.json. Without reportSample, code 0
                // with an empty list drives the report tab into its empty state.
                body = reportSample ? sample("QUOTE_LIST/" + path.substring(path.indexOf("api/1/report/"))) : "{\"code\":0,\"data\":[]}";
            }
            if (url.contains("stock/quote/getalarms")) {
                // One alarm with two stocks, so the 异动 grid lays out two stock cells plus one
                // blank cell. PriceLimit 5.1 is what appears as +5.10%.
                body = "{\"code\":0,\"data\":[{\"AlarmTime\":1767589200,\"RuleId\":\"1\",\"RuleSubType\":\"31\",\"InstrumentName\":\"半导体\",\"Stocks\":["
                        + "{\"Name\":\"样例芯片\",\"Symbol\":\"600001\",\"Market\":\"sh\",\"PriceLimit\":5.1},"
                        + "{\"Name\":\"示范电子\",\"Symbol\":\"000002\",\"Market\":\"sz\",\"PriceLimit\":3.2}]}]}";
            }
            if (url.contains("stock/articlesv2")) {
                newsRequests.add(url);
                // The first page (pageNo=0) gets 20 rows and any later page gets 1. With the
                // list's footer, that makes 21 items, and 22 after one load-more; newsEmpty gives
                // 0 rows on every page.
                body = "{\"code\":0,\"data\":{\"list\":[" + news(newsEmpty ? 0 : url.contains("pageNo=0") ? 20 : 1) + "]}}";
            }
            // Since && binds tighter than ||, only report URLs while reportFails is set, or news
            // URLs while newsFails is set, get 500. The body is still attached either way.
            int code = reportFails && url.contains("api/1/report/") || newsFails && url.contains("stock/articlesv2") ? 500 : 200;
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        // The stock services (detail, fundamentals) answer from a server of this test.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Runs on the HttpServer's own thread. Each path is recorded, and only the detail path
        // gets code 0, with detailEi spliced in so a test can send an empty ei.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            stockRequests.add(path);
            String body = "{\"code\":1}";
            if (path.endsWith("/quotes/stock/detail")) {
                body = "{\"code\":0,\"data\":{\"name\":\"腾讯控股\",\"symbol\":\"00700\",\"exchange\":\"HKEX\","
                        + "\"market\":\"HK\",\"ei\":\"" + detailEi + "\",\"is_etf\":0}}";
            }
            // The length must count UTF-8 bytes, not chars, because the Chinese name takes several
            // bytes per character and sendResponseHeaders sends this number as the content length.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Port 0 made the OS pick a free port. It is known only after create, so both BaseUrls
        // classes are set from the bound address.
        BaseUrls.server = "127.0.0.1:" + server.getAddress().getPort();
        com.nortevio.stock.chart.network.BaseUrls.server = BaseUrls.server;
        ApiFactory.reset();
    }

    /** In landscape, a header showing only a quote (no stock, no HK index) fills its fields without a change colour. */
    @Test
    public void aLandscapeHeaderShowsAQuoteWithoutAStock() {
        // A bare Activity is enough to host the title bar, so no stock route or services are
        // involved.
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.soltetec.newstar.module.quote.view.QuoteTitleBar bar = new com.soltetec.newstar.module.quote.view.QuoteTitleBar(activity, null);
        activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        com.nortevio.ngt.quotation.data.Quotation quote = new com.nortevio.ngt.quotation.data.Quotation();
        quote.name = "上证指数";
        quote.code = "000001";
        quote.market = "sh";
        quote.now = 3000;
        quote.close = 2990;
        // The null second argument is the missing stock. Even with now 3000 against close 2990,
        // the change field is expected to stay at "--" in landscape.
        bar.setQuotation(quote, null);
        assertEquals("--", ((TextView) bar.findViewById(com.soltetec.mars.R.id.tv_change)).getText().toString());
    }

    @After
    public void tearDown() throws Exception {
        // Only the plate-detail test registers this instance, so unregistering is guarded.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // Watchlist membership persists across tests, so a stock a test added and left behind is
        // removed here.
        if (opened != null && OptionalStockStore.containsStock(opened)) {
            OptionalStockStore.removeStock(opened);
        }
        BaseUrls.server = null;
        com.nortevio.stock.chart.network.BaseUrls.server = null;
        ApiFactory.reset();
        // The stock services' HTTP clients are kept in static fields: later tests build their own.
        LoginActivityTest.forgetCachedApis(com.lorneza.httpprovider.ApiClient.class);
        // Stops at once with no grace delay. The server is created anew in each setup.
        server.stop(0);
        RetrofitFactory.setParameterGetter(null);
    }

    @Test
    public void aStockOpensItsQuotationPageWithTabsQuoteAndWatchlistButton() {
        // A symbol on HKEX with market HK leads to GGTQuotationFragment inside the container.
        QuotationDetailActivity activity = open("00700", "HKEX", "HK", "腾讯控股");

        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        assertTrue(page instanceof GGTQuotationFragment);
        View view = page.requireView();
        // The name and code; the market suffix (StockFormatter.normalizeExchange) is one of the
        // code's hidden strings.
        assertTrue(texts(view).toString(), texts(view).stream().anyMatch(t -> t.startsWith("腾讯控股(00700")));

        // Once the detail answers, the pager holds the HK/US tabs.
        ViewPager pager = view.findViewById(R.id.view_page);
        // The pager gets its adapter only after the detail answers from the server thread, so this
        // polls instead of asserting at once.
        waitFor(() -> pager.getAdapter() != null);
        assertTrue(stockRequests.contains("/FDZQ_STOCK/quotes/stock/detail"));
        assertTrue(pager.getAdapter() instanceof QuoteDetailPagerAdapter);
        // HK/US tabs: six in all, with 股吧 second at index 1.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("股吧", pager.getAdapter().getPageTitle(1));

        // A pushed quote lands on the shared stock and reaches the header.
        Stock shared = NBApplication.getInstance().resolveStock(opened);
        // resolveStock gives the shared instance the page holds. The quote is set on it and then
        // announced with a StockPosition, and the header formats 400.2 with three decimals as
        // 400.200.
        shared.dynaQuotation = new DynaQuotation();
        shared.dynaQuotation.lastPrice = 400.2;
        EventBus.getDefault().post(new StockPosition(shared, 1));
        // EventBus delivery and view updates are queued on the main looper, which Robolectric runs
        // only when idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(view).toString(), texts(view).contains("400.200"));

        // The watchlist button adds the stock, then removes it.
        View add = view.findViewById(R.id.ll_add_optional);
        // The same view both adds and removes. After each click the store changes and the visible
        // label swaps between remove and add.
        add.performClick();
        assertTrue(OptionalStockStore.containsStock(opened));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_remove_optional).getVisibility());
        add.performClick();
        assertFalse(OptionalStockStore.containsStock(opened));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_add_optional).getVisibility());
    }

    @Test
    public void anAShareOpensItsPageWithPushedQuoteAndLimitUpGene() {
        // An SHA/SH symbol leads to IndividualFragment, which asks for the limit-up gene on its
        // own once opened.
        QuotationDetailActivity activity = open("600000", "SHA", "SH", "浦发银行");
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        assertTrue(page instanceof com.soltetec.newstar.module.quote.detail.individual.IndividualFragment);
        waitFor(() -> !geneRequests.isEmpty());
        assertTrue(geneRequests.get(0), geneRequests.get(0).contains("market=sh") && geneRequests.get(0).contains("symbol=600000"));

        // A pushed quote reaches the price and the order book's fields.
        Stock pushed = NBApplication.getInstance().resolveStock(opened);
        pushed.statistics = new Stock.Statistics();
        pushed.statistics.preClosePrice = 10;
        pushed.statistics.openPrice = 10.2;
        pushed.dynaQuotation = new DynaQuotation();
        pushed.dynaQuotation.lastPrice = 10.5;
        EventBus.getDefault().post(new StockPosition(pushed, 1));
        // idleFor also advances the looper's clock by 300 ms, so updates posted with a delay run
        // too. The price 10.5 and open 10.2 then read as two-decimal 10.50 and 10.20.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        View view = page.requireView();
        assertEquals("10.50", ((TextView) view.findViewById(R.id.tv_current_price)).getText().toString());
        assertEquals("10.20", ((TextView) view.findViewById(R.id.a_pankou_layout).findViewById(R.id.tv_jk)).getText().toString());

        // The order book's dialog shows the limit-up gene the service answered.
        view.findViewById(R.id.common_pankou_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                page.getParentFragmentManager().findFragmentByTag("PankouDialog");
        androidx.recyclerview.widget.RecyclerView gene = dialog.requireView().findViewById(R.id.rv_ztjy_content);
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.ll_ztjy).getVisibility());
        // The RecyclerView creates and binds row views only during layout. Without measure and
        // layout it has no children, and texts() would find nothing.
        gene.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        gene.layout(0, 0, 1080, 1200);
        // The rate 0.8 is shown as 80.00%, next to the close date and the label from the gene
        // answer.
        assertTrue(texts(gene).toString(), texts(gene).containsAll(java.util.Arrays.asList("封板成功率", "80.00%", "2026-12-01")));

        // The first tab holds the news, notices and reports under its tab strip.
        Fragment news = firstTab(page, com.soltetec.newstar.module.quote.detail.hkus.HkUsQuoteNewsAndReportFragment.class);
        // Three tabs: news, notices and reports.
        assertEquals(3, ((com.flyco.tablayout.CommonTabLayout) news.requireView().findViewById(R.id.common_tab)).getTabCount());
    }

    @Test
    public void anAShareIndexOpensTheIndexPageWithItsTabsAndPushedQuote() {
        // An SHA/SH index symbol leads to IndexFragment, with four tabs, and
        // StockDetailPagerAdapter treats index 3 as the 异动 tab.
        QuotationDetailActivity activity = open("000001", "SHA", "SH", "上证指数");
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        assertTrue(page instanceof IndexFragment);
        ViewPager pager = page.requireView().findViewById(R.id.view_page);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(StockDetailPagerAdapter.isAbnormalTab(3));

        Stock pushed = NBApplication.getInstance().resolveStock(opened);
        pushed.statistics = new Stock.Statistics();
        pushed.statistics.preClosePrice = 3000;
        pushed.statistics.openPrice = 3010;
        pushed.dynaQuotation = new DynaQuotation();
        pushed.dynaQuotation.lastPrice = 3030.25;
        EventBus.getDefault().post(new StockPosition(pushed, 1));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        View view = page.requireView();
        // Two decimals, as for the A share: 3030.25 stays as it is and the open 3010 reads
        // 3010.00.
        assertEquals("3030.25", ((TextView) view.findViewById(R.id.tv_current_price)).getText().toString());
        assertEquals("3010.00", ((TextView) view.findViewById(R.id.a_pankou_layout).findViewById(R.id.tv_jk)).getText().toString());
    }

    /** An A share's 资金 tab: the pager builds its neighbour 研报, which asks the reports and, all empty, says so. */
    @Test
    public void selectingTheFundTabBuildsTheReportTabWhichShowsItsEmptyState() {
        QuotationDetailActivity activity = open("600000", "SHA", "SH", "浦发银行");
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        // Selecting index 3 also builds indices 2 and 4 (see tab). The report tab is taken from
        // the fragments built, and with empty answers it settles on 暂无内容.
        Fragment reports = tab(page, 3, com.soltetec.newstar.module.quote.detail.individual.ResearchReportFragment.class);
        waitFor(() -> texts(reports.requireView()).contains("暂无内容"));
    }

    /** An A share's 研报 tab whose three services all fail leaves the spinner for its empty state. */
    @Test
    public void theReportTabWhoseServicesFailShowsItsEmptyState() {
        // Set before open because the interceptor reads the flag on each request, and the report
        // tab requests as soon as it is built.
        reportFails = true;
        QuotationDetailActivity activity = open("600000", "SHA", "SH", "浦发银行");
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        Fragment reports = tab(page, 3, com.soltetec.newstar.module.quote.detail.individual.ResearchReportFragment.class);
        ViewGroup content = reports.requireView().findViewById(R.id.progress_content);
        // The progress container holds its loading, error and empty views. The test passes once a
        // visible child carries the empty text.
        waitFor(() -> {
            for (int i = 0; i < content.getChildCount(); i++) {
                View child = content.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && texts(child).contains("暂无内容")) return true;
            }
            return false;
        });
    }

    /** With no turnover rate in the quote, the order book works it out: 500 lots over 1,000,000 float shares is 0.05%. */
    @Test
    public void anAShareQuoteWithoutATurnoverRateShowsItFromVolumeAndFloatShares() {
        QuotationDetailActivity activity = open("600000", "SHA", "SH", "浦发银行");
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        Stock pushed = NBApplication.getInstance().resolveStock(opened);
        pushed.statistics = new Stock.Statistics();
        pushed.statistics.preClosePrice = 10;
        pushed.dynaQuotation = new DynaQuotation();
        pushed.dynaQuotation.lastPrice = 10.5;
        // 500 divided by 1,000,000 is 0.0005, shown as a percentage with two decimals.
        pushed.dynaQuotation.volume = 500;
        pushed.dynaQuotation.sharesOutTotalFloat = 1000000;
        EventBus.getDefault().post(new StockPosition(pushed, 1));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // The turnover rate appears in the order book dialog's rows, not on the page, so the
        // dialog is opened first.
        page.requireView().findViewById(R.id.common_pankou_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                page.getParentFragmentManager().findFragmentByTag("PankouDialog");
        androidx.recyclerview.widget.RecyclerView rows = dialog.requireView().findViewById(R.id.rv_content);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 2000);
        assertTrue(texts(rows).toString(), texts(rows).contains("0.05%"));
    }

    /** An A share's 研报 tab shows the sample's two rating periods, two forecast years and two reports. */
    @Test
    public void theReportTabShowsItsRatingsForecastsAndReports() {
        // Makes the report services read the sample files. Opening a different symbol keeps the
        // sample's data matched to its name.
        reportSample = true;
        QuotationDetailActivity activity = open("600901", "SHA", "SH", "样例科技");
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        // Here the report tab sits at index 4, and is built by selecting that index.
        View reports = tab(page, 4, com.soltetec.newstar.module.quote.detail.individual.ResearchReportFragment.class).requireView();
        // each part: its two rows and its header (ratings, forecasts) or footer (reports)
        for (int part : new int[]{R.id.rating_statistics_recycler_view, R.id.profit_prediction_recycler_view, R.id.recyclerview}) {
            // Each of the three report sections loads on its own. Each waits for three items: two
            // rows plus its header or footer.
            waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) reports.findViewById(part)).getAdapter().getItemCount() == 3);
        }
        // An unspecified height lets the tab measure to its full content height, and laying out at
        // that height binds every row of the three lists.
        reports.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        reports.layout(0, 0, 1080, reports.getMeasuredHeight());
        assertTrue(texts(reports).toString(), texts(reports).containsAll(java.util.Arrays.asList("3个月", "6", "1年内", "32",
                "2026", "12.35%", "1.480", "13.02", "样例科技：订单饱满，业绩稳步增长", "买入", "28.50", "样例科技：新品放量，维持增持评级")));
    }

    /** An A-share index's 异动 tab lists the day's alarms, each with its stocks in a row. */
    @Test
    public void theIndexAbnormalTabListsTheAlarmsWithTheirStocks() {
        androidx.recyclerview.widget.RecyclerView alarms = shanghaiIndexAlarms();
        alarms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        alarms.layout(0, 0, 1080, 1200);
        // Takes the first alarm's row, which needs the layout just done to exist.
        ViewGroup stocks = alarms.getChildAt(0).findViewById(R.id.grid_layout);
        assertEquals(3, stocks.getChildCount()); // two stocks and a blank cell filling the row of three
        assertTrue(texts(stocks).toString(), texts(stocks).containsAll(java.util.Arrays.asList("样例芯片", "+5.10%")));
    }

    /** A live quote of one of an alarm's stocks updates that stock's change in the 异动 list. */
    @Test
    public void aLiveQuoteOfAnAlarmStockUpdatesItsChangeInTheAbnormalTab() {
        androidx.recyclerview.widget.RecyclerView alarms = shanghaiIndexAlarms();
        // A new Stock, not the shared instance: the 異动 list is expected to match the push by
        // market sh and symbol 600001. From prePrice 10 to lastPrice 11 is +10.00%.
        Stock pushed = new Stock();
        pushed.market = "sh";
        pushed.symbol = "600001";
        pushed.statistics = new Stock.Statistics();
        pushed.statistics.prePrice = 10;
        pushed.dynaQuotation = new DynaQuotation();
        pushed.dynaQuotation.lastPrice = 11;
        EventBus.getDefault().post(new StockPosition(pushed, 1));
        shadowOf(Looper.getMainLooper()).idle();
        alarms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        alarms.layout(0, 0, 1080, 1200);
        assertTrue(texts(alarms).toString(), texts(alarms).contains("+10.00%"));
    }

    /** Alarms answered once the 异动 tab's view is gone reach no view. */
    @Test
    public void alarmsAnsweredAfterTheAbnormalTabsViewIsGoneReachNoView() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy stands in for the tab's view and records each method the presenter calls
        // on it, answering null.
        AlarmView tab = (AlarmView) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AlarmView.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        AbnormalPlatePresenter presenter = new AbnormalPlatePresenter(tab, new Stock());
        // loadDay calls showLoading at once. onDestroyView comes before the looper runs the
        // answer, so the alarms later delivered must not reach the view; a second recorded call
        // would fail the test.
        presenter.loadDay(System.currentTimeMillis());
        presenter.onDestroyView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[showLoading]", calls.toString());
    }

    @Test
    public void aHongKongIndexOpensTheIndexPageWithItsOrderBookAndTabs() {
        // An HK index routes to HKIndexFragment, with an HKUSPanKouFragment order book and two
        // tabs, 股圈 second.
        QuotationDetailActivity activity = open("HSI", "HK", "HKINDEX", "恒生指数");
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        assertTrue(page instanceof HKIndexFragment);
        Fragment pankou = page.getChildFragmentManager().findFragmentById(R.id.pankou_container);
        assertTrue(pankou instanceof com.soltetec.newstar.module.quote.detail.pankou.HKUSPanKouFragment);
        ViewPager pager = page.requireView().findViewById(R.id.view_page);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("股圈", pager.getAdapter().getPageTitle(1));

        // The quote socket names the index under its server market (HKIDX, .HSI): the order book
        // takes it by name.
        Stock pushed = new Stock();
        pushed.name = "恒生指数";
        pushed.market = "HKIDX";
        pushed.symbol = ".HSI";
        pushed.statistics = new Stock.Statistics();
        pushed.statistics.preClosePrice = 20000;
        pushed.dynaQuotation = new DynaQuotation();
        pushed.dynaQuotation.lastPrice = 20100.5;
        EventBus.getDefault().post(new StockPosition(pushed, 1));
        shadowOf(Looper.getMainLooper()).idle();
        View book = pankou.requireView();
        // The HK index book uses three decimals: 20100.5 and its previous close 20000 read
        // 20100.500 and 20000.000.
        assertEquals("20100.500", ((TextView) book.findViewById(R.id.hk_tv_current_price)).getText().toString());
        assertEquals("20000.000", ((TextView) book.findViewById(R.id.hk_tv_zs)).getText().toString());
    }

    @Test
    public void aUsStockShowsItsOrderBookAndBuySellPanelFromThePushes() {
        // A NASDAQ/US stock gets a US order book and a buy/sell panel, both child fragments of the
        // page.
        QuotationDetailActivity activity = open("AAPL", "NASDAQ", "US", "苹果");
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        Fragment pankou = page.getChildFragmentManager().findFragmentById(R.id.pankou_container);
        Fragment buySell = page.getChildFragmentManager().findFragmentById(R.id.fl_buy_sell_container);
        assertTrue(pankou instanceof com.soltetec.newstar.module.quote.detail.pankou.USPankouFragment);
        assertTrue(buySell instanceof com.soltetec.newstar.module.quote.detail.buyandsell.BuySellFragment);

        Stock shared = NBApplication.getInstance().resolveStock(opened);
        shared.statistics = new Stock.Statistics();
        shared.statistics.preClosePrice = 180;
        shared.dynaQuotation = new DynaQuotation();
        shared.dynaQuotation.lastPrice = 190.5;
        // The shared stock's price 190.5 reaches the US book, which shows it with three decimals
        // as 190.500.
        EventBus.getDefault().post(new StockPosition(shared, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(pankou.requireView()).toString(), texts(pankou.requireView()).contains("190.500"));

        // A US book has one level: the pushed bid shows after the panel's one-second gathering.
        com.lorneza.data.Mmp mmp = new com.lorneza.data.Mmp();
        com.lorneza.data.Mmp.Data bid = new com.lorneza.data.Mmp.Data();
        bid.price = 190.4;
        bid.volume = 300;
        com.lorneza.data.Mmp.Data ask = new com.lorneza.data.Mmp.Data();
        ask.price = 190.6;
        ask.volume = 100;
        mmp.buyDatas = java.util.Collections.singletonList(bid);
        mmp.sellDatas = java.util.Collections.singletonList(ask);
        // The snapshot is keyed by the stock's market code so the panel takes it for this stock.
        // Idling two seconds of looper time covers the panel's one-second gathering.
        EventBus.getDefault().post(new com.soltetec.newstar.provider.event.MmpSnapshot(shared.getMarketCode(), mmp));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        androidx.recyclerview.widget.RecyclerView bids = buySell.requireView().findViewById(R.id.rc_buy);
        // One bid level in gives one bid row. The layout below binds it so the price text can be
        // read.
        assertEquals(1, bids.getAdapter().getItemCount());
        bids.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        bids.layout(0, 0, 1080, 600);
        assertTrue(texts(bids).toString(), texts(bids).contains("190.400"));
    }

    @Test
    public void theNewsTabListsTheStocksNews() {
        QuotationDetailActivity activity = open("00700", "HKEX", "HK", "腾讯控股");
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        Fragment newsTab = firstTab(page, com.soltetec.newstar.module.quote.detail.hkus.HkUsQuoteNewsFragment.class);
        androidx.recyclerview.widget.RecyclerView list = newsTab.requireView().findViewById(R.id.recycler_view);
        // twenty rows and the list's footer
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 21; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(newsRequests.toString(), 21, list.getAdapter().getItemCount());
        // The first news request carries the stock's market and symbol as query parameters.
        assertTrue(newsRequests.get(0), newsRequests.get(0).contains("market=HK") && newsRequests.get(0).contains("symbol=00700"));
    }

    /** A plate whose detail comes without an ei still posts its detail to the page. */
    @Test
    public void aPlateWhoseDetailHasNoEiStillPostsItsDetail() {
        // With an empty ei in the detail answer, the test waits for the page to post a
        // StockPosition with count 6 for the plate's symbol. Registration must come before open to
        // see that post.
        detailEi = "";
        EventBus.getDefault().register(this);
        Stock plate = open("HK0001", "HKEX", "HKSECTOR", "样例板块").getStock();
        waitFor(() -> posted.stream().anyMatch(p -> p.count == 6 && plate.symbol.equals(p.stock.symbol)));
    }

    /**
     * Collects every StockPosition posted while registered, including the page's own. posted is
     * copy-on-write because it is read from the test thread.
     */
    @Subscribe
    public void onStockPosition(StockPosition position) {
        posted.add(position);
    }

    /** A plate's watchlist button adds the plate, then removes it. */
    @Test
    public void aPlatesWatchlistButtonAddsThenRemovesIt() {
        // A plate (market HKSECTOR) has its watchlist control under fl_add_optional, not
        // ll_add_optional, and it toggles the same way.
        View view = open("HK0001", "HKEX", "HKSECTOR", "样例板块").getSupportFragmentManager()
                .findFragmentById(R.id.qdetail_fragment_container).requireView();
        View add = view.findViewById(R.id.fl_add_optional);
        add.performClick();
        assertTrue(OptionalStockStore.containsStock(opened));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_remove_optional).getVisibility());
        add.performClick();
        assertFalse(OptionalStockStore.containsStock(opened));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_add_optional).getVisibility());
    }

    /** A plate's stock list asks for a further page while more may come, and not after its last page. */
    @Test
    public void aPlatesStockListAsksForMoreOnlyBeforeItsLastPage() {
        Fragment page = open("HK0001", "HKEX", "HKSECTOR", "样例板块").getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        // The plate's stock list is a child fragment found by its tag, not by a container id.
        PlateStockFragment stocks = (PlateStockFragment) page.getChildFragmentManager().findFragmentByTag("PlateStockFragment");
        LoadMoreRecycleView list = stocks.requireView().findViewById(R.id.plate_rc);
        AtomicInteger asked = new AtomicInteger();
        // Counts load-more requests in place of the presenter's, so the test drives the list by
        // hand.
        list.setOnLoadMoreListener(asked::incrementAndGet);
        // As its presenter says once a page comes back with no more than it asked for.
        stocks.showStocks(java.util.Collections.singletonList(opened), true);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(0, asked.get());
        // Two rows with the flag false: the list may ask for more, and after layout it asks once.
        stocks.showStocks(java.util.Arrays.asList(opened, opened), false);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(1, asked.get());
    }

    /** Scrolling to the news list's end adds the next page under the first. */
    @Test
    public void theNewsTabAddsTheNextPageUnderTheFirst() {
        Fragment page = open("00700", "HKEX", "HK", "腾讯控股").getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        androidx.recyclerview.widget.RecyclerView list = firstTab(page, com.soltetec.newstar.module.quote.detail.hkus.HkUsQuoteNewsFragment.class)
                .requireView().findViewById(R.id.recycler_view);
        // First page: 20 rows plus the footer.
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        // A 20000 px tall layout puts every row and the footer on screen. The small scroll then
        // gives the list a scroll event to load the next page on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.smoothScrollBy(0, 100);
        waitFor(() -> list.getAdapter().getItemCount() != 21);
        // The second page adds one row, making 22.
        assertEquals(newsRequests.toString(), 22, list.getAdapter().getItemCount());
    }

    /** A stock without news shows the news tab's empty text, not a spinner. */
    @Test
    public void theNewsTabOfAStockWithoutNewsSaysSo() {
        // Every page answers no rows, so the tab must settle on its empty text, not on its
        // spinner.
        newsEmpty = true;
        Fragment page = open("00700", "HKEX", "HK", "腾讯控股").getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        ViewGroup content = firstTab(page, com.soltetec.newstar.module.quote.detail.hkus.HkUsQuoteNewsFragment.class)
                .requireView().findViewById(R.id.progress_content);
        waitFor(() -> java.util.stream.IntStream.range(0, content.getChildCount()).mapToObj(content::getChildAt)
                .anyMatch(child -> child.getVisibility() == View.VISIBLE && texts(child).contains("暂无资讯")));
    }

    /** A news tab whose service failed shows its retry; a tap on it takes the error away while the news reloads. */
    @Test
    public void aFailedNewsTabReloadsFromItsRetry() {
        // newsFails is volatile: the interceptor reads it on a network thread while the test flips
        // it off here before tapping retry.
        newsFails = true;
        Fragment page = open("00700", "HKEX", "HK", "腾讯控股").getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        View tab = firstTab(page, com.soltetec.newstar.module.quote.detail.hkus.HkUsQuoteNewsFragment.class).requireView();
        View error = ((com.soltetec.newstar.base.support.widget.ProgressContent) tab.findViewById(R.id.progress_content)).getErrorView();
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        newsFails = false;
        error.performClick();
        // The error view hides at once on the tap, before the reload answers.
        assertEquals(View.GONE, error.getVisibility());
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) tab.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 21);
    }

    /** The page's pager makes its first page, as its layout would; returns that tab. */
    private Fragment firstTab(Fragment page, Class<?> type) {
        // Position 0 builds tabs 0 and 1, the first being the one the layout would show.
        return tab(page, 0, type);
    }

    /** Selects the page's tab at position as its pager does, making it and its neighbours; returns the one of type. */
    /** The Shanghai index's 异动 tab on a trading day, once its alarms have come. */
    private androidx.recyclerview.widget.RecyclerView shanghaiIndexAlarms() {
        // Stores a trading-day list under today's formatted date, so the 异动 tab has a trading day
        // to ask alarms for.
        com.ralrazo.calendarview.util.TradingDayCache.saveTradingDays(app,
                com.soltetec.newstar.base.support.util.DateFormatUtils.formatDotDate(System.currentTimeMillis()),
                java.util.Collections.singletonList("2026.01.05"));
        Fragment page = open("000001", "SHA", "SH", "上证指数").getSupportFragmentManager().findFragmentById(R.id.qdetail_fragment_container);
        // Index 3 of the index page's four tabs is the 异动 tab.
        Fragment abnormal = tab(page, 3, com.soltetec.newstar.module.quote.detail.hkus.AbnormalPlateFragment.class);
        androidx.recyclerview.widget.RecyclerView alarms = abnormal.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> alarms.getAdapter().getItemCount() > 0);
        return alarms;
    }

    /**
     * Does by hand what ViewPager does when a page is selected: startUpdate, instantiateItem for
     * the position and its neighbours, setPrimaryItem, then finishUpdate. For position 3 of 4 it
     * builds 2 and 3; for position 3 of 6 it builds 2 to 4. It returns the first child fragment of
     * the given type, or fails listing all the child fragments.
     */
    private Fragment tab(Fragment page, int position, Class<?> type) {
        ViewPager pager = page.requireView().findViewById(R.id.view_page);
        waitFor(() -> pager.getAdapter() != null);
        androidx.viewpager.widget.PagerAdapter tabs = pager.getAdapter();
        tabs.startUpdate(pager);
        Object selected = null;
        // The range is clamped to the adapter's bounds, so position 0 builds only 0 and 1, and the
        // last position builds only itself and the one before.
        for (int i = Math.max(0, position - 1); i <= Math.min(tabs.getCount() - 1, position + 1); i++) {
            Object item = tabs.instantiateItem(pager, i);
            if (i == position) selected = item;
        }
        // Marks the selected item as the current page, as a swipe would, before finishUpdate
        // commits the pending fragment transaction.
        tabs.setPrimaryItem(pager, position, selected);
        tabs.finishUpdate(pager);
        // Idling runs the fragments' lifecycle up to their views, so the caller can call
        // requireView right away.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) return child;
        }
        throw new AssertionError(page.getChildFragmentManager().getFragments().toString());
    }

    /**
     * Opens the stock as its route does, short of drawing it: the intraday chart's first layout
     * formats its time axis with AvgChartAdapter's time pattern, one of the code's hidden strings,
     * and throws there.
     */
    private QuotationDetailActivity open(String symbol, String exchange, String market, String name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("symbol", symbol);
        params.put("exchange", exchange);
        params.put("market", market);
        params.put("name", name);
        // The route may resolve to several intents; the last one is the detail activity itself.
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app,
                NavigationHelper.buildIntent(NavigationRoute.STOCK_PAGE, params, "test"));
        QuotationDetailActivity activity = Robolectric.buildActivity(QuotationDetailActivity.class, intents[intents.length - 1])
                .create().start().postCreate(null).resume().get();
        // Kept for tearDown's watchlist cleanup, and as the stock tests resolve and compare
        // against.
        opened = activity.getStock();
        return activity;
    }

    /** A file of the stand-in backend's sample data. */
    private static String sample(String path) {
        try {
            // The path is relative to the working directory the tests run in. A missing file fails
            // the test through the AssertionError.
            return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend/data", path + ".json")), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds comma-separated news objects with ids n0, n1 and so on. Count 2 gives two objects
     * joined by one comma; count 0 gives an empty string, so the list in the body is empty.
     */
    private static String news(int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"news_id\":\"n").append(i).append("\",\"title\":\"新闻").append(i)
                    .append("\",\"media\":\"财经\",\"ctime_str\":\"2026-12-14 10:00\"}");
        }
        return rows.toString();
    }

    /**
     * Collects text depth-first through the view tree, in child order, including TextView
     * subclasses. Only views attached as children are seen, which is why RecyclerViews are laid
     * out before being read.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Tries up to 200 times at 30 ms apart, about six seconds. Each round idles the main looper so
     * callbacks posted from network threads run. The final assertion turns a timeout into a test
     * failure.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
