/*
 * Drives the simulated-trading account page end to end under Robolectric, with every HTTP answer
 * made up by an interceptor instead of a server. setUp saves a user with token tk1 and installs a
 * fake parameter getter whose lambda records each URL and answers it. The test opens the page
 * through NavigationHelper, checks the intent it starts, builds that activity and pumps the main
 * looper until the figures arrive. tearDown puts back the static state (parameter getter, server
 * host, logged-in user) so later tests start clean.
 */
package com.belromex.android.simulatetrade.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belromex.android.simulatetrade.R;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest.FakeParameterGetter;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.provider.navigation.NavigationHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The 我的 tab's simulated trading entry: the account page shows what the trade service answers
 * (its holdings, and the totals worked out from them). Answers come from an interceptor.
 */
@RunWith(RobolectricTestRunner.class)
public class MySimulateActivityTest {
    /**
     * Written from whichever thread runs the request and read by the test on the main thread, so a
     * copy-on-write list is used; index 0 is the first URL the page asked for.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        User user = new User();
        user.token = "tk1";
        UserHelper.getInstance().saveUser(user, false);
        // The lambda builds its Response itself and never calls chain.proceed, so nothing has to
        // listen on the host the test sets.
        RetrofitFactory.setParameterGetter(new FakeParameterGetter(RuntimeEnvironment.getApplication(), chain -> {
            String url = chain.request().url().toString();
            requested.add(url);
            // Only URLs containing holdPosition get the account body: available 90000.5, frozen
            // 500, initial 100000 and one position of 100 shares; every other call gets an empty
            // list, so the page has no other data to mix in.
            String body = url.contains("holdPosition")
                    ? "{\"code\":1,\"data\":{\"availAssert\":\"90000.5\",\"frozenAssert\":\"500\",\"initAssert\":\"100000\","
                    + "\"allPosition\":[{\"market\":\"SH\",\"stockName\":\"浦发银行\",\"stockCode\":\"600000\",\"holdNum\":\"100\","
                    + "\"basePrice\":\"10.00\",\"availableNum\":\"100\",\"dealAssertTotal\":\"1000\"}]}}"
                    : "{\"code\":1,\"data\":{\"list\":[]}}";
            // Status 200 with a JSON media type, so the response is handled as a normal successful
            // body.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
    }

    /**
     * These singletons are static, so without this reset the next test would inherit this user,
     * host and interceptor.
     */
    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
        DomainUtil.server = null;
        UserHelper.getInstance().logout();
    }

    @Test
    public void accountPageShowsHoldingsAndTotalsAsTheServiceAnswers() throws Exception {
        // -Dserver's backend answers for the trade server too
        DomainUtil.server = "127.0.0.1:8094";
        // A plain host activity is needed only to capture the intent NavigationHelper starts;
        // Robolectric records it instead of launching it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationHelper.openSimulateTrade(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MySimulateActivity.class.getName(), intent.getComponent().getClassName());

        // The captured intent is reused so the page starts with whatever extras the navigation put
        // on it.
        MySimulateActivity activity = Robolectric.buildActivity(MySimulateActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.simulate_my_hold_text);
        TextView totalAssets = activity.findViewById(R.id.capital_price_text);
        // The answer arrives asynchronously: each pass sleeps 50 ms and then idles the main looper
        // so posted UI updates run, for at most 100 passes (about 5 s), stopping once the total
        // shows its expected text; if it never does, the assertions below fail.
        for (int i = 0; i < 100 && !"90,500.50".equals(totalAssets.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The first request must target the holdPosition path on the host set above and carry the
        // saved user's token tk1; the message argument prints the actual URL on failure.
        assertTrue(requested.get(0), requested.get(0).startsWith(
                "http://127.0.0.1:8094/SIMULATE_TRADE/rjhy-popularize-business/api/1/trade/android/holdPosition?token=tk1&activityId="));
        assertEquals("我的持仓(1)", title.getText().toString());
        // One adapter row for the single position in the fake answer, matching the (1) in the
        // title.
        RecyclerView holdings = activity.findViewById(R.id.rv_hold);
        assertEquals(1, holdings.getAdapter().getItemCount());
        // no quote yet: the position counts at 0, so the total is the cash, available and frozen
        assertEquals("90,500.50", totalAssets.getText().toString());
        // The holdings' market value shown as 0.00, since no price is known for the position.
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.total_assets_text)).getText().toString());
        // Total profit is the total minus the initial capital: 90,500.50 − 100,000 = −9,499.50.
        assertEquals("-9,499.50", ((TextView) activity.findViewById(R.id.total_profit_text)).getText().toString());
        // Available funds are shown as given, 90000.5, with grouping and two decimals.
        assertEquals("90,000.50", ((TextView) activity.findViewById(R.id.available_price_text)).getText().toString());
    }
}
