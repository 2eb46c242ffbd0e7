package com.soltetec.newstar.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.provider.event.TabSelectEvent;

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
     * and 行情 with its market pages once the tab event asks for it.
     */
    @Test
    public void theQuoteTabShowsTheWatchlistAndTheMarketPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            System.out.println("request " + chain.request().url().encodedPath());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":1,\"data\":[]}")).build();
        }));

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 3)).setup().get();
        Fragment quote = main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        assertTrue(quote instanceof OptionalAndQuoteFragment && !quote.isHidden());
        CommonTabLayout children = quote.requireView().findViewById(R.id.optional_quote_tab_layout);
        assertEquals("自选", children.getTitleView(0).getText().toString());
        assertEquals("行情", children.getTitleView(1).getText().toString());
        idle();

        SlidingTabLayout groups = quote.requireView().findViewById(R.id.tab_layout_optional);
        assertEquals("全部", groups.getTitleView(0).getText().toString());
        assertEquals(1, ((ViewPager) quote.requireView().findViewById(R.id.view_pager_optional)).getCurrentItem());

        TabSelectEvent.openQuoteTab();
        idle();
        ViewPager pages = quote.requireView().findViewById(R.id.view_page);
        assertEquals(1, pages.getCurrentItem());
        SlidingTabLayout markets = quote.requireView().findViewById(R.id.tab_layout);
        assertEquals("沪深", markets.getTitleView(0).getText().toString());
        assertEquals("股指", markets.getTitleView(6).getText().toString());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
    }
}
