/*
 * Robolectric tests for the watchlist settings page. One test reaches it through the settings
 * button on the watchlist tab of MainActivity. The other opens it directly, pins and deletes
 * stocks, and checks what the store holds after the page is completed. Stocks are added to
 * OptionalStockStore before any page is built. setUp clears the in-memory caches so only what the
 * test adds is shown. The rowsOf and idle helpers pump the main looper for a fixed time and lay
 * out the list so its row views exist.
 */
package com.soltetec.newstar.module.quote.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import java.util.List;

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

@RunWith(RobolectricTestRunner.class)
public class OptionalStockSettingActivityTest {

    /**
     * Kept so the tests can build Intents against the test Application.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // The getRjhyBack path answers an empty list inside data, and every other path answers an
        // empty data array, both with code 1.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String body = chain.request().url().encodedPath().endsWith("/getRjhyBack")
                    ? "{\"code\":1,\"data\":{\"list\":[]}}"
                    : "{\"code\":1,\"data\":[]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        // Cached stocks and groups from an earlier test would otherwise appear in the lists.
        OptionalStockManager.clearCache();
        OptionalGroupCache.clearCache();
    }

    /** Tab 3, 自选, its settings button: the settings page on the group tab shown, listing the stored stock. */
    @Test
    public void theWatchlistSettingsButtonOpensTheSettingsWithTheStoredStocks() throws Exception {
        OptionalStockStore.addStock(stock("腾讯控股", "00700"));
        // The selected_tab extra opens tab 3, whose fragment is then looked up by the tag
        // main_tab_3.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 3)).setup().get();
        Fragment quote = main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        // Lets the tab fragment create its view and pager before requireView is read.
        idle();
        ViewPager pages = quote.requireView().findViewById(R.id.view_page);
        // Gets the pager's fragment at position 0, which holds the settings button.
        Fragment optional = (Fragment) pages.getAdapter().instantiateItem(pages, 0);
        optional.requireView().findViewById(R.id.iv_optional_setting).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OptionalStockSettingActivity.class.getName(), intent.getComponent().getClassName());

        OptionalStockSettingActivity settings = Robolectric.buildActivity(OptionalStockSettingActivity.class, intent).setup().get();
        idle();
        // Opened from the watchlist, the settings page shows pager item 1. The rows are read from
        // page 0's fragment.
        assertEquals(1, settings.viewPagerOptionalSetting.getCurrentItem());
        assertEquals("沪深", settings.tabLayoutOptionalSetting.getTitleView(1).getText().toString());
        RecyclerView rows = rowsOf(settings, 0);
        assertEquals("腾讯控股", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_stock_name)).getText().toString());
    }

    /** Pin moves the stock to the top, delete drops the selected one; 完成 writes both to the store. */
    @Test
    public void pinAndDeleteAreSavedOnComplete() throws Exception {
        OptionalStockStore.addStock(stock("腾讯控股", "00700"));
        OptionalStockStore.addStock(stock("阿里巴巴", "09988"));
        OptionalStockStore.addStock(stock("美团", "03690"));
        // Opened directly with buildIntent and 0 instead of through MainActivity.
        OptionalStockSettingActivity settings = Robolectric.buildActivity(OptionalStockSettingActivity.class,
                OptionalStockSettingActivity.buildIntent(app, 0)).setup().get();
        idle();
        RecyclerView rows = rowsOf(settings, 0);
        // The names are read instead of assumed, because the stored order decides which stock is
        // first and which is last.
        String last = ((TextView) rows.getChildAt(2).findViewById(R.id.tv_stock_name)).getText().toString();
        String first = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_stock_name)).getText().toString();

        // Pins the third row, then reads the rows again because pinning re-orders the list.
        rows.getChildAt(2).findViewById(R.id.iv_stick).performClick();
        rows = rowsOf(settings, 0);
        assertEquals(last, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_stock_name)).getText().toString());

        // The row now second (the former first) is selected and deleted.
        assertEquals(first, ((TextView) rows.getChildAt(1).findViewById(R.id.tv_stock_name)).getText().toString());
        // Checking the box only selects the row. The delete button lives on the page fragment's
        // view, not on the row.
        rows.getChildAt(1).findViewById(R.id.check_box).performClick();
        Fragment page = (Fragment) settings.viewPagerOptionalSetting.getAdapter().instantiateItem(settings.viewPagerOptionalSetting, 0);
        page.requireView().findViewById(R.id.tv_delete).performClick();
        // Completing writes pin and delete to the store and finishes the activity.
        settings.titleBar.findViewById(R.id.iv_complete).performClick();
        assertTrue(settings.isFinishing());

        // Clearing the caches makes the load below read the store, not what the page left in
        // memory.
        OptionalStockManager.clearCache();
        OptionalGroupCache.clearCache();
        List<Stock> saved = OptionalStockStore.loadStockListByType(OptionalStockManager.MarketGroup.ALL);
        // Three stocks minus the deleted one leaves two, with the pinned one first and marked
        // isTop.
        assertEquals(2, saved.size());
        assertEquals(last, saved.get(0).name);
        assertTrue(saved.get(0).isTop);
        for (Stock s : saved) {
            assertFalse(first.equals(s.name));
        }
    }

    /**
     * Gets the pager's fragment for the given tab and idles so its adapter is filled. Measuring
     * with 0, which is UNSPECIFIED in both directions, and laying out at 1080 by 1920 creates the
     * row views read by getChildAt.
     */
    private static RecyclerView rowsOf(OptionalStockSettingActivity settings, int tab) throws InterruptedException {
        ViewPager pager = settings.viewPagerOptionalSetting;
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        RecyclerView rows = page.requireView().findViewById(R.id.rv_optional_setting_fragment);
        idle();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /**
     * Every test stock uses HKEX for both market and exchange and differs only by name and symbol.
     */
    private static Stock stock(String name, String symbol) {
        Stock stock = new Stock();
        stock.name = name;
        stock.market = "HKEX";
        stock.exchange = "HKEX";
        stock.symbol = symbol;
        return stock;
    }

    /**
     * Always runs ten rounds, each a real 50 ms sleep and a 50 ms advance of the main looper
     * clock, about half a second in all. It checks no condition, so slower work is not waited for.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @After
    public void tearDown() {
        // Only the fake chain is reset; the stores and caches are cleared again in setUp.
        RetrofitFactory.setParameterGetter(null);
    }
}
