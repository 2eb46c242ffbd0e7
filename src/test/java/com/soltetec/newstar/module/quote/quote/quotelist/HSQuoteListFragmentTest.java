/*
 * Robolectric tests that start the main screen on its 行情 tab and walk the nested view pagers down
 * to the 沪深 board. Every HTTP call is answered by a fake interceptor, and the tests then check
 * what the board asked for and what it showed. Each test installs its own canned answers through
 * RetrofitFactory's parameter getter, chosen by the suffix of the request path, and tearDown
 * clears that getter. Between steps idle() lets background work finish and drains the main looper.
 * Assertions come only after an idle, because requests and rendering finish asynchronously.
 */
package com.soltetec.newstar.module.quote.quote.quotelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.domain.DomainUtil;
import com.nortevio.stock.chart.AvgChartFragment;
import com.nortevio.stock.chart.label.AvgLabel;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.provider.event.TabSelectEvent;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HSQuoteListFragmentTest {

    /**
     * Written by the fake interceptor, which may run off the test thread, and read by the test
     * afterwards. The copy-on-write list lets both happen without locking.
     */
    private final List<HttpUrl> urls = new CopyOnWriteArrayList<>();

    /**
     * The 沪深 board asks today's abnormal alarms when shown and hands the rule-1 ones to the index
     * chart as labels. Drawing that chart stops at its time axis (a hidden string), so no draw here.
     */
    @Test
    public void theBoardAsksTodaysAbnormalAlarmsForTheIndexChart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // Cached APIs are forgotten before the fake getter is installed, so that API objects built
        // later are made with the fake.
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            HttpUrl url = chain.request().url();
            urls.add(url);
            // The alarm endpoint gets two alarms, one with RuleId 1 and one with RuleId 2. The
            // rank endpoint gets an empty list in its own shape. Every other path gets code 1 with
            // an empty data array.
            String body = url.encodedPath().endsWith("/getalarms")
                    ? "{\"code\":0,\"data\":[{\"AlarmTime\":1600000000,\"RuleId\":\"1\",\"Stocks\":[{\"Name\":\"平安银行\",\"PriceLimit\":52000}]},"
                    + "{\"AlarmTime\":1600000100,\"RuleId\":\"2\",\"Stocks\":[{\"Name\":\"万科A\",\"PriceLimit\":1}]}]}"
                    : url.encodedPath().endsWith("/getRjhyBack") ? "{\"code\":1,\"data\":{\"list\":[]}}" : "{\"code\":1,\"data\":[]}";
            // Every answer is a 200 with a JSON body, so no request reaches the network and none
            // fails.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        // Starts on tab index 3, whose fragment the manager later holds under the tag main_tab_3.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 3)).setup().get();
        idle();
        // The board is chosen by an event rather than a touch. The idle before it lets the tab's
        // fragments exist to receive it, and the idle after it lets the pagers switch.
        TabSelectEvent.postTabSelection(TabSelectEvent.TabKind.QUOTE.value, TabSelectEvent.MarketBoard.HS.code);
        idle();
        Fragment quote = main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        ViewPager pages = quote.requireView().findViewById(R.id.view_page);
        // Position 1 of the outer pager holds the board list; instantiateItem is used here only to
        // reach the fragment at that position.
        Fragment quoteList = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        ViewPager boards = quoteList.requireView().findViewById(R.id.view_pager);
        assertTrue(boards.getAdapter().instantiateItem(boards, 0) instanceof HSQuoteListFragment);
        // A further idle lets the board's alarm request and its answer reach the chart.
        idle();

        // findFirst().get() throws if no such request was made, which fails the test.
        HttpUrl alarms = urls.stream().filter(u -> u.encodedPath().endsWith("/stock/quote/getalarms")).findFirst().get();
        assertEquals("20", alarms.queryParameter("limit"));
        assertEquals("3", alarms.queryParameter("ruleType"));
        long from = Long.parseLong(alarms.queryParameter("from"));
        long to = Long.parseLong(alarms.queryParameter("to"));
        // The asked window is one day less one second wide, and from is the later bound: from - to
        // must equal 86399.
        assertEquals(24 * 3600 - 1, from - to);

        AvgChartFragment chart = (AvgChartFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_hs_abnormal);
        // The chart's labels are read straight from its annotations field by reflection.
        List<AvgLabel> labels = ReflectionHelpers.getField(chart, "annotations");
        // Of the two alarms answered, only the RuleId 1 one becomes a label; a second label would
        // mean the rule filter was not applied.
        assertEquals(1, labels.size());
        assertEquals("平安银行", labels.get(0).title);
        // The PriceLimit of 52000 in the answer must be shown as 5.20万.
        assertEquals("5.20万", labels.get(0).change);
    }

    /**
     * The /chooseStock route opens the main screen's 行情 page, its first board 沪深, whose 个股异动
     * block lists the stock alarms the service answers (their rows show no price).
     */
    @Test
    public void theChooseStockRouteOpensTheMarketPageWhoseBoardListsTheStockAlarms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            // Only the stock-alarm path gets rows: one with RuleType 7 and one with RuleType 2,
            // both with millisecond alarm times.
            String body = chain.request().url().encodedPath().endsWith("/stock/alarm/getStockAlarm")
                    ? "{\"data\":[{\"Name\":\"平安银行\",\"Market\":\"sz\",\"Symbol\":\"000001\",\"Result\":\"封单8.6万手\",\"Alarmtime\":1600000000000,\"RuleType\":\"7\"},"
                    + "{\"Name\":\"万科A\",\"Market\":\"sz\",\"Symbol\":\"000002\",\"Result\":\"5分钟跌幅2.05%\",\"Alarmtime\":1599999000000,\"RuleType\":\"2\"}]}"
                    : chain.request().url().encodedPath().endsWith("/getRjhyBack") ? "{\"code\":1,\"data\":{\"list\":[]}}" : "{\"code\":1,\"data\":[]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        // The route resolves to an array of intents, and only the last one is handed to
        // MainActivity here.
        Intent[] route = NavigationRouter.getInstance().resolveIntents(app, NavigationHelper.buildIntent(NavigationRoute.CHOOSE_STOCK, null, "push"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, route[route.length - 1]).setup().get();
        idle();
        Fragment quote = main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        ViewPager pages = quote.requireView().findViewById(R.id.view_page);
        // The route alone must land the outer pager on page 1, with no tab event posted.
        assertEquals(1, pages.getCurrentItem());
        idle();

        RecyclerView alarms = main.findViewById(R.id.stocks_rv);
        // Two children means both answered alarms were bound, in the answered order.
        assertEquals(2, alarms.getChildCount());
        // The name view's id comes from the com.soltetec.mars module's R, not the app's own.
        assertEquals("平安银行", ((TextView) alarms.getChildAt(0).findViewById(com.soltetec.mars.R.id.tv_name)).getText().toString());
        // The RuleType 7 row shows its type as 封涨停板 rather than the answered Result text.
        assertEquals("封涨停板", ((TextView) alarms.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("万科A", ((TextView) alarms.getChildAt(1).findViewById(com.soltetec.mars.R.id.tv_name)).getText().toString());
    }

    /**
     * Ten rounds of a 50 ms real sleep followed by advancing the main looper's clock 50 ms, about
     * half a second of each in all. The sleep lets work on other threads finish, and idleFor then
     * runs what it posted to the main thread.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @After
    public void tearDown() {
        // The getter is global, so it is cleared to keep this fake out of later tests.
        RetrofitFactory.setParameterGetter(null);
    }
}
