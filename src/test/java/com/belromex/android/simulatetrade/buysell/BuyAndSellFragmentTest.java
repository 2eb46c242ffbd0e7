/*
 * Drives a buy order end to end under Robolectric, with a logged-in user holding token tk1 and a
 * fake interceptor that answers every request by URL. The test opens the account screen through
 * NavigationHelper, taps the one holding's add button to reach the trade screen, and feeds the buy
 * fragment quotes through EventBus. It checks that the price field fills from the quote and that a
 * bare quote resets the levels. It also checks that an empty amount and one beyond the cash are
 * toasted without sending an order, and that a confirmed amount within the cash sends the expected
 * order. setUp installs the user and the interceptor, and tearDown removes them.
 */
package com.belromex.android.simulatetrade.buysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belromex.android.simulatetrade.R;
import com.belromex.android.simulatetrade.SimulateTradeActivity;
import com.belromex.android.simulatetrade.my.MySimulateActivity;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest.FakeParameterGetter;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.base.stock.StockEntry;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.provider.navigation.NavigationHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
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
 * Buying from a holding of the account page: an empty amount, or one past what the cash buys, is
 * refused; an allowed one is confirmed and placed. Answers come from an interceptor.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyAndSellFragmentTest {
    /**
     * Bodies of order requests as recorded by the interceptor. Copy-on-write lists are used
     * because the interceptor may run off the test thread while the test reads.
     */
    private final List<String> orders = new CopyOnWriteArrayList<>();
    /**
     * Every requested URL in order; the waits use it to spot specific requests.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        User user = new User();
        user.token = "tk1";
        UserHelper.getInstance().saveUser(user, false);
        // The first matching substring wins. holdPosition returns one holding with 90000.5
        // available, sellOrBuy records its body, activities/pages returns an empty list, and any
        // other request gets an empty data array.
        RetrofitFactory.setParameterGetter(new FakeParameterGetter(RuntimeEnvironment.getApplication(), chain -> {
            String url = chain.request().url().toString();
            requested.add(url);
            String body;
            if (url.contains("holdPosition")) {
                body = "{\"code\":1,\"data\":{\"availAssert\":\"90000.5\",\"frozenAssert\":\"0\",\"initAssert\":\"100000\","
                        + "\"allPosition\":[{\"market\":\"SH\",\"stockName\":\"浦发银行\",\"stockCode\":\"600000\",\"holdNum\":\"100\","
                        + "\"basePrice\":\"10.00\",\"availableNum\":\"100\",\"dealAssertTotal\":\"1000\"}]}}";
            } else if (url.contains("sellOrBuy")) {
                Buffer buffer = new Buffer();
                // A request body can only be read through writeTo, so it is copied into an okio
                // Buffer.
                chain.request().body().writeTo(buffer);
                orders.add(buffer.readUtf8());
                body = "{\"code\":1}";
            } else if (url.contains("activities/pages")) {
                body = "{\"code\":1,\"data\":{\"list\":[]}}";
            } else {
                body = "{\"code\":1,\"data\":[]}";
            }
            // Every answer is HTTP 200 with a JSON body, so success and refusal depend only on the
            // code field.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
    }

    @After
    public void tearDown() {
        // Clearing the interceptor and logging out keep the next test from inheriting this user or
        // these answers.
        RetrofitFactory.setParameterGetter(null);
        UserHelper.getInstance().logout();
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds, idling the main looper each time so
     * posted results run. On a timeout it returns quietly and leaves the next assertion to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Types the amount, taps buy, and idles the main looper so any toast or dialog exists before
     * the caller checks.
     */
    private static void submit(View root, String amount) {
        ((EditText) root.findViewById(R.id.tv_sim_delegation_num)).setText(amount);
        root.findViewById(R.id.btn_buy_sell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buyingPastTheCashOrWithoutAnAmountIsRefusedAndAnAllowedOrderIsPlaced() throws Exception {
        // A plain activity makes the navigation call so its started intent can be captured and
        // replayed.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationHelper.openSimulateTrade(host);
        MySimulateActivity account = Robolectric.buildActivity(MySimulateActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView holdings = account.findViewById(R.id.rv_hold);
        waitFor(() -> holdings.getAdapter().getItemCount() == 1);
        // The list gets no layout pass on its own here, so it is measured and laid out by hand at
        // 1080 wide to create its first row.
        holdings.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        holdings.layout(0, 0, 1080, 1920);
        holdings.getChildAt(0).findViewById(R.id.tvAdd).performClick();
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertEquals(SimulateTradeActivity.class.getName(), intent.getComponent().getClassName());

        // Counting the requests first lets the wait below ignore the account screen's earlier
        // holdPosition call.
        int before = requested.size();
        SimulateTradeActivity trade = Robolectric.buildActivity(SimulateTradeActivity.class, intent).setup().get();
        BuyAndSellFragment buy = null;
        for (Fragment fragment : trade.getSupportFragmentManager().getFragments()) {
            // If there are several BuyAndSellFragment instances, the first one found is kept.
            if (fragment instanceof BuyAndSellFragment && buy == null) {
                buy = (BuyAndSellFragment) fragment;
            }
        }
        // Waits until the trade screen's own holdPosition request is the latest, so the 90000.5 of
        // cash is loaded before any amount is checked.
        waitFor(() -> requested.size() > before && requested.get(requested.size() - 1).contains("holdPosition"));
        shadowOf(Looper.getMainLooper()).idle();

        // the stock's quote arrives: limits 9 to 11, the ask at 10
        Stock quote = new Stock();
        quote.market = "SH";
        quote.exchange = "SH";
        quote.symbol = "600000";
        quote.name = "浦发银行";
        quote.statistics = new Stock.Statistics();
        quote.statistics.preClosePrice = 10;
        quote.statistics.upperLimitPrice = 11;
        quote.statistics.lowerLimitPrice = 9;
        quote.dynaQuotation = new DynaQuotation();
        quote.dynaQuotation.lastPrice = 10;
        quote.dynaQuotation.buyPriceList = Collections.singletonList(9.99);
        quote.dynaQuotation.sellPriceList = Collections.singletonList(10.0);
        quote.dynaQuotation.buyVolumeList = Collections.singletonList(100L);
        quote.dynaQuotation.sellVolumeList = Collections.singletonList(100L);
        EventBus.getDefault().post(new StockEntry(quote));
        shadowOf(Looper.getMainLooper()).idle();
        View root = buy.getView();
        // The price field shows the quote's 10 with two decimals.
        assertEquals("10.00", ((EditText) root.findViewById(R.id.tv_sim_delegation_price)).getText().toString());
        // a quote of the stock without its quotation and statistics clears the five levels
        Stock bare = new Stock();
        bare.market = "SH";
        bare.exchange = "SH";
        bare.symbol = "600000";
        bare.name = "浦发银行";
        EventBus.getDefault().post(new StockEntry(bare));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("--", ((TextView) root.findViewById(R.id.tv_sell_one_percent)).getText().toString());
        // Posting the full quote again restores the prices that the order checks below rely on.
        EventBus.getDefault().post(new StockEntry(quote));
        shadowOf(Looper.getMainLooper()).idle();

        // An empty amount is refused with a toast before any request is sent.
        submit(root, "");
        assertEquals(trade.getString(R.string.please_input_delegate_num), ShadowToast.getTextOfLatestToast());
        // 90000.5 of cash buys 9000 at 10.00
        submit(root, "9100");
        // 9100 at 10.00 costs 91000, more than the 90000.5 available, so the amount is refused.
        assertEquals(trade.getString(R.string.delegate_num_not_want), ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the sellOrBuy endpoint.
        assertTrue(orders.isEmpty());

        submit(root, "9000");
        // An allowed amount first opens a confirm dialog, and only its right button sends the
        // order.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.right).performClick();
        waitFor(() -> !orders.isEmpty());
        String order = orders.get(0);
        // The recorded body carries key=value pairs: code 600000, tradeWay 0 for this buy, price
        // 10.00 and 9000 shares.
        assertTrue(order, order.contains("stockCode=600000") && order.contains("tradeWay=0")
                && order.contains("planTradePrice=10.00") && order.contains("planTradeNum=9000"));
    }
}
