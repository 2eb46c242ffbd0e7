/*
 * Runs the quote tab's plate board inside MainActivity under Robolectric and checks its fund flow
 * chart, its plate requests, the rank screen a plate header opens, and that the fund flow pages
 * stop turning once the board is removed. RxJava's computation scheduler is hooked to a
 * TestScheduler, so timed page turns happen only when the test advances that clock. HTTP calls are
 * answered in-process by path suffix, and the PlateType of each plate rank request is recorded.
 * tearDown removes both the getter and the scheduler hook.
 */
package com.soltetec.newstar.module.quote.quote.quotelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.quote.quote.quotelist.rank.BKPlateRankActivity;
import com.soltetec.newstar.provider.event.TabSelectEvent;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class BKQuoteListFragmentTest {

    /**
     * One digit per plate rank call, cut from its request body; the chain function appends while
     * the test reads, hence a copy-on-write list.
     */
    private final List<String> plateTypes = new CopyOnWriteArrayList<>();

    /**
     * The 行情 tab's 板块 board: the plates' fund flow chart (six industries, their net inflow as
     * bars, their names on the axis) and the industry, concept and region plates, each asked by its plate type (no plate
     * rows: their change is formatted through one of the code's hidden strings); a plate header
     * opens the plate rank screen on its tab; once the board is gone its fund flow pages stop turning.
     */
    @Test
    public void thePlateBoardShowsTheFundFlowAndThePlates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The fund flow pages turn every five seconds on this clock.
        TestScheduler clock = new TestScheduler();
        // The hook must be set before the screens are built, because only work scheduled on the
        // computation scheduler after this point runs on the clock.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            Request request = chain.request();
            String path = request.url().encodedPath();
            // Any path not matched below gets code 1 with no data.
            String body = "{\"code\":1,\"data\":[]}";
            if (path.endsWith("/queryPlateFinanceRank")) {
                // Six plates a group; the concept and region groups are left out.
                body = "{\"code\":0,\"data\":{\"IndustryPlate\":[{\"NetMainIn\":250000000,\"SecurityName\":\"银行\"},"
                        + "{\"NetMainIn\":120000000,\"SecurityName\":\"医药\"},{\"NetMainIn\":10000000,\"SecurityName\":\"半导体行业\"},"
                        + "{\"NetMainIn\":-10000000,\"SecurityName\":\"煤炭\"},{\"NetMainIn\":-20000000,\"SecurityName\":\"钢铁\"},"
                        + "{\"NetMainIn\":-30000000,\"SecurityName\":\"地产\"}]}}";
            } else if (path.endsWith("/plateRank")) {
                Buffer sent = new Buffer();
                request.body().writeTo(sent);
                // With greedy ".*" on both sides, replaceAll leaves only the digit after
                // "PlateType", so {"PlateType":2,"Page":1} becomes "2"; a body without that key is
                // kept whole.
                plateTypes.add(sent.readUtf8().replaceAll(".*\"PlateType\":(\\d).*", "$1"));
                body = "{\"code\":0,\"data\":{\"Datas\":[]}}";
            } else if (path.endsWith("/cloudPlateRank")) {
                body = "{\"datas\":[]}";
            } else if (path.endsWith("/getRjhyBack")) {
                body = "{\"code\":1,\"data\":{\"list\":[]}}";
            }
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        // Opens on tab 3, whose fragment is later looked up under the tag "main_tab_3".
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 3)).setup().get();
        idle();
        // Posts a selection of the QUOTE tab with the BANK board; the idle calls around it let the
        // event be delivered and the pagers update.
        TabSelectEvent.postTabSelection(TabSelectEvent.TabKind.QUOTE.value, TabSelectEvent.MarketBoard.BANK.code);
        idle();
        Fragment quote = main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        ViewPager pages = quote.requireView().findViewById(R.id.view_page);
        // instantiateItem is used to reach the fragment the pager adapter holds for page 1, so its
        // views can be read.
        Fragment quoteList = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        ViewPager boards = quoteList.requireView().findViewById(R.id.view_pager);
        // The posted BANK board selects page 2 of the inner pager, which holds the plate board.
        assertEquals(2, boards.getCurrentItem());
        Fragment board = (Fragment) boards.getAdapter().instantiateItem(boards, 2);
        assertTrue(board instanceof BKQuoteListFragment);
        idle();

        ViewGroup charts = board.requireView().findViewById(R.id.ll_chart_container);
        RecyclerView financePages = charts.findViewById(R.id.recycler_view);
        BarChart industry = null;
        // The fund flow answer comes on a background thread: wait for its chart, however slow.
        for (int i = 0; i < 20 && (industry == null || industry.getData() == null || industry.getData().getEntryCount() < 6); i++) {
            idle();
            // Exact 1080 by 600 specs give the pages list a size, so its first page is bound and
            // added as a child.
            financePages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            financePages.layout(0, 0, 1080, 600);
            industry = financePages.getChildCount() == 0 ? null : financePages.getChildAt(0).findViewById(R.id.chart_view);
        }
        assertEquals(6, industry.getData().getEntryCount());
        // Plate names longer than three characters are cut on the axis.
        assertEquals("半导体...", industry.getXAxis().getValueFormatter().getFormattedValue(2f, industry.getXAxis()));
        assertTrue(plateTypes.containsAll(java.util.Arrays.asList("1", "2", "3")));

        ViewGroup plates = board.requireView().findViewById(R.id.ll_plate_container);
        TextView industryHeader = plates.getChildAt(0).findViewById(R.id.tv_rank_header);
        assertEquals("行业板块", industryHeader.getText().toString());
        // The second plate header, index 1, is expected to open the rank screen on position 1 with
        // the hq_bk flag set.
        plates.getChildAt(1).findViewById(R.id.tv_rank_header).performClick();
        Intent rank = shadowOf(main).getNextStartedActivity();
        assertEquals(BKPlateRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals(1, rank.getIntExtra("position", -1));
        assertTrue(rank.getBooleanExtra("hq_bk", false));

        // Once the board is gone, no turn of its fund flow pages comes any more.
        TextView financeHeader = charts.findViewById(R.id.tv_rank_header);
        // After the board is removed, advancing the clock five seconds would turn the pages if
        // their subscription were still live; an unchanged header shows the turn never came.
        String shown = financeHeader.getText().toString();
        board.getParentFragmentManager().beginTransaction().remove(board).commitNow();
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertEquals(shown, financeHeader.getText().toString());
    }

    /**
     * Ten rounds of a real 50 ms sleep, so background calls can finish, each followed by moving
     * the main looper's clock 50 ms, which also runs callbacks posted with a delay inside that
     * time.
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
        // Passing null removes the scheduler hook installed by the test.
        RxJavaHooks.setOnComputationScheduler(null);
    }
}
