/*
 * On the 行情 tab's 板块 board, the test clicks the fund flow header and checks that FundFlowActivity
 * opens on its 行业 page, listing the plates the rank service returned. The interceptor answers the
 * finance rank path with six identical industry plates and the other plate paths with empty lists,
 * so only the industry rows carry data. The view lookups have to follow the order in which the
 * main screen, the quote pager, the board pager and the board's chart list become available.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow;

import static org.junit.Assert.assertEquals;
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

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.provider.event.TabSelectEvent;

import java.time.Duration;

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
public class FundFlowActivityTest {

    /** The 板块 board's fund flow header opens the fund flow pages at 行业, which lists the industry plates its service answers. */
    @Test
    public void theFundFlowHeaderOpensThePlatesFundFlow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            Request request = chain.request();
            // This is the default empty success body for every path that is not matched below.
            String body = "{\"code\":1,\"data\":[]}";
            if (request.url().encodedPath().endsWith("/queryPlateFinanceRank")) {
                StringBuilder plates = new StringBuilder();
                // Each of the six names gets the same figures and code. A comma is written only
                // before the second and later entries, so the array stays valid JSON.
                for (String name : new String[]{"银行", "医药", "煤炭", "钢铁", "地产", "电力"}) {
                    // A NetMainIn of 250000000 divided by 10^8 gives 2.50亿, and a MainIn of 30000
                    // divided by 10^4 gives 3.00万. The assertions at the end expect both of these.
                    plates.append(plates.length() == 0 ? "" : ",").append("{\"NetMainIn\":250000000,\"MainIn\":30000,"
                            + "\"SecurityCode\":\"BK0475\",\"SecurityName\":\"").append(name).append("\"}");
                }
                body = "{\"code\":0,\"data\":{\"IndustryPlate\":[" + plates + "]}}";
            } else if (request.url().encodedPath().endsWith("/plateRank")) {
                body = "{\"code\":0,\"data\":{\"Datas\":[]}}";
            } else if (request.url().encodedPath().endsWith("/cloudPlateRank")) {
                body = "{\"datas\":[]}";
            }
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 3)).setup().get();
        idle();
        // Posting this selection moves the quote tab to its board at index 2. The idle calls on
        // both sides let the tab exist first and then react.
        TabSelectEvent.postTabSelection(TabSelectEvent.TabKind.QUOTE.value, TabSelectEvent.MarketBoard.BANK.code);
        idle();
        Fragment quote = main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        ViewPager pages = quote.requireView().findViewById(R.id.view_page);
        // Page 1 of the quote pager is the quote list, which holds the board pager.
        Fragment quoteList = (Fragment) pages.getAdapter().instantiateItem(pages, 1);
        ViewPager boards = quoteList.requireView().findViewById(R.id.view_pager);
        Fragment board = (Fragment) boards.getAdapter().instantiateItem(boards, 2);
        idle();
        // The chart list is measured and laid out so that its rows exist. The rank header searched
        // for next is then the first one in the container's view tree.
        ViewGroup charts = board.requireView().findViewById(R.id.ll_chart_container);
        RecyclerView financePages = charts.findViewById(R.id.recycler_view);
        financePages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        financePages.layout(0, 0, 1080, 600);
        charts.findViewById(R.id.tv_rank_header).performClick();
        // Robolectric only records the intent on click, so the fund flow activity is built from
        // that intent by hand.
        Intent started = shadowOf(main).getNextStartedActivity();

        FundFlowActivity fundFlow = Robolectric.buildActivity(FundFlowActivity.class, started).setup().get();
        idle();
        ViewPager plates = fundFlow.findViewById(R.id.view_pager);
        // The pages open at index 0, which is titled 行业.
        assertEquals(0, plates.getCurrentItem());
        assertEquals("行业", plates.getAdapter().getPageTitle(0).toString());
        Fragment industry = (Fragment) plates.getAdapter().instantiateItem(plates, 0);
        RecyclerView rows = industry.requireView().findViewById(R.id.recycler_view_optional_news);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // The six plates answered yield seven adapter items, and child 0 is the first plate row,
        // 银行.
        assertEquals(7, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        assertEquals("银行", ((TextView) first.findViewById(R.id.stock_name_tv)).getText().toString());
        assertEquals("2.50亿", ((TextView) first.findViewById(R.id.stock_main_net_inflow_tv)).getText().toString());
        assertEquals("3.00万", ((TextView) first.findViewById(R.id.stock_main_inflow_tv)).getText().toString());
    }

    /**
     * Each round sleeps 50 ms in real time, then runs 50 ms of the main looper. Over ten rounds
     * that is about half a second.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @After
    public void tearDown() {
        // Clearing the fake getter stops later tests from seeing this interceptor.
        RetrofitFactory.setParameterGetter(null);
    }
}
