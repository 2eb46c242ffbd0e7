/*
 * Robolectric tests of the 科创板 board under the 行情 tab, reached through the same nested pagers as
 * the other board tests. openStarMarketBoard does the shared setup: it drops cached quote clients
 * and installs two fake transports. One goes through RetrofitFactory for the app's HTTP APIs and
 * one through HttpConfig for the quote server; each records the URLs it sees and answers empty
 * data. It then starts the main screen and selects the board by tab event. Tests assert on the
 * recorded URLs and the board's child fragments, and tearDown destroys the activity and removes
 * both fakes and the clients built on them.
 */
package com.soltetec.newstar.module.quote.quote.quotelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorneza.httpprovider.HttpConfig;
import com.nortevio.domain.DomainUtil;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.soltetec.newstar.module.quote.quote.quotelist.starmarket.KCPercentActivity;
import com.soltetec.newstar.module.quote.quote.quotelist.starmarket.KCPercentListFragment;
import com.soltetec.newstar.module.setctor.fragment.SectorChartFragment;
import com.soltetec.newstar.provider.event.TabSelectEvent;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KCQuoteListFragmentTest {
    /**
     * URLs the quote server's interceptor saw, in call order.
     */
    private final List<String> quoteAsks = new ArrayList<>();
    /**
     * URLs the app's HTTP APIs asked for. Copy-on-write because the fake getter may add from
     * another thread while the test reads.
     */
    private final List<String> httpAsks = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * Kept so tearDown can destroy the main screen and a test can read which activity it started.
     */
    private ActivityController<MainActivity> controller;

    /**
     * 行情 → 科创板, its online switch as the shipped defaults (default_online_config.json) set it:
     * the board adds the index chart of its sector, and
     * its 日K asks the quote server for that sector's daily bars. The server answers no bars:
     * the intraday chart's time pattern is one of the code's hidden strings, so a drawn chart
     * stops there.
     */
    @Test
    public void theStarMarketBoardAddsTheSectorChartWhichAsksItsQuotes() throws Exception {
        Fragment board = openStarMarketBoard();

        // The chart is added in the board's child fragment manager, tagged with its class's simple
        // name.
        Fragment chart = board.getChildFragmentManager().findFragmentByTag(SectorChartFragment.class.getSimpleName());
        assertTrue(chart instanceof SectorChartFragment && chart.isResumed());
        // Identity comparison: the chart's view must sit directly in the board's chart container
        // and not elsewhere in the layout.
        assertTrue(board.requireView().findViewById(R.id.ll_star_market_chart_container) == chart.requireView().getParent());
        CategoryInfo sector = chart.requireArguments().getParcelable("CategoryInfo");
        assertEquals("科创板成分股指数", sector.name);
        assertEquals("ahzsectorrh_gn575", sector.id);

        // 日K: the chart asks the quote server for the sector's daily bars.
        chart.requireView().findViewById(R.id.btn_day_kline).performClick();
        // The 沪深 board's alarm chart asks the same server meanwhile.
        java.util.function.Predicate<String> dayBars = u -> u.contains("servicetype=KLINE&market=AHZSECTOR&inst=RH_GN575&period=Day");
        // Polls in whole idle() rounds, at most 40 of them (about 20 s), until a request for the
        // sector's day bars appears. The match is a substring, so other query parameters may come
        // around it.
        for (int i = 0; i < 40 && quoteAsks.stream().noneMatch(dayBars); i++) {
            idle();
        }
        // Asserted again after the loop, because the loop also ends when its bound runs out.
        assertTrue(quoteAsks.stream().anyMatch(dayBars));
    }

    /** The board's view made again (its page detached and attached) shows the chart in the new container. */
    @Test
    public void theBoardsViewMadeAgainShowsTheChartInItsNewContainer() throws Exception {
        Fragment board = openStarMarketBoard();
        // Detaching and then attaching with commitNow runs synchronously and destroys the board's
        // view and builds a new one, while the board fragment itself stays.
        board.getParentFragmentManager().beginTransaction().detach(board).commitNow();
        board.getParentFragmentManager().beginTransaction().attach(board).commitNow();
        idle();
        android.view.ViewGroup container = board.requireView().findViewById(R.id.ll_star_market_chart_container);
        // Exactly one child: the chart's view must be placed in the new container once, neither
        // missing nor added twice.
        assertEquals(1, container.getChildCount());
    }

    /** The board's 科创板概念 header opens the full concept list, whose presenter asks for it. */
    @Test
    public void theConceptHeaderOpensTheConceptListWhichAsksItsPlates() throws Exception {
        Fragment board = openStarMarketBoard();
        board.requireView().findViewById(R.id.ll_star_market_concept).findViewById(R.id.tv_kc_title).performClick();
        // The click only asks the main screen to start the list; Robolectric records the intent
        // instead of launching it.
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(KCPercentActivity.class.getName(), started.getComponent().getClassName());

        // Cleared so the assertion below sees only requests made after the list screen is built.
        httpAsks.clear();
        ActivityController<KCPercentActivity> list = Robolectric.buildActivity(KCPercentActivity.class, started).setup();
        idle();
        Fragment fragment = list.get().getSupportFragmentManager().findFragmentById(R.id.rank_container);
        assertTrue(fragment instanceof KCPercentListFragment);
        // The recorded URLs serve as the failure message, to show what was asked instead.
        assertTrue(httpAsks.toString(), httpAsks.stream().anyMatch(u -> u.contains("api/1/stocksWithTodayIncrease?quoteCode=hxg_kcbgng")));
        // This second activity is not the one tearDown destroys, so the test ends its lifecycle
        // itself.
        list.pause().stop().destroy();
    }

    /** 行情 → 科创板, as the board's tab event opens it. */
    private Fragment openStarMarketBoard() throws Exception {
        // Runs before any setup, so this test's clients are built with the interceptors installed
        // below.
        forgetQuoteClients();
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        MMKV.initialize(app);
        LoginActivityTest.forgetCachedApis();
        // Every app HTTP request is recorded and answered with code 1 and an empty data array.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            httpAsks.add(chain.request().url().toString());
            return answer(chain, "{\"code\":1,\"data\":[]}");
        }));
        // Quote server calls go through this config instead; the device and app ids are fixed
        // strings.
        HttpConfig.setConfig(new HttpConfig.Config() {
            @Override
            public String getDeviceId() {
                return "test";
            }

            @Override
            public String getAppId() {
                return "test";
            }

            @Override
            public Interceptor getInterceptor() {
                return chain -> {
                    quoteAsks.add(chain.request().url().toString());
                    // The quote server always gets an empty body, so charts receive no bars.
                    return answer(chain, "");
                };
            }
        });

        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 3)).setup();
        MainActivity main = controller.get();
        // The tab fragment exists once setup has run, before any idle.
        Fragment quote = main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        idle();
        TabSelectEvent.postTabSelection(TabSelectEvent.TabKind.QUOTE.value, TabSelectEvent.MarketBoard.KCB.code);
        idle();
        ViewPager pages = quote.requireView().findViewById(R.id.view_page);
        Fragment quoteList = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        ViewPager boards = quoteList.requireView().findViewById(R.id.view_pager);
        // The tab event must have moved the board pager to position 1, where the 科创板 board sits.
        assertEquals(1, boards.getCurrentItem());
        Fragment board = (Fragment) boards.getAdapter().instantiateItem(boards, 1);
        assertTrue(board instanceof KCQuoteListFragment);
        return board;
    }

    /**
     * Builds a 200 JSON reply carrying body for the chain's request; both fake transports share
     * it.
     */
    private static Response answer(Interceptor.Chain chain, String body) {
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @After
    public void tearDown() throws Exception {
        // Null when a test failed before openStarMarketBoard built the activity.
        if (controller != null) controller.pause().stop().destroy();
        // Clients are dropped before the getter and the config they were built with are cleared.
        forgetQuoteClients();
        RetrofitFactory.setParameterGetter(null);
        HttpConfig.setConfig(null);
    }

    /** The quote services and their HTTP clients are kept in static fields: each test builds its own. */
    private static void forgetQuoteClients() throws Exception {
        // Passes the quote modules' factory and client classes to the shared helper, so their
        // cached instances are forgotten too.
        LoginActivityTest.forgetCachedApis(com.lorneza.httpprovider.ApiFactory.class, com.lorneza.httpprovider.ApiClient.class,
                com.nortevio.stock.chart.network.ApiClient.class);
    }
}
