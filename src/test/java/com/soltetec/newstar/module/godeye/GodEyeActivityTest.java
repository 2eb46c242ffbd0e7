/*
 * Exercises the god eye screens against canned server answers. A @Before hook registers a
 * FakeParameterGetter whose interceptor records every request URL and returns a JSON body chosen
 * by the end of the path; tearDown removes it. The main test follows the route from
 * NavigationRouter to GodEyeActivity, then from a hot stock to GodEyeDetailActivity, then from a
 * risk category to GodEyeCategoryActivity, checking lists, texts and request parameters. The other
 * two tests reopen the activity and push empty results into its news and risk pages. Loads are
 * awaited with waitFor, which polls a condition while advancing the main looper.
 */
package com.soltetec.newstar.module.godeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult;
import com.sina.ggt.httpprovider.data.godeye.GodEyeNewestResult;
import com.sina.ggt.httpprovider.data.godeye.GodEyeOptionalResult;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.godeye.detail.GodEyeDetailActivity;
import com.soltetec.newstar.module.godeye.detail.category.GodEyeCategoryActivity;
import com.soltetec.newstar.module.godeye.main.GodEyeActivity;
import com.soltetec.newstar.module.godeye.news.GodEyeNewsFragment;
import com.soltetec.newstar.module.godeye.risk.GodEyeRiskFrament;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;
import com.soltetec.newstar.provider.sharesdk.ShareFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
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

@RunWith(RobolectricTestRunner.class)
public class GodEyeActivityTest {

    /**
     * One stock object shared by all canned answers. Its code 000001 and market sz reappear in the
     * detail title and the category request asserted below.
     */
    private static final String STOCK = "{\"ei\":\"1\",\"exchange\":\"SZA\",\"market\":\"sz\",\"code\":\"000001\",\"name\":\"平安银行\",\"riskCount\":2}";
    /**
     * ENTRY lacks its closing brace, so every use must append one. The newest answer adds a stock
     * member first, and the others just close it.
     */
    private static final String ENTRY = "{\"categoryCode\":\"c1\",\"updateTime\":1700000000000,\"listTitle\":\"违规担保\",\"content\":\"公司违规担保\"";

