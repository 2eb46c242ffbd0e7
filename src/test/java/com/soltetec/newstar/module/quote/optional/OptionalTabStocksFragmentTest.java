/*
 * Opens the main screen on tab 3 with one stock already saved in the watchlist store, and checks
 * that the watchlist page lists that stock's name. Every network request is answered locally with
 * an empty success body, so rows get names but no quotes. The store and the manager cache outlive
 * the test, so the shared stock field lets tearDown remove exactly what the test added.
 */
package com.soltetec.newstar.module.quote.optional;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorneza.data.Stock;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.quote.optional.store.OptionalGroupCache;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore;

import java.time.Duration;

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

@RunWith(RobolectricTestRunner.class)
public class OptionalTabStocksFragmentTest {
    /**
     * The stock is held as a field so that tearDown can remove the same instance, even when an
     * assertion fails partway through.
     */
    private final Stock stock = new Stock();

    /**
     * Tab 3 opens on 自选, 沪深 shown: its index strip names 上证指数, and its page loads the stored
     * watchlist at open and lists it (names only: no quotes are answered).
     */
    @Test
    public void theWatchlistPageShownAtOpenListsTheStoredStocks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            // The path ending "/getRjhyBack" is answered with an object that holds an empty list.
            // Every other path gets an empty data array.
            String body = chain.request().url().encodedPath().endsWith("/getRjhyBack")
                    ? "{\"code\":1,\"data\":{\"list\":[]}}"
                    : "{\"code\":1,\"data\":[]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        // Both caches are dropped so that the page reads the store fresh, and does not reuse
        // groups left by an earlier test.
        OptionalStockManager.clearCache();
        OptionalGroupCache.clearCache();
        stock.name = "招商银行";
        stock.symbol = "600036";
        stock.market = "SHA";
        stock.exchange = "SHA";
        // The stock is saved before MainActivity is built, because the page loads the watchlist
        // when it opens.
        OptionalStockStore.addStock(stock);

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 3)).setup().get();
        Fragment quote = main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        // The data loads asynchronously, so the views are only read after several rounds of
        // idling.
        idle();
        assertEquals("上证指数", ((TextView) quote.requireView().findViewById(R.id.tv_optional_market_name)).getText().toString());
        ViewPager groups = quote.requireView().findViewById(R.id.view_pager_optional);
        // This asks the adapter for the item at the current position, which gives back the
        // fragment of the page being shown.
        Fragment page = (Fragment) groups.getAdapter().instantiateItem(groups, groups.getCurrentItem());
        RecyclerView rows = page.requireView().findViewById(R.id.rv_optional_stock_list);
        // Layout is needed before the RecyclerView has any child rows for getChildAt(0) to return.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("招商银行", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_stock_name)).getText().toString());
    }

    /**
     * Each of the ten rounds first sleeps 50 ms of real time, so that work on other threads can
     * post its results back. It then runs the main looper for 50 ms of its clock. That adds up to
     * about half a second of each.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @After
    public void tearDown() {
        // the store outlives the test: later tests expect their own stocks only
        if (OptionalStockStore.containsStock(stock)) {
            OptionalStockStore.removeStock(stock);
        }
        OptionalStockManager.clearCache();
        // Clearing the fake getter keeps later tests from being answered by this test's
        // interceptor.
        RetrofitFactory.setParameterGetter(null);
    }
}
