/*
 * Tests SearchActivity against local HTTP answers. The search route opens the common search page,
 * whose home lists hot stocks and history. Typing hides the home and fills the results, a picked
 * result opens QuotationDetailActivity and goes first in the history, and clearing the text shows
 * the home again. Other tests check that the common and AI examine pages come back after
 * recreation, and that a result row adds its stock to the watchlist. Before each test, the
 * interceptor answers /stock/hotSearchV2 with one hot stock and every other path with one search
 * result.
 */
package com.soltetec.newstar.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorneza.data.Stock;
import com.nortevio.domain.DomainUtil;
import com.nortevio.ngt.quotation.data.Quotation;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore;
import com.soltetec.newstar.module.search.home.SearchHomeFragment;
import com.soltetec.newstar.module.search.result.list.SearchResultStockFragment;
import com.soltetec.newstar.module.search.result.main.SearchResultMainFragment;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;
import com.soltetec.newstar.support.utils.SearchHistoryUtils;

import java.time.Duration;
import java.util.List;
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

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private Application app;

    @Before
    public void answerTheSearchServices() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String path = chain.request().url().encodedPath();
            // Only the hot-search path gets an array of quotations. Every other request, including
            // the typed search, gets one stock under data.stock.
            String body = path.endsWith("/stock/hotSearchV2")
                    ? "{\"code\":0,\"data\":[{\"Name\":\"贵州茅台\",\"Symbol\":\"600519\",\"Exchange\":\"XSHG\",\"Market\":\"sh\"}]}"
                    : "{\"code\":0,\"data\":{\"stock\":[{\"Name\":\"平安银行\",\"Symbol\":\"000001\",\"Exchange\":\"XSHE\",\"Market\":\"sz\"}]}}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
    }

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
    }

    /** The search route opens the common search page: its home, then the results as typed. */
    private SearchActivity openFromRoute() {
        // The router can resolve the route into several intents, and only the last is started, as
        // the search page.
        Intent route = NavigationHelper.buildIntent(NavigationRoute.SEARCH, null, "test");
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app, route);
        return Robolectric.buildActivity(SearchActivity.class, intents[intents.length - 1]).setup().get();
    }

    /**
     * Each round advances the looper clock by 300 ms, so tasks posted with a delay also run. There
     * are up to 100 rounds, and the final assertion fails the test on timeout.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The list's adapter must be a BaseQuickAdapter; getData returns the items the adapter holds,
     * whether or not rows are laid out.
     */
    private static List<?> dataOf(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Takes the first SearchResultMainFragment and its first child fragment. It throws if no
     * result fragment exists yet, so text must be typed before it is called.
     */
    private static RecyclerView resultList(SearchActivity activity) {
        Fragment main = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchResultMainFragment).findFirst().get();
        Fragment stocks = main.getChildFragmentManager().getFragments().get(0);
        return stocks.requireView().findViewById(R.id.rc);
    }

    @Test
    public void theSearchRouteShowsHotStocksAndHistoryThenTheTypedResultsAndOpensThePick() throws Exception {
        Stock earlier = new Stock();
        earlier.name = "招商银行";
        earlier.symbol = "600036";
        earlier.market = "sh";
        // History is cleared and one stock added under the "" key, so the home's history list
        // starts with exactly that stock.
        SearchHistoryUtils.clearSearchHistory(app, "");
        SearchHistoryUtils.addSearchHistory(app, earlier, "");

        SearchActivity activity = openFromRoute();
        assertEquals(SearchUsage.COMMON, activity.getSearchUsage());
        SearchHomeFragment home = (SearchHomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView hot = home.requireView().findViewById(R.id.rc_hot_search);
        waitFor(() -> !dataOf(hot).isEmpty());
        assertEquals("贵州茅台", ((Quotation) dataOf(hot).get(0)).name);
        RecyclerView history = home.requireView().findViewById(R.id.fl_stock_history_container).findViewById(R.id.rc);
        waitFor(() -> !dataOf(history).isEmpty());
        assertEquals("招商银行", ((Stock) dataOf(history).get(0)).name);

        // Setting text is enough to switch from the home to the results; no search action is sent.
        activity.searchTitleBar.getEditText().setText("平安");
        assertTrue(home.isHidden());
        RecyclerView results = resultList(activity);
        waitFor(() -> !dataOf(results).isEmpty());
        assertEquals("平安银行", ((Stock) dataOf(results).get(0)).name);

        // The picked stock opens its detail page and goes first in the history.
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        results.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuotationDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the picked stock as the "stock" parcelable, here symbol
        // 000001.
        assertEquals("000001", ((Stock) detail.getParcelableExtra("stock")).symbol);
        assertEquals("平安银行", SearchHistoryUtils.getSearchHistory(app, "").get(0).name);

        // Emptying the text must bring the home back, both not hidden and visible.
        activity.searchTitleBar.getEditText().setText("");
        assertTrue(!home.isHidden() && home.isVisible());
    }

    /** The common search page recreated (a rotation) comes back with its home and its history list. */
    @Test
    public void theCommonSearchPageComesBackWhenRecreated() throws Exception {
        // The intent is built without a usage, which gives the common search page.
        org.robolectric.android.controller.ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.buildIntent(app, "test")).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        SearchHomeFragment home = (SearchHomeFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(home.requireView().findViewById(R.id.fl_stock_history_container).findViewById(R.id.rc) != null);
        // Exactly one result-stock child fragment must exist after recreation, so the home is not
        // duplicated when restored.
        assertEquals(1, home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof SearchResultStockFragment).count());
    }

    /** The AI examine search page recreated (a rotation) with its results shown comes back as that page. */
    @Test
    public void theAiExamineSearchPageComesBackWhenRecreated() throws Exception {
        org.robolectric.android.controller.ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.buildIntent(app, SearchUsage.AI_EXAMINE, "test")).setup();
        // Text is typed before recreation, so the page is rebuilt while its results are shown. It
        // must keep AI_EXAMINE as its usage.
        controller.get().searchTitleBar.getEditText().setText("平安");
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SearchUsage.AI_EXAMINE, controller.get().getSearchUsage());
    }

    @Test
    public void aResultRowAddsItsStockToTheWatchlist() throws Exception {
        // The watchlist cache is cleared first, so the row starts in its not-added state.
        OptionalStockManager.clearCache();
        SearchActivity activity = openFromRoute();
        activity.searchTitleBar.getEditText().setText("平安");
        RecyclerView results = resultList(activity);
        waitFor(() -> !dataOf(results).isEmpty());
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        TextView add = results.getChildAt(0).findViewById(R.id.tv_state);
        // Before the click, the row's state label offers to add the stock.
        assertEquals("+ 自选", add.getText().toString());

        // After the click, the stock must be in OptionalStockStore. The list is laid out again so
        // the row is rebound and shows its added label.
        add.performClick();
        Stock stock = (Stock) dataOf(results).get(0);
        assertTrue(OptionalStockStore.containsStock(stock));
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        TextView added = results.getChildAt(0).findViewById(R.id.tv_state);
        assertEquals("已添加", added.getText().toString());
        assertEquals(View.VISIBLE, added.getVisibility());
        // The watchlist store outlives the test: the stock leaves it again.
        OptionalStockManager.removeStock(stock);
        OptionalStockManager.clearCache();
    }
}
