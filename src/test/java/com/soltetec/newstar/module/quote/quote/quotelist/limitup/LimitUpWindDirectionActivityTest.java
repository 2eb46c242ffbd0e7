/*
 * Drives the app under Robolectric with every HTTP request answered inside the process by an
 * interceptor installed through RetrofitFactory.setParameterGetter. The first test checks that the
 * quote tab's 沪深 board asks for the limit-up and rise/fall data, and that its limit-up card starts
 * LimitUpWindDirectionActivity. The second test calls LimitUpDataMapper directly to check the
 * colours of one day's comparison bars. The interceptor records each request path in paths so the
 * test can assert which services were called. idle() moves the main looper forward between steps
 * so that responses reach the views, and tearDown removes the interceptor so later tests install
 * their own.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpChartLineCommonData;
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpViewBean;
import com.sina.ggt.httpprovider.data.quote.limit.ZdFuList;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.quote.quote.quotelist.HSQuoteListFragment;
import com.soltetec.newstar.module.quote.quote.quotelist.alarm.LimitUpDataMapper;
import com.soltetec.newstar.provider.event.TabSelectEvent;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
public class LimitUpWindDirectionActivityTest {

    /**
     * The interceptor can add to this list on a network thread while the test reads it on the main
     * thread, so a copy-on-write list is used.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();

    /**
     * The 行情 tab's 沪深 board: its limit-up card asks the day's limit-up views and the rise/fall
     * split, and opens the limit-up direction page, which stops at its overview chart.
     */
    @Test
    public void theLimitUpCardOpensTheLimitUpDirectionPage() throws Exception {
        // The domain configuration is set up, and cached APIs are dropped, before the interceptor
        // is installed and before any screen builds a request.
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String path = chain.request().url().encodedPath();
            paths.add(path);
            // Only /getRjhyBack gets an object whose list field is empty. Every other path,
            // including the two asserted below, gets an empty data array, which gives the board
            // nothing to draw but lets its requests complete.
            String body = path.endsWith("/getRjhyBack") ? "{\"code\":1,\"data\":{\"list\":[]}}" : "{\"code\":1,\"data\":[]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        // Tab index 3 matches the fragment tag main_tab_3 looked up after the tab-selection event.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 3)).setup().get();
        idle();
        // The event names the quote tab and the HS board. The idle after it lets the pagers switch
        // before their fragments are read.
        TabSelectEvent.postTabSelection(TabSelectEvent.TabKind.QUOTE.value, TabSelectEvent.MarketBoard.HS.code);
        idle();
        Fragment quote = main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        ViewPager pages = quote.requireView().findViewById(R.id.view_page);
        // instantiateItem returns the pager's fragment at that position, here page 1 of the quote
        // tab, without waiting for the user to swipe.
        Fragment quoteList = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        ViewPager boards = quoteList.requireView().findViewById(R.id.view_pager);
        Fragment board = (Fragment) boards.getAdapter().instantiateItem(boards, 0);
        assertTrue(board instanceof HSQuoteListFragment);
        idle();
        // Both requests are asserted only after the extra idle, because the board sends them after
        // its view is attached.
        assertTrue(paths.stream().anyMatch(p -> p.endsWith("/zdfb/getZDFBList")));
        assertTrue(paths.stream().anyMatch(p -> p.endsWith("/market/waveDistribution")));

        View card = board.requireView().findViewById(R.id.ll_limit_up_wind_direction);
        // The click goes to place_holder inside the card, not to the card view itself.
        card.findViewById(R.id.place_holder).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(LimitUpWindDirectionActivity.class.getName(), page.getComponent().getClassName());

        // The page stops at its overview chart: the bars' colours are among the code's hidden strings.
        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(LimitUpWindDirectionActivity.class, page).setup());
        // Matching the class-name suffix and the method name ties the expected failure to the
        // chart step, so an error anywhere earlier in setup would not satisfy the assertion.
        assertTrue(java.util.Arrays.stream(stop.getStackTrace()).anyMatch(e -> e.getClassName().endsWith("HsOverviewDelegate")
                && e.getMethodName().equals("renderChart")));
    }

    /** On a day with more stocks at limit-down than at limit-up, the card's comparison still draws limit-down green and limit-up red. */
    @Test
    public void aDayWithMoreLimitDownsDrawsThemGreenAndTheLimitUpsRed() {
        // The day is built with 5 and 60 as its first two counts and two ZdFuList points. get(1)
        // selects the second chart series. Its first value must be 60 and green (0xFF1BAA3C), and
        // its second entry red (0xFFE63535), even though 60 outnumbers 5.
        LimitUpViewBean day = new LimitUpViewBean(5, 60, null, null, null, null, null,
                Arrays.asList(new ZdFuList(3f, 40f, 0L), new ZdFuList(5f, 60f, 60_000L)));
        List<LimitUpChartLineCommonData> lines = LimitUpDataMapper.INSTANCE.buildZdFuViewData(day)
                .getLimitUpChartCommonDataList().get(1).getValueList();
        assertEquals(Float.valueOf(60f), lines.get(0).getValue());
        assertEquals(Integer.valueOf(0xFF1BAA3C), lines.get(0).getColorValue());
        assertEquals(Integer.valueOf(0xFFE63535), lines.get(1).getColorValue());
    }

    /**
     * Each of the ten rounds sleeps 50 ms of real time so background threads can deliver, then
     * runs main-looper tasks due within 50 ms of shadow time. That is about half a second in all.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
    }
}
