/*
 * Checks the simulated account's cancel and query flows under Robolectric, with a logged-in user
 * and a fake interceptor that answers by URL. The account page's withdrawn entry opens the trade
 * screen, whose CancelOrderFragment loads one pending order and cancels it through a confirm
 * dialog with a success toast. The test asserts that the pending list request carries the token
 * and that the cancel request carries the order id. It then moves the view pager to the query
 * page, opens the deal records, and checks the code and price in the one deal row.
 */
package com.belromex.android.simulatetrade.cancelorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belromex.android.simulatetrade.R;
import com.belromex.android.simulatetrade.SimulateTradeActivity;
import com.belromex.android.simulatetrade.my.MySimulateActivity;
import com.belromex.android.simulatetrade.queryorder.QueryDetailActivity;
import com.belromex.android.simulatetrade.queryorder.QueryOperationFragment;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest.FakeParameterGetter;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.provider.navigation.NavigationHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account page's 撤单 entry lists today's pending orders and cancels one; the 查询 tab opens the
 * deal records. Answers come from an interceptor.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Every requested URL in order, written by the interceptor and read by the assertions.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        User user = new User();
        user.token = "tk1";
        UserHelper.getInstance().saveUser(user, false);
        RetrofitFactory.setParameterGetter(new FakeParameterGetter(RuntimeEnvironment.getApplication(), chain -> {
            String url = chain.request().url().toString();
            requested.add(url);
            String body;
            // Matched in order, with the first hit winning. The single pending order has id o1,
            // which the cancel request must carry.
            if (url.contains("/delegating")) {
                body = "{\"code\":1,\"data\":[{\"id\":\"o1\",\"market\":\"SH\",\"stockCode\":\"600000\",\"stockName\":\"浦发银行\","
                        + "\"planTradeNum\":100,\"planTradePrice\":10.0,\"tradeStatus\":0,\"tradeWay\":0,\"createTime\":1,\"updateTime\":1}]}";
            } else if (url.contains("/cancel")) {
                body = "{\"code\":1,\"data\":true}";
            } else if (url.contains("delegate/success")) {
                body = "{\"code\":1,\"data\":[{\"market\":\"SH\",\"stockCode\":\"600000\",\"stockName\":\"浦发银行\",\"dealNum\":100,"
                        + "\"dealPrice\":10.0,\"dealTime\":1,\"totalMoney\":1000.0,\"tradeWay\":0}]}";
            } else if (url.contains("activities/pages")) {
                body = "{\"code\":1,\"data\":{\"list\":[]}}";
            } else if (url.contains("holdPosition")) {
                // holdPosition returns an empty holding list with 1000 available, since only the
                // cancel and query screens are exercised here.
                body = "{\"code\":1,\"data\":{\"availAssert\":\"1000\",\"allPosition\":[]}}";
            } else {
                body = "{\"code\":1,\"data\":[]}";
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
    }

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
        UserHelper.getInstance().logout();
    }

    /**
     * Polls up to 100 times at 50 ms, idling the main looper between checks. A timeout is not
     * reported by the wait itself.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Measures at 1080 wide and at most 1920 tall, then lays out, so a RecyclerView creates the
     * rows that the test looks up.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void pendingOrderIsCancelledAndDealsAreQueried() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationHelper.openSimulateTrade(host);
        MySimulateActivity account = Robolectric.buildActivity(MySimulateActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The withdrawn entry starts the trade screen, and its intent is replayed into a new
        // activity.
        account.findViewById(R.id.simulate_withdrawn_text).performClick();
        SimulateTradeActivity trade = Robolectric.buildActivity(SimulateTradeActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();

        Fragment cancel = null;
        // If there are several CancelOrderFragment instances, the last one found is kept.
        for (Fragment fragment : trade.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CancelOrderFragment) {
                cancel = fragment;
            }
        }
        RecyclerView orders = cancel.getView().findViewById(R.id.recyclerView);
        waitFor(() -> orders.getAdapter().getItemCount() == 1);
        // The pending list request must be a delegating call that carries the saved user's token
        // tk1.
        assertTrue(requested.toString(), requested.toString().contains("delegating?") && requested.toString().contains("token=tk1"));
        layout(orders);
        orders.getChildAt(0).findViewById(R.id.btn_cancel).performClick();
        // The row's cancel button opens a confirmation, and submit_text sends the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_text).performClick();
        waitFor(() -> "撤单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("撤单成功", ShadowToast.getTextOfLatestToast());
        // The (?s) flag lets the pattern span the whole list text. [^,] stops at the comma between
        // URLs, so id=o1 must appear in the same entry as cancel?.
        assertTrue(requested.toString(), requested.toString().matches("(?s).*cancel\\?[^,]*id=o1.*"));

        ((ViewPager) trade.findViewById(R.id.view_pager)).setCurrentItem(4);
        // Idling after the page change to index 4 lets the pager create the QueryOperationFragment
        // found below.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment query = null;
        for (Fragment fragment : trade.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QueryOperationFragment) {
                query = fragment;
            }
        }
        // layout_deal starts QueryDetailActivity, whose intent is replayed to build it.
        query.getView().findViewById(R.id.layout_deal).performClick();
        Intent intent = shadowOf(trade).getNextStartedActivity();
        assertEquals(QueryDetailActivity.class.getName(), intent.getComponent().getClassName());
        QueryDetailActivity deals = Robolectric.buildActivity(QueryDetailActivity.class, intent).setup().get();
        RecyclerView list = deals.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // waitFor does not fail on a timeout, so the count is asserted again here.
        assertEquals(1, list.getAdapter().getItemCount());
        // the deal row shows the stock's code, and the deal price in a view of its own
        layout(list);
        View deal = list.getChildAt(0);
        assertEquals("600000", ((TextView) deal.findViewById(R.id.tv_code)).getText().toString());
        // The deal price of 10.0 from the answer is shown with three decimals.
        assertEquals("10.000", ((TextView) deal.findViewById(R.id.tv_deal_price)).getText().toString());
    }
}
