/*
 * Starting from tab 3, the test clicks the 资讯 button on the 自选 page, checks that
 * ResearchNewsActivity is the activity started, and then builds that activity from the captured
 * intent. The interceptor records every request path and answers the news path with one item, so
 * the first list page should show that item's title and media. Robolectric only records the
 * started intent, so the test starts the news activity itself.
 */
package com.soltetec.newstar.module.quote.optional;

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
import androidx.viewpager.widget.ViewPager;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.quote.optional.store.OptionalGroupCache;
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResearchNewsActivityTest {

    /** Tab 3, 自选, its 资讯 button: the news page lists what the watchlist news service answers. */
    @Test
    public void theNewsButtonOpensTheWatchlistNews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        OptionalStockManager.clearCache();
        OptionalGroupCache.clearCache();
        // Every encoded path the app requests is kept here, so the test can later check which
        // services were called.
        List<String> paths = new ArrayList<>();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            Request request = chain.request();
            paths.add(request.url().encodedPath());
            // This is the default empty success body for any path the branches below do not match.
            String body = "{\"code\":1,\"data\":[]}";
            // Only the news service path gets one item. Its stock and event fields are filled so
            // that the row can bind.
            if (request.url().encodedPath().endsWith("/optional/newsv3")) {
                body = "{\"code\":0,\"data\":{\"list\":[{\"type\":\"1\",\"title\":\"银行板块午后走强\",\"media\":\"新华社\","
                        + "\"ctime_str\":\"1700000000\",\"eventId\":\"n1\",\"news_id\":\"n1\","
                        + "\"stock\":{\"name\":\"平安银行\",\"market\":\"sz\",\"symbol\":\"000001\",\"priceLimit\":\"\"}}]}}";
            } else if (request.url().encodedPath().endsWith("/getRjhyBack")) {
                body = "{\"code\":1,\"data\":{\"list\":[]}}";
            }
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        // The "selected_tab" extra makes the main screen open on the tab that is tagged
        // "main_tab_3".
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 3)).setup().get();
        Fragment quote = main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        idle();
        ViewPager pages = quote.requireView().findViewById(R.id.view_page);
        // Position 0 of this pager is the 自选 page that holds the 资讯 button.
        Fragment optional = (Fragment) pages.getAdapter().instantiateItem(pages, 0);
        optional.requireView().findViewById(R.id.tv_optional_news).performClick();
        // Robolectric does not launch the activity on click. It records the intent, which is read
        // here and started by hand at the next step.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ResearchNewsActivity.class.getName(), started.getComponent().getClassName());

        ResearchNewsActivity news = Robolectric.buildActivity(ResearchNewsActivity.class, started).setup().get();
        idle();
        ViewPager lists = news.findViewById(R.id.view_pager);
        Fragment first = (Fragment) lists.getAdapter().instantiateItem(lists, 0);
        RecyclerView rows = first.requireView().findViewById(R.id.recycler_view_optional_news);
        // EXACTLY specs give the list a fixed 1080 by 1920 size, so that its rows are laid out and
        // getChildAt(0) returns the news row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // The single answered item yields two adapter items, and the first child is the news row.
        assertEquals(2, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("银行板块午后走强", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("新华社", ((TextView) row.findViewById(R.id.tv_optional_type)).getText().toString());
        // Apart from the stubbed news path, the page must also request a path ending
        // "/report/news". The interceptor answers that path with the default empty body.
        assertTrue(paths.stream().anyMatch(p -> p.endsWith("/report/news")));
    }

    /**
     * Each round sleeps 50 ms in real time for work on other threads, then runs 50 ms of the main
     * looper. Ten rounds make about half a second.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @After
    public void tearDown() {
        // Clearing the fake getter stops later tests from being answered by this interceptor.
        RetrofitFactory.setParameterGetter(null);
    }
}
