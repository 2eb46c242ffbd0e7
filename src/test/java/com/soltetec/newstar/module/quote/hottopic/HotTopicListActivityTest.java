/*
 * Runs the hot topic list and detail screens under Robolectric, with HTTP answered in-process
 * through RetrofitFactory's parameter getter. There is no @Before, so each test (and detailTab)
 * initialises the domain, drops the cached APIs and installs its own chain function; tearDown
 * removes only the getter. The list tests poll the main looper until the adapter holds the
 * answered topics. They then measure and lay out the RecyclerView so that its rows exist as child
 * views they can read and click. The detail tests read the state panel of one tab once its spinner
 * is gone.
 */
package com.soltetec.newstar.module.quote.hottopic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.quote.hottopic.fragment.HotTopicNewsListFragment;
import com.soltetec.newstar.module.quote.hottopic.fragment.HotTopicStockListFragment;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;

import java.lang.reflect.Field;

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
public class HotTopicListActivityTest {

    /**
     * The hot topic route opens the list of topics the theme service answers; a topic opens its
     * detail with its id.
     */
    @Test
    public void theHotTopicRouteListsTheTopicsAndOpensOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // Every call gets the same two-topic body, whatever its path.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            // The list screen asks the theme service for its first page only.
            String body = "{\"code\":0,\"data\":[{\"id\":\"t1\",\"name\":\"芯片\",\"score\":90,\"updown\":1.5,\"event\":\"新政\"},"
                    + "{\"id\":\"t2\",\"name\":\"光伏\",\"score\":80,\"updown\":-0.3}]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        // The route is resolved with no parameters and a "push" source; the last of the resolved
        // intents is the one expected to open the list screen.
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app,
                NavigationHelper.buildIntent(NavigationRoute.HOTTOPIC, null, "push"));
        Intent open = intents[intents.length - 1];
        assertEquals(HotTopicListActivity.class.getName(), open.getComponent().getClassName());

        HotTopicListActivity list = Robolectric.buildActivity(HotTopicListActivity.class, open).setup().get();
        RecyclerView topics = list.findViewById(R.id.recycler_view);
        // Polls up to 100 times, sleeping 50 ms and idling the main looper, until both topics are
        // in the adapter; the rows are checked only after the layout below.
        for (int i = 0; i < 100 && (topics.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // measure(0, 0) passes UNSPECIFIED specs, and the layout gives the list a 1080 by 1920
        // area; without a layout pass the RecyclerView has no child views and getChildAt returns
        // null.
        topics.measure(0, 0);
        topics.layout(0, 0, 1080, 1920);
        assertEquals("芯片", ((TextView) topics.getChildAt(0).findViewById(R.id.tv_topic_name)).getText().toString());
        // updown 1.5 is shown with a plus sign for a positive change, two decimals and a percent
        // sign: "+1.50%".
        assertEquals("+1.50%", ((TextView) topics.getChildAt(0).findViewById(R.id.tv_topic_range)).getText().toString());

        topics.getChildAt(1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(HotTopicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Clicking the second row opens the detail with that topic's id "t2" under "topic_id_key".
        assertEquals("t2", detail.getStringExtra("topic_id_key"));
    }

    /** A topic whose score has 13 digits, as the theme service sends it, is listed with that score. */
    @Test
    public void aThirteenDigitScoreIsListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            // 1474081139000 is larger than an int can hold (2147483647), so the score has to
            // survive parsing and display as a long to appear unchanged.
            String body = "{\"code\":0,\"data\":[{\"id\":\"focus\",\"name\":\"基金重仓\",\"score\":1474081139000,\"updown\":0.2}]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        // Built without an intent, unlike the route test, so the list loads on its own.
        HotTopicListActivity list = Robolectric.buildActivity(HotTopicListActivity.class).setup().get();
        RecyclerView topics = list.findViewById(R.id.recycler_view);
        for (int i = 0; i < 100 && (topics.getAdapter().getItemCount() < 1); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        topics.measure(0, 0);
        topics.layout(0, 0, 1080, 1920);
        assertEquals("1474081139000", ((TextView) topics.getChildAt(0).findViewById(R.id.tv_topic_hit)).getText().toString());
    }

    /** A topic with no news shows the empty state on its news tab, not the error. */
    @Test
    public void aTopicWithoutNewsShowsTheEmptyState() throws Exception {
        ProgressContent news = detailTab(HotTopicNewsListFragment.class);
        // Child 2 is the empty text, in the child order given on detailTab.
        assertEquals(View.VISIBLE, news.getChildAt(2).getVisibility());
    }

    /** A topic whose stock request fails shows the error state on its stock tab, not the empty one. */
    @Test
    public void aFailedStockListShowsTheErrorState() throws Exception {
        ProgressContent stocks = detailTab(HotTopicStockListFragment.class);
        assertEquals(View.VISIBLE, stocks.getErrorView().getVisibility());
    }

    /**
     * Opens a topic's detail, whose news answer is an empty list and whose stock request fails, and
     * gives the state panel of one tab once it has its answer; its children are the list, the
     * spinner, the empty text and the error text.
     */
    private ProgressContent detailTab(Class<?> tab) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // The stock info path fails with HTTP 500, the news path gets an empty list, and every
        // other path gets a bare success body.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String path = chain.request().url().encodedPath();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(path.endsWith("/theme/stock/info") ? 500 : 200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"),
                            path.endsWith("/theme/news") ? "{\"code\":0,\"data\":[]}" : "{\"code\":0}")).build();
        }));
        HotTopicDetailActivity detail = Robolectric.buildActivity(HotTopicDetailActivity.class,
                HotTopicDetailActivity.buildIntent(app, "t1")).setup().get();
        ProgressContent state = null;
        // Runs up to 100 rounds of 50 ms until the tab's panel is found and its spinner (child 1)
        // is hidden. If no fragment of that class ever gets a view, state stays null.
        for (int i = 0; i < 100 && (state == null || state.getChildAt(1).getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Pager tabs can be created some rounds after the activity, so the fragments are
            // searched again each round; an instance without a view yet is skipped.
            for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) {
                    state = f.getView().findViewById(R.id.progress_content);
                }
            }
        }
        return state;
    }

    @After
    public void tearDown() {
        // Removes the getter; the domain setup and the dropped API cache are redone by the next
        // test itself.
        RetrofitFactory.setParameterGetter(null);
    }
}
