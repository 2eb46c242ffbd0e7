/*
 * Drives the stock F10 screens (the F10 fragment and its holder, dividend and manager pages) under
 * Robolectric, with every HTTP call answered in-process. setUp installs a chain function through
 * RetrofitFactory that records each call's path, query and body into requests. It then replies
 * with the answers entry whose key the path ends with. Each test assigns answers before it builds
 * its screen, polls with waitFor until the lists or state views settle, and then checks the views
 * and the recorded calls. tearDown drops the cached APIs and the getter so the next test builds
 * its APIs afresh.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.Stock;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.data.quote.HsShareHolderResult;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.me.login.LoginActivityTest;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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

/** The F10 "more" pages: holders, dividends and managers, each listing what its service answers. */
@RunWith(RobolectricTestRunner.class)
public class HsF10PagesTest {

    /**
     * Read by the test thread with streams while the chain function appends to it, so a
     * copy-on-write list lets those reads and writes overlap without a concurrent modification
     * error.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Keys are path suffixes and values are JSON bodies; the chain function reads this on every
     * call, so a test must assign it before building any screen.
     */
    private Map<String, String> answers;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The domain is initialised and cached APIs are dropped before the getter is set, so APIs
        // created afterwards are built on this test's getter rather than on one left by an earlier
        // test.
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            Request request = chain.request();
            String path = request.url().encodedPath();
            // Each record reads like "/corpManager?market=sh&code=600000 " for a GET with no body;
            // OkHttp's encodedQuery gives null when there is no query, so such a call is recorded
            // with "?null".
            requests.add(path + "?" + request.url().encodedQuery() + " " + bodyOf(request));
            // The first entry whose key ends the path wins, so "/x/getAShareProfile" gets the
            // "/getAShareProfile" body; Map.of has no iteration order, so keys must not both match
            // one path, and unmatched paths get "{}".
            String body = answers.entrySet().stream().filter(e -> path.endsWith(e.getKey()))
                    .map(Map.Entry::getValue).findFirst().orElse("{}");
            // Every reply is HTTP 200, so failures are expressed only in the JSON, as in the
            // dividend error case.
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
    }

    @After
    public void tearDown() throws Exception {
        LoginActivityTest.forgetCachedApis();
        // Passing null removes the getter installed in setUp.
        RetrofitFactory.setParameterGetter(null);
    }

    /**
     * 简况 (F10): the dividends and managers its services answer are listed; 更多 of the holder
     * section opens 股东权益 for the stock.
     */
    @Test
    public void theF10PageListsAndOpensTheHolderPage() throws Exception {
        answers = Map.of("/getAShareProfile", "{\"errorCode\":0,\"data\":{\"DividendsDistribution\":"
                        + "[{\"placeYear\":\"2025\",\"exRightDate\":\"2026-06-01\"}]}}",
                "/corpManager", "{\"code\":0,\"data\":[{\"name\":\"张三\",\"duty\":\"董事长\",\"hold_stock_num\":100}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HsIntroductionFragment f10 = HsIntroductionFragment.newInstance(stock());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f10).commitNow();

        RecyclerView dividends = f10.requireView().findViewById(R.id.profit_delivery_recycler_view);
        RecyclerView masters = f10.requireView().findViewById(R.id.company_master_recycler_view);
        // Each service answers one row but each list reaches a count of 2, so each list also holds
        // a row of its own; the manager page test describes it as the header.
        waitFor(() -> dividends.getAdapter().getItemCount() == 2 && masters.getAdapter().getItemCount() == 2);
        // Robolectric records the activity this click starts instead of launching it, and
        // getNextStartedActivity returns that intent.
        f10.requireView().findViewById(R.id.cl_holder_title_container).performClick();
        android.content.Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(HsStockHolderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("600000", ((Stock) next.getParcelableExtra("stock")).symbol);
    }

    /** 股东权益 as the F10 page opens it: the ten largest holders the service lists for the stock's Ei. */
    @Test
    public void theHolderPageListsTheHolders() throws Exception {
        // Two holders with the same DateTim; the page shows that date in timeView and lists them
        // in a holder list whose count reaches 3.
        answers = Map.of("/getAShareHolder", "{\"errorCode\":0,\"data\":{"
                + "\"LargestShareholder\":[{\"DateTim\":\"2026-09-30\",\"ShHolderName\":\"甲公司\",\"HolderRto\":12.5,\"HolderSumChg\":\"20000\"},"
                + "{\"DateTim\":\"2026-09-30\",\"ShHolderName\":\"乙基金\",\"HolderRto\":3,\"HolderSumChg\":\"0\"}]}}");
        HsStockHolderActivity page = Robolectric.buildActivity(HsStockHolderActivity.class,
                HsStockHolderActivity.buildIntent(RuntimeEnvironment.getApplication(), stock())).setup().get();

        RecyclerView holders = page.findViewById(R.id.stock_holder_recycler_view);
        waitFor(() -> holders.getAdapter().getItemCount() == 3);
        assertEquals("浦发银行(600000)", ((TextView) page.findViewById(R.id.tv_name_code)).getText().toString());
        assertEquals("2026-09-30", page.timeView.getText().toString());
        // No lifting of sale restrictions and no circulating holders: their sections are hidden.
        assertEquals(View.GONE, page.findViewById(R.id.stock_holder_limit_container).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.flow_stock_holder_container).getVisibility());
        // stock() sets ei to "1001", yet the body carries "sh600000", so the page builds Ei from
        // the market and the symbol rather than from the ei field.
        assertTrue(requests.stream().anyMatch(r -> r.contains("/getAShareHolder") && r.contains("\"Ei\":\"sh600000\"")));
    }

    /** 股东权益: a holder that came without its change shows no change, as it came. */
    @Test
    public void aHolderWithoutAChangeShowsNone() {
        // A holder built with the no-argument constructor never had its change set, so the getter
        // must give null rather than a default text.
        assertNull(new HsShareHolderResult.HsShareHolder.ShareHolder().getholderStockChanged());
    }

    /** 分红配送: an answer with an error code shows the error state, an empty list the empty state. */
    @Test
    public void theDividendPageShowsErrorAndEmpty() throws Exception {
        // errorCode 1 arrives with HTTP 200, so only the body marks the failure.
        answers = Map.of("/getDividendDistribution", "{\"errorCode\":1}");
        HsComDividentActivity failed = Robolectric.buildActivity(HsComDividentActivity.class,
                HsComDividentActivity.buildIntent(RuntimeEnvironment.getApplication(), stock())).setup().get();
        waitFor(() -> shows(failed, R.string.progress_error_retry));

        // Assigned only after the first page has settled, so the second page built below reads the
        // empty list while the first keeps its error state.
        answers = Map.of("/getDividendDistribution", "{\"errorCode\":0,\"datas\":[]}");
        HsComDividentActivity empty = Robolectric.buildActivity(HsComDividentActivity.class,
                HsComDividentActivity.buildIntent(RuntimeEnvironment.getApplication(), stock())).setup().get();
        waitFor(() -> shows(empty, R.string.desc_no_data_normal));
        assertTrue(requests.stream().anyMatch(r -> r.contains("/getDividendDistribution") && r.contains("\"Ei\":\"sh600000\"")));
    }

    /** Whether the page's progress content shows the state text of that string alone. */
    private static boolean shows(android.app.Activity page, int text) {
        // In this progress view the first visible child is the current state: the list, the
        // spinner, or a state text.
        android.view.ViewGroup content = page.findViewById(R.id.progress_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                // Only the first visible child is inspected, so while the list or spinner is shown
                // this returns false and waitFor keeps polling; it is true only when that child is
                // a TextView whose text equals the string exactly.
                return child instanceof TextView && page.getString(text).contentEquals(((TextView) child).getText());
            }
        }
        // Reached when no child is visible.
        return false;
    }

    /** 公司高管: asked by market and code; the managers it answers are listed under the header. */
    @Test
    public void theManagerPageAsksByMarketAndCode() throws Exception {
        answers = Map.of("/corpManager", "{\"code\":0,\"data\":[{\"name\":\"张三\",\"duty\":\"董事长\",\"hold_stock_num\":100}]}");
        HsCompanyMasterActivity page = Robolectric.buildActivity(HsCompanyMasterActivity.class,
                HsCompanyMasterActivity.buildIntent(RuntimeEnvironment.getApplication(), stock())).setup().get();
        RecyclerView masters = page.findViewById(R.id.recycler_view);
        waitFor(() -> masters.getAdapter().getItemCount() == 2);
        // The query comes from the stock's market "sh" and symbol "600000"; GET calls record an
        // empty body after it.
        assertTrue(requests.stream().anyMatch(r -> r.contains("/corpManager?market=sh&code=600000")));
    }

    /**
     * Shared by every test: name and symbol make up the "浦发银行(600000)" title, and market plus
     * symbol make the "sh600000" Ei and the manager query.
     */
    private static Stock stock() {
        Stock stock = new Stock();
        stock.name = "浦发银行";
        stock.symbol = "600000";
        stock.market = "sh";
        stock.exchange = "SHA";
        stock.ei = "1001";
        return stock;
    }

    /**
     * Gives the request body as UTF-8 text, or "" for a call without a body or when writing it out
     * throws, so a record still holds its path.
     */
    private static String bodyOf(Request request) {
        if (request.body() == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Checks the condition before each round, so one that already holds returns at once. Otherwise
     * it runs up to 100 rounds of a 30 ms sleep, which gives background calls time to finish,
     * followed by an idle of the main looper, which runs what they posted: about three seconds at
     * most. The final assert fails the test if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
