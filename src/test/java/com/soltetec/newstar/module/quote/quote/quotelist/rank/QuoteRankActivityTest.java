/*
 * Robolectric tests of the rank screens and of the data source behind them. setUp installs one
 * fake transport for all tests: it records every request, answers the rank endpoint with an empty
 * list and answers every other path with the answer field. A test may replace that field before it
 * triggers a call. Tests then read the recorded requests through lastTo, including their JSON
 * bodies, to check what was asked, and check what the screens show. tearDown removes the fake.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateComponentType;
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateType;
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote;
import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType;
import com.soltetec.newstar.provider.event.TabSelectEvent;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuoteRankActivityTest {

    /**
     * Whole requests are kept rather than URLs, because some checks read the JSON request body.
     */
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    /**
     * The reply for every path except /getRjhyBack. It is read at call time, so a test sets it
     * before the call it concerns.
     */
    private String answer = "{\"code\":1,\"data\":[]}";

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            requests.add(chain.request());
            String body = chain.request().url().encodedPath().endsWith("/getRjhyBack")
                    ? "{\"code\":1,\"data\":{\"list\":[]}}" : answer;
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
    }

    /**
     * The 行情 tab's 股指 board: its 恒指 header opens the rank screen, which lists the 恒指 rank
     * (no rows: StockFormatter's price format is one of the code's hidden strings) sorted by change;
     * a tap on the change header asks again in the other order.
     */
    @Test
    public void theMoreButtonOfABoardOpensItsRankList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 3)).setup().get();
        idle();
        // Selects the 股指 board by tab event, after the first idle has let the tab's fragments
        // exist.
        TabSelectEvent.postTabSelection(TabSelectEvent.TabKind.QUOTE.value, TabSelectEvent.MarketBoard.GZ.code);
        idle();
        Fragment quote = main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        ViewPager pages = quote.requireView().findViewById(R.id.view_page);
        Fragment quoteList = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        ViewPager boards = quoteList.requireView().findViewById(R.id.view_pager);
        // Position 6 of the board pager holds the 股指 board; only its view is needed, for the
        // header click.
        View board = ((Fragment) boards.getAdapter().instantiateItem(boards, 6)).requireView();
        board.findViewById(R.id.tv_rank_header).performClick();
        // Robolectric records the launch, and the rank screen is built from this intent below.
        Intent open = shadowOf(main).getNextStartedActivity();

        // Cleared so lastTo finds only requests made by the rank screen and after it.
        requests.clear();
        QuoteRankActivity rank = Robolectric.buildActivity(QuoteRankActivity.class, open).setup().get();
        idle();
        assertEquals("恒指", ((TextView) rank.findViewById(R.id.rank_title)).getText().toString());
        assertTrue(rank.getSupportFragmentManager().findFragmentById(R.id.rank_container) instanceof QuoteRankFragment);
        assertEquals("股票名称", ((TextView) rank.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("涨跌幅", ((TextView) rank.findViewById(R.id.tv_percent)).getText().toString());
        // The latest rank request at this point must ask code hezhi with sort -1.
        Request first = lastTo("/getRjhyBack");
        assertEquals("hezhi", first.url().queryParameter("code"));
        assertEquals("-1", first.url().queryParameter("sort"));

        // A tap on the change header flips the order: the newest rank request must then carry sort
        // 1 instead of -1.
        rank.findViewById(R.id.tv_percent).performClick();
        idle();
        assertEquals("1", lastTo("/getRjhyBack").url().queryParameter("sort"));
    }

    /**
     * A plate's components are asked for by page, from page * pageSize, and each component row
     * becomes a quote with its name, code, exchange, last price and change.
     */
    @Test
    public void plateComponentsArePagedByOffsetAndMapped() throws Exception {
        // One component row. This answer uses code 0 and nests its rows under data.Datas.
        answer = "{\"code\":0,\"data\":{\"Datas\":[{\"Ei\":1,\"Rate\":0.0123,\"LsPri\":10.5,\"UpdTm\":0,\"PreClPri\":10,"
                + "\"SecurityCode\":\"SH600000\",\"SecurityName\":\"浦发银行\"}]}}";
        // Asks page 2 of size 50 for plate BK0001 in ascending order. toBlocking().first() waits
        // on the test thread for the first emitted list.
        List<SimpleQuote> quotes = new QuoteRankSource()
                .fetchRankList(PlateComponentType.BK_PLATE_COMPONENT, "", SortType.ASC, 2, 50, "BK0001")
                .toBlocking().first();
        // The request body is copied into an okio Buffer so its JSON can be read as text.
        Buffer body = new Buffer();
        lastTo("/components").body().writeTo(body);
        String sent = body.readUtf8();
        // Start is page times size, 2 × 50 = 100, and Lmt is the page size, 50. Ascending order is
        // sent as RankType 1. The sent body serves as the failure message.
        assertTrue(sent, sent.contains("\"RankType\":1") && sent.contains("\"PlateEi\":\"BK0001\"")
                && sent.contains("\"Start\":100") && sent.contains("\"Lmt\":50"));
        assertEquals(1, quotes.size());
        // The row's SecurityName becomes the quote's name, and LsPri 10.5 becomes its price,
        // compared exactly.
        assertEquals("浦发银行", quotes.get(0).getName());
        assertEquals(10.5, quotes.get(0).getPrice(), 0.0);
    }

    /**
     * The plate rank screen opens on the tab its caller names; each tab asks for its plate type.
     */
    @Test
    public void thePlateRankScreenOpensOnTheNamedTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The position extra names the tab to open, here 1.
        BKPlateRankActivity rank = Robolectric.buildActivity(BKPlateRankActivity.class,
                new Intent(app, BKPlateRankActivity.class).putExtra("position", 1).putExtra("hq_bk", true)).setup().get();
        idle();
        ViewPager pager = rank.findViewById(R.id.rank_view_pager);
        assertEquals(1, pager.getCurrentItem());
        Fragment concept = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        // Tab 1 is the BK_GN plate type, whose name column reads 概念名称.
        assertEquals(PlateType.BK_GN, ((QuoteRankPlateFragment) concept).getRankPage());
        assertEquals("概念名称", ((TextView) concept.requireView().findViewById(R.id.tv_name)).getText().toString());
        // asked accumulates with |= over every /plateRank request, so one body with PlateType 2
        // among them is enough.
        boolean asked = false;
        for (Request request : requests) {
            if (request.url().encodedPath().endsWith("/plateRank")) {
                Buffer body = new Buffer();
                request.body().writeTo(body);
                asked |= body.readUtf8().contains("\"PlateType\":2");
            }
        }
        assertTrue(asked);
    }

    /**
     * Returns the last recorded request whose path ends with path, so with repeated calls the
     * newest wins. Fails the test when none matched.
     */
    private Request lastTo(String path) {
        Request found = null;
        for (Request request : requests) {
            if (request.url().encodedPath().endsWith(path)) found = request;
        }
        assertTrue("no request to " + path, found != null);
        return found;
    }

    /**
     * Ten steps of 50 ms real sleep and 50 ms of main looper time, so request threads can finish
     * and their results reach the screens.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @After
    public void tearDown() {
        // Clears the global getter so later tests do not get this fake.
        RetrofitFactory.setParameterGetter(null);
    }
}
