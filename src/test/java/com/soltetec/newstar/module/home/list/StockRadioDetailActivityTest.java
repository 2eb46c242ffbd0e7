/*
 * Follows the audios route through the navigation router into StockRadioDetailActivity and checks
 * both ViewPager pages. The first page lists radio items from the audio list service; the second
 * lists column authors, and tapping an author opens PublisherHomeActivity with that author's id. A
 * fake network layer records URLs into requests and answers according to the path. idleUntil polls
 * by sleeping and draining the main looper, texts flattens a view tree into text, and list forces
 * a layout so rows exist before they are read.
 */
package com.soltetec.newstar.module.home.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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
public class StockRadioDetailActivityTest {

    /**
     * A CopyOnWriteArrayList, because the interceptor appends from network threads while
     * assertions stream over the list on the test thread.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        // Removes the fake getter so its interceptor does not answer requests in later tests.
        RetrofitFactory.setParameterGetter(null);
    }

    /**
     * At most 100 rounds of 50 ms, about five seconds. It returns without failing when time runs
     * out, leaving the next assertion to report the failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Walks the tree depth-first in child order. Each TextView contributes its text followed by a
     * pipe, so a row holding a title and an author yields "title|author|". Views that are neither
     * a TextView nor a ViewGroup contribute an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.append(texts(group.getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * Measures and lays out the rv list exactly at 1080x4000 so its adapter binds rows. It is
     * called again on every poll so that rows bound after new data arrives also appear.
     */
    private static RecyclerView list(View page) {
        RecyclerView list = page.findViewById(R.id.rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The /audios route opens 股市广播: the radio stations by day, then the columns' teachers; a teacher opens the publisher's home. */
    @Test
    public void audiosRouteShowsStationsAndColumns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV has to be initialized before any MMKV instance is used.
        MMKV.initialize(app);
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            requests.add(url);
            // The audio list answers with one item that carries an author object; voice authors
            // answers with one author and an introduction; anything else gets an empty array.
            String body = url.contains("/news/audio/list")
                    ? "{\"code\":1,\"data\":[{\"newsId\":\"a1\",\"title\":\"早盘广播\",\"hitCount\":12,\"showTime\":1600000000000,\"sortTimestamp\":9,"
                    + "\"author\":{\"id\":\"t1\",\"name\":\"王老师\"}}]}"
                    : url.contains("/voice/authors")
                    ? "{\"code\":1,\"data\":[{\"id\":\"t2\",\"name\":\"李老师\",\"introduction\":\"股市评论\"}]}"
                    : "{\"code\":1,\"data\":[]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        // Only the last resolved intent is checked and launched, as the route's destination.
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app,
                NavigationHelper.buildIntent(NavigationRoute.AUDIOS, new HashMap<>(), "push"));
        Intent intent = intents[intents.length - 1];
        assertEquals(StockRadioDetailActivity.class.getName(), intent.getComponent().getClassName());
        StockRadioDetailActivity page = Robolectric.buildActivity(StockRadioDetailActivity.class, intent).setup().get();
        ViewPager pager = page.findViewById(R.id.view_pager);

        // The first fragment in the manager is read as the stations page.
        View stations = page.getSupportFragmentManager().getFragments().get(0).requireView();
        idleUntil(() -> texts(list(stations)).contains("早盘广播"));
        // The first load must query the audio list with direction=DOWN.
        assertTrue(requests.stream().anyMatch(u -> u.contains("/news/audio/list") && u.contains("direction=DOWN")));
        assertTrue(texts(list(stations)).contains("王老师"));

        // Moving to page 1 and idling lets the pager create the columns fragment, which is then
        // read as the second fragment in the manager.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View columns = page.getSupportFragmentManager().getFragments().get(1).requireView();
        idleUntil(() -> texts(list(columns)).contains("李老师"));
        // Clicking the first author row should start PublisherHomeActivity with author_id set to
        // t2, the id in the voice authors answer.
        list(columns).getChildAt(0).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(PublisherHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("t2", opened.getStringExtra("author_id"));
    }
}
