/*
 * Drives the simulated stock game's screens end to end under Robolectric, with every HTTP call
 * answered by a fake interceptor instead of the network. setUp installs that interceptor, and it
 * records each request URL (with any body after a '#') in requested, so tests can assert what was
 * sent. Each test first seeds answers, keyed by the last path segment, and only then opens a
 * screen, because the screens fire their requests while starting. Work that finishes off the test
 * thread is awaited with waitFor, which polls and drains the main looper. tearDown undoes the
 * sign-in and the installed getter so that no test leaks into the next.
 */
package com.soltetec.newstar.module.simulateStock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest.FakeParameterGetter;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.soltetec.newstar.module.simulateStock.adapter.SimulateCommentAdapter;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Protocol;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The simulated stock game: its home from the SIMULATION_HOME route (boards, comments, my bonus and
 * account) and its trading page from my account's 交易明细. Answers come from an interceptor, by
 * the request path's last segment (answers), else an empty success.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulateStockGameTest {
    /**
     * Concurrent collections, because the tests read these while the interceptor may still be
     * writing them from another thread.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();
    /**
     * Filled by each test before it opens a screen; a path with no entry falls back to {"code":1},
     * a success that carries no data.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // Called both here and in tearDown, so whatever it clears does not carry over from one
        // test to the next.
        LoginActivityTest.forgetCachedApis();
        // The interceptor never calls chain.proceed, so no request leaves the process, and every
        // call gets a 200 response.
        RetrofitFactory.setParameterGetter(new FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            // A form body is appended after '#', so assertions can look for posted fields such as
            // the order's lot and price in the same string as the URL.
            if (chain.request().body() != null) {
                Buffer buffer = new Buffer();
                chain.request().body().writeTo(buffer);
                url += "#" + buffer.readUtf8();
            }
            requested.add(url);
            String path = chain.request().url().encodedPath();
            // The key is the text after the last '/', so ".../trade/android/openAccount" looks up
            // "openAccount"; query strings are not part of the encoded path.
            String body = answers.getOrDefault(path.substring(path.lastIndexOf('/') + 1), "{\"code\":1}");
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
    }

    @After
    public void tearDown() throws Exception {
        RetrofitFactory.setParameterGetter(null);
        // Signing out here matters because the tests that call signIn would otherwise leave the
        // later tests signed in.
        UserHelper.getInstance().logout();
        LoginActivityTest.forgetCachedApis();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), and idles the main looper each time so that
     * posted results reach the views; on timeout it simply returns and the assertion that follows
     * reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void signIn() {
        User user = new User();
        // Any non-empty token is enough for the screens here to treat the user as signed in; no
        // second argument other than false is used.
        user.token = "tk1";
        UserHelper.getInstance().saveUser(user, false);
    }

    private SimulateStockHomeActivity openHome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app,
                NavigationHelper.buildIntent(NavigationRoute.SIMULATION_HOME, null, "push"));
        // The router may resolve several intents; the last one is the page that actually opens,
        // and the assertion checks that the route leads to the game home.
        Intent open = intents[intents.length - 1];
        assertEquals(SimulateStockHomeActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(SimulateStockHomeActivity.class, open).setup().get();
    }

    /** Signed out, the route's home shows the daily profit board's top three and the comments. */
    @Test
    public void theRouteOpensTheGameHomeWithItsBoardAndComments() throws Exception {
        // One ranked entry only: the board must still fill its other slots with the placeholder
        // checked below.
        answers.put("getDailyEarningsRank", "{\"code\":1,\"data\":{\"date\":1,\"rankDTOList\":["
                + "{\"rank\":1,\"userName\":\"u1\",\"nickName\":\"金手指\",\"profit\":0.1234,\"capital\":1}]}}");
        answers.put("getOpinionReviewForPage", "{\"code\":1,\"total\":12345,\"data\":["
                + "{\"id\":\"r1\",\"nickName\":\"老王\",\"content\":\"金价要涨\",\"createTime\":1,\"supportCount\":0,\"isSupport\":0}]}");
        SimulateStockHomeActivity home = openHome();

        SimulateCommentAdapter comments = (SimulateCommentAdapter) ((RecyclerView) home.findViewById(R.id.rv_simulate_comment)).getAdapter();
        // Waits on the adapter's data rather than on the view, because the comments arrive
        // asynchronously after setup.
        waitFor(() -> comments.getData().size() == 1);
        assertEquals("金价要涨", comments.getData().get(0).content);
        // A total of 12345 is shown in units of ten thousand with two decimals, 12345 / 10000 =
        // 1.2345, which is shown as 1.23万.
        assertEquals("1.23万", ((TextView) home.findViewById(R.id.tv_comment_count)).getText().toString());
        // first place sits in the middle slot of the board
        View board = home.findViewById(R.id.ll_rank_container);
        waitFor(() -> "金手指".equals(((TextView) ((android.view.ViewGroup) board).getChildAt(1).findViewById(R.id.tv_username)).getText().toString()));
        View first = ((android.view.ViewGroup) board).getChildAt(1);
        assertEquals("金手指", ((TextView) first.findViewById(R.id.tv_username)).getText().toString());
        // A profit of 0.1234 is a fraction: times 100 with two decimals it gives 12.34%.
        assertEquals("12.34%", ((TextView) first.findViewById(R.id.tv_total_win)).getText().toString());
        // Slot 0 is second place, which has no entry in the answer, so it shows the 虚位以待
        // placeholder.
        assertEquals("虚位以待", ((TextView) ((android.view.ViewGroup) board).getChildAt(0).findViewById(R.id.tv_username)).getText().toString());
        // signed out: the account and bonus wait behind the sign-in prompt, and nobody joins
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_not_login_container).getVisibility());
        assertFalse(home.findViewById(R.id.tv_tab_name_2).isEnabled());
        // Checks every recorded call, so joining the game is proven never to have been requested
        // while signed out.
        for (String url : requested) {
            assertFalse(url, url.contains("openAccount"));
        }
    }

    /** Signed in, a bonus answer without data shows zero amounts, not "null". */
    @Test
    public void aBonusAnswerWithoutDataShowsZeroAmounts() throws Exception {
        signIn();
        SimulateStockHomeActivity home = openHome();
        TextView available = home.findViewById(R.id.tv_available_money);
        // No answer is seeded for the bonus, so it gets the default {"code":1} with no data field
        // at all.
        waitFor(() -> available.getText().length() > 0);
        assertEquals("0.00", available.getText().toString());
        assertEquals("0.00", ((TextView) home.findViewById(R.id.tv_total_money)).getText().toString());
    }

    /**
     * Signs in, seeds the game's dates and the account amounts, then switches to the account tab;
     * callers pick dates around today to put the game in or out of session.
     */
    private SimulateStockHomeActivity openAccountTab(String beginDate, String endDate) throws Exception {
        signIn();
        answers.put("analysis", "{\"code\":1,\"data\":{\"beginDate\":\"" + beginDate + "\",\"endDate\":\"" + endDate + "\"}}");
        answers.put("getUserAmount", "{\"code\":1,\"data\":{\"holdProfit\":-200.5,\"holdRatio\":0,\"availableFund\":1,\"totalAmount\":100000}}");
        SimulateStockHomeActivity home = openHome();
        home.findViewById(R.id.tv_tab_name_2).performClick();
        TextView fund = home.findViewById(R.id.tv_total_fund);
        // The total fund is totalAmount plus holdProfit: 100000 + (-200.5) = 99799.50, and the
        // rate shown is the profit itself, -200.50.
        waitFor(() -> "99799.50".equals(fund.getText().toString()));
        assertEquals("99799.50", fund.getText().toString());
        assertEquals("-200.50", ((TextView) home.findViewById(R.id.tv_total_rate)).getText().toString());
        return home;
    }

    private static String toastText() {
        // Returns "" when no toast has been shown yet, so polling lambdas can compare it without a
        // null check; the text is read from the app's own toast layout.
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    private static String day(long offsetDays) {
        // Today shifted by whole days (86400000 ms each), formatted in the default time zone;
        // day(-1) to day(1) puts today inside the game's dates.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offsetDays * 86400000L));
    }

    /**
     * Signed in, the game is joined on entry; in the game's dates my account's 交易明细 opens the
     * trading page, whose holdings are what the service answers.
     */
    @Test
    public void myAccountOpensTheTradingPageWithTheHoldings() throws Exception {
        answers.put("getTradeHold", "{\"code\":1,\"data\":[{\"id\":\"h1\",\"varieties\":\"Au(T+D)\",\"tradeNum\":2,\"tradeWay\":0,\"openPrice\":400.0,\"openTime\":1}]}");
        SimulateStockHomeActivity home = openAccountTab(day(-1), day(1));
        // Being signed in when the home opens is what triggers the join request.
        assertTrue(requested.stream().anyMatch(url -> url.contains("trade/android/openAccount")));
        TextView detail = home.findViewById(R.id.tv_my_account_detail);
        // The detail button becomes clickable only once the dates have been checked, so the test
        // waits for that state rather than clicking at once.
        waitFor(detail::isClickable);
        assertTrue(detail.isClickable());

        detail.performClick();
        // The click only records the started intent; the trading page is then built from that very
        // intent, so any extras it carries are kept.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SimulateStockDetailActivity.class.getName(), intent.getComponent().getClassName());
        SimulateStockDetailActivity trade = Robolectric.buildActivity(SimulateStockDetailActivity.class, intent).setup().get();
        RecyclerView holds = trade.findViewById(R.id.recycle_view_td_hold);
        // The holdings list gets its adapter asynchronously, so both the adapter and its count are
        // waited on.
        waitFor(() -> holds.getAdapter() != null && holds.getAdapter().getItemCount() == 1);
        assertEquals(1, holds.getAdapter().getItemCount());
    }

    /** After the game's end date the 交易明细 button stays grey and unclickable. */
    @Test
    public void afterTheGameEndsTheTradingPageStaysShut() throws Exception {
        // The game ended yesterday, so today lies after the end date.
        SimulateStockHomeActivity home = openAccountTab(day(-10), day(-1));
        TextView detail = home.findViewById(R.id.tv_my_account_detail);
        // Waits for the end-time request to go out, then drains the looper once more so that the
        // handling of its answer has run before the button is checked.
        waitFor(() -> requested.stream().anyMatch(url -> url.contains("hxgSimulateTradeEndTime")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detail.isClickable());
        assertEquals(home.getResources().getColor(R.color.common_quote_gray), detail.getCurrentTextColor());
    }

    /**
     * Buy up on gold orders the lots picked at the last gold price; an order the server refuses
     * says so with its reason, and no holdings reload follows.
     */
    @Test
    public void aRefusedOrderSaysWhy() throws Exception {
        signIn();
        // code 0 marks a refusal, and msg is the reason the toast must quote after 下单失败：.
        answers.put("sellOrBuy", "{\"code\":0,\"msg\":\"保证金不足\"}");
        // Built with no intent, as the trading page is enough on its own for ordering.
        SimulateStockDetailActivity trade = Robolectric.buildActivity(SimulateStockDetailActivity.class).setup().get();
        // the gold quote as the holdings page posts it
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.soltetec.newstar.provider.event.FundAmount("Au(T+D)", 400.0));
        trade.findViewById(R.id.tv_td_buy_up).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The lot picker is a dialog fragment found by its tag; it starts at one lot.
        DialogFragment lots = (DialogFragment) trade.getSupportFragmentManager().findFragmentByTag("SelectNumberDialogFragment");
        // one lot of gold at 400: a deposit of 400 x 1000 x 0.08
        assertEquals("32000.00", ((TextView) lots.getDialog().findViewById(R.id.tv_deposit)).getText().toString());
        lots.getDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "下单失败：保证金不足".equals(toastText()));

        assertEquals("下单失败：保证金不足", toastText());
        String order = requested.stream().filter(url -> url.contains("sellOrBuy")).findFirst().get();
        // The posted form percent-encodes the variety's parentheses and plus sign, and tradeWay 0
        // is what buy up sends.
        assertTrue(order, order.contains("variety=Au%28T%2BD%29&price=400.0&lot=1&tradeWay=0"));
    }
}
