/*
 * Opens the main screen on tab 3 and checks the combined watchlist and market fragment. It reads
 * the two child tab titles, the watchlist's group tabs and the page the watchlist starts on. It
 * then posts a TabSelectEvent that moves to the market pages and to one board. The interceptor
 * answers the getRjhyBack path with an empty list and every other path with an empty data array,
 * so the screens build without rows. The last part reaches child fragments through the ViewPager
 * adapters, reads the rank board's header, clicks it, and checks the class and title extra of the
 * activity it starts.
 */
package com.soltetec.newstar.module.main;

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

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.quote.quotelist.QuoteListFragment;
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity;
import com.soltetec.newstar.provider.event.TabSelectEvent;

import java.lang.reflect.Field;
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
public class MainActivityQuoteTabTest {

    /**
     * The 行情 tab: its two child tabs, 自选 with the watchlist's market groups (沪深 first shown),
     * and 行情 with its market pages, on the board the tab event asks for.
     */
    @Test
    public void theQuoteTabShowsTheWatchlistAndTheMarketPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // Drops cached API instances so the calls below go through this test's interceptor and not
        // one left by an earlier test.
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String body = chain.request().url().encodedPath().endsWith("/getRjhyBack")
                    ? "{\"code\":1,\"data\":{\"list\":[]}}"
                    : "{\"code\":1,\"data\":[]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 3)).setup().get();
        Fragment quote = main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        assertTrue(quote instanceof OptionalAndQuoteFragment && !quote.isHidden());
        CommonTabLayout children = quote.requireView().findViewById(R.id.optional_quote_tab_layout);
        assertEquals("自选", children.getTitleView(0).getText().toString());
        assertEquals("行情", children.getTitleView(1).getText().toString());
        // Lets the watchlist's group requests and page setup run before its tabs are read.
        idle();

        SlidingTabLayout groups = quote.requireView().findViewById(R.id.tab_layout_optional);
        assertEquals("全部", groups.getTitleView(0).getText().toString());
        // The watchlist opens on page index 1, the page after the 全部 group at index 0.
        assertEquals(1, ((ViewPager) quote.requireView().findViewById(R.id.view_pager_optional)).getCurrentItem());

        // 行情, board 股指: its 恒指 rank asks the rank service; its header opens the rank screen.
        TabSelectEvent.postTabSelection(TabSelectEvent.TabKind.QUOTE.value, TabSelectEvent.MarketBoard.GZ.code);
        // Runs the page change asked for by the tab event and the creation of the market page's
        // child fragments.
        idle();
        ViewPager pages = quote.requireView().findViewById(R.id.view_page);
        assertEquals(1, pages.getCurrentItem());
        // ViewPager offers no getter for the fragment at a position, so it is fetched through the
        // adapter.
        Fragment quoteList = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        assertTrue(quoteList instanceof QuoteListFragment);
        ViewPager boards = quoteList.requireView().findViewById(R.id.view_pager);
        assertEquals(7, boards.getAdapter().getCount());
        // The GZ board named in the event is the last of the seven boards, at index 6.
        assertEquals(6, boards.getCurrentItem());
        View board = ((Fragment) boards.getAdapter().instantiateItem(boards, 6)).requireView();
        RecyclerView ranks = board.findViewById(R.id.recycler_view);
        // No rows: StockFormatter's price format is one of the code's hidden strings, so a priced row can't bind.
        assertEquals(0, ranks.getAdapter().getItemCount());
        TextView header = board.findViewById(R.id.tv_rank_header);
        assertEquals("恒指", header.getText().toString());
        // performClick runs the header's listener synchronously. Robolectric records the started
        // intent instead of launching it, so getNextStartedActivity returns that intent.
        header.performClick();
        Intent rank = shadowOf(main).getNextStartedActivity();
        assertEquals(QuoteRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals("恒指", rank.getStringExtra("title"));
    }

    /**
     * Ten passes of a real 50 ms sleep plus a 50 ms advance of the main looper's clock, about half
     * a second of each. This lets background answers be posted back and lets delayed main-thread
     * tasks come due.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @After
    public void tearDown() {
        // Resets the static getter so the next test class starts without this interceptor.
        RetrofitFactory.setParameterGetter(null);
    }
}