    /**
     * The interceptor may run on OkHttp worker threads while the test thread reads the list. A
     * CopyOnWriteArrayList keeps those reads from failing with a ConcurrentModificationException.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private Application app;

    @Before
    public void answerTheGodEyeServices() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // Clearing cached APIs before the getter is set keeps requests from going through objects
        // built for an earlier test.
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            // Only the encoded path picks the answer, so query parameters never change the body.
            // The full URL, query included, is recorded for the assertions.
            String path = chain.request().url().encodedPath();
            requests.add(chain.request().url().toString());
            String body;
            if (path.endsWith("/front/all")) {
                // The permission value 1 here is what getPermission is asserted to return.
                body = "{\"code\":1,\"result\":{\"stockHot\":[" + STOCK + "],\"permission\":{\"permission\":1}}}";
            } else if (path.endsWith("/front/newest")) {
                // The newest answer closes ENTRY after adding a stock member, giving one news row
                // that refers to the shared stock.
                body = "{\"code\":1,\"result\":[" + ENTRY + ",\"stock\":" + STOCK + "}]}";
            } else if (path.endsWith("/front/optional")) {
                body = "{\"code\":1,\"result\":[" + STOCK + "]}";
            } else if (path.endsWith("/detail/stock")) {
                body = "{\"code\":1,\"result\":{\"category\":[{\"name\":\"违规\",\"code\":\"c1\",\"riskCount\":1}],"
                        + "\"blacklist\":[" + ENTRY + "}],\"permission\":{\"permission\":1}}}";
            } else {
                // Any other path, the category entry list among them, gets a list with one entry.
                body = "{\"code\":1,\"result\":[" + ENTRY + "}]}";
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
    }

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
    }

    /**
     * Polls up to 100 times. Each round sleeps 30 ms for background threads and advances the main
     * looper's clock by 300 ms so delayed posts also run. The final assert makes a timeout fail
     * here rather than at a later, less clear check.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Every list on these screens uses a BaseQuickAdapter. getData gives its backing list, which
     * can be checked without laying the view out.
     */
    private static List<?> dataOf(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static void layout(View view) {
        // The view is exactly 1080 wide and at most 1920 high, so a view that wraps its content
        // gets its own height, which the pager height check relies on.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);
    }

    /** The god eye route: hot stocks, news, watchlist risks; a hot stock opens its risks, a category its entries. */
    @Test
    public void theGodEyeRouteShowsHotStocksNewsAndRisksAndOpensAStocksRisks() throws Exception {
        Intent route = NavigationHelper.buildIntent(NavigationRoute.GODEYE, null, "test");
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app, route);
        // The route resolves to an array of intents. The last one, which targets GodEyeActivity,
        // is the one launched.
        GodEyeActivity activity = Robolectric.buildActivity(GodEyeActivity.class, intents[intents.length - 1]).setup().get();

        RecyclerView hotKeys = activity.findViewById(R.id.rv_hot_keys);
        waitFor(() -> !dataOf(hotKeys).isEmpty());
        RecyclerView news = activity.findViewById(R.id.rv_news);
        waitFor(() -> !dataOf(news).isEmpty());
        assertEquals(1, activity.getPermission().permission);
        // The request list is passed as the message, so a failure shows every URL that was asked
        // for.
        assertTrue(requests.toString(), requests.toString().contains("/front/newest"));
        // The pager takes the height of the news page it shows.
        View pager = activity.findViewById(R.id.vp_godeye);
        layout(pager);
        assertTrue(pager.getHeight() > 0);

        layout(hotKeys);
        // Layout creates the row views. Clicking the first hot key's text is expected to open that
        // stock's risk detail.
        hotKeys.getChildAt(0).findViewById(R.id.tv_text).performClick();
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GodEyeDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        // The detail activity is built from the recorded intent, so the title shows whatever stock
        // that intent carries.
        GodEyeDetailActivity detail = Robolectric.buildActivity(GodEyeDetailActivity.class, detailIntent).setup().get();
        assertEquals("平安银行 000001", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView entries = detail.findViewById(R.id.rv_risk_detail);
        waitFor(() -> !dataOf(entries).isEmpty());
        GridView categories = detail.findViewById(R.id.gv_risk_type);
        assertEquals(1, categories.getAdapter().getCount());
        // The canned entries hold only a category code, an update time, a title and content. For
        // such an answer the timeout text is expected to be 永久.
        assertEquals("永久", ((TextView) detail.findViewById(R.id.tv_timeout_date)).getText().toString());

        // The share button offers the page's share card in the share panel.
        detail.findViewById(R.id.iv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share panel is looked up by its tag after the looper has run the queued fragment
        // transaction.
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("ShareFragment") instanceof ShareFragment);

        // A category with risks opens its entries for this stock.
        categories.getAdapter().getView(0, null, categories).performClick();
        Intent categoryIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(GodEyeCategoryActivity.class.getName(), categoryIntent.getComponent().getClassName());
        GodEyeCategoryActivity category = Robolectric.buildActivity(GodEyeCategoryActivity.class, categoryIntent).setup().get();
        RecyclerView categoryEntries = category.findViewById(R.id.rv_risk_detail);
        waitFor(() -> !dataOf(categoryEntries).isEmpty());
        // The category screen must send the category code from the detail answer together with the
        // market and code of STOCK, in this order in the query.
        assertTrue(requests.toString(), requests.toString().contains("categoryCode=c1&market=sz&code=000001"));
    }

    /**
     * Opens the god eye screen the way the first test does, waits for the news rows, and lays out
     * the pager so its pages have views.
     */
    private GodEyeActivity openWithNews() throws Exception {
        Intent route = NavigationHelper.buildIntent(NavigationRoute.GODEYE, null, "test");
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app, route);
        GodEyeActivity activity = Robolectric.buildActivity(GodEyeActivity.class, intents[intents.length - 1]).setup().get();
        waitFor(() -> !dataOf(activity.findViewById(R.id.rv_news)).isEmpty());
        layout(activity.findViewById(R.id.vp_godeye));
        return activity;
    }

    /**
     * Returns the first fragment of the given class held by the activity's fragment manager, or
     * fails with the class name if there is none.
     */
    private static <T extends Fragment> T page(GodEyeActivity activity, Class<T> type) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) return type.cast(page);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** A news reload that brings no rows keeps the news already shown. */
    @Test
    public void aNewsReloadWithoutRowsKeepsTheNewsShown() throws Exception {
        GodEyeActivity activity = openWithNews();
        // An empty GodEyeNewestResult is passed straight to the news page. The one row from the
        // canned answer must survive it.
        page(activity, GodEyeNewsFragment.class).showNewest(new GodEyeNewestResult());
        assertEquals(1, dataOf(activity.findViewById(R.id.rv_news)).size());
    }

    /** A watchlist reload without a result keeps the risks already shown. */
    @Test
    public void aWatchlistReloadWithoutAResultKeepsTheRisksShown() throws Exception {
        GodEyeRiskFrament riskPage = page(openWithNews(), GodEyeRiskFrament.class);
        GodEyeHomeResult.Stock stock = new GodEyeHomeResult.Stock();
        stock.code = "000001";
        stock.name = "平安银行";
        GodEyeOptionalResult optional = new GodEyeOptionalResult();
        optional.result = new ArrayList<>(Collections.singletonList(stock));
        // The first call puts a one-stock result in place, so the null call that follows has rows
        // to keep.
        riskPage.showOptionalResult(optional);
        riskPage.showOptionalResult(null);
        assertEquals(1, dataOf(riskPage.requireView().findViewById(R.id.rv_optional_stock_list)).size());
    }
}
