/*
 * A Robolectric test opens the sector screen through the SECTOR route with id BK0475. Meanwhile an
 * interceptor on RetrofitFactory answers every request with one sector detail body and records the
 * URLs. The test polls until the title shows the sector name, then checks the introduction, the
 * boardId query and the single stock-pool page. It lays out that page's list to read the two rows
 * in their displayed order. The screen is destroyed at the end, and tearDown removes the
 * interceptor.
 */
package com.soltetec.newstar.module.setctor;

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
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;

import java.time.Duration;
import java.util.HashMap;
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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SectorMainActivityTest {

    /**
     * The sector route opens the sector screen, which shows the detail its service answers for that
     * sector and, on its stock pool page, the sector's stocks by the default header (涨跌幅, falling).
     */
    @Test
    public void theSectorRouteShowsTheSectorsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        List<String> requests = new CopyOnWriteArrayList<>();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            requests.add(chain.request().url().toString());
            // Every path gets this same body with code 1 and two element stocks. The second stock
            // has the larger up_down_val, +2.00% against +1.25%, which decides the row order
            // asserted below.
            String body = "{\"code\":1,\"data\":{\"code\":\"BK0475\",\"name\":\"银行\",\"introduction\":\"银行板块\","
                    + "\"elementStocks\":[{\"stock_id\":\"600000\",\"stock_name\":\"浦发银行\",\"market\":\"sh\",\"last_price\":10.5,\"up_down_val\":\"+1.25%\",\"cir_val\":123456,\"flow_val\":-5000},"
                    + "{\"stock_id\":\"600036\",\"stock_name\":\"招商银行\",\"market\":\"sh\",\"last_price\":35,\"up_down_val\":\"+2.00%\",\"cir_val\":0,\"flow_val\":0}]}}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "BK0475");
        // The id param travels through the route and must reach the request as boardId=BK0475.
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app, NavigationHelper.buildIntent(NavigationRoute.SECTOR, params, "test"));
        ActivityController<SectorMainActivity> controller = Robolectric.buildActivity(SectorMainActivity.class, intents[intents.length - 1]).setup();
        SectorMainActivity activity = controller.get();

        TextView title = activity.findViewById(R.id.tv_title);
        // Polls up to 100 times, sleeping 30 ms and advancing the main looper by 300 ms each pass,
        // until the title holds the sector name. contentEquals compares with the CharSequence
        // without converting it.
        for (int i = 0; i < 100 && !"银行".contentEquals(title.getText()); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        assertEquals("银行", title.getText().toString());
        assertEquals("银行板块", ((TextView) activity.findViewById(R.id.tv_introduction)).getText().toString());
        // The recorded URLs serve as the failure message, so a wrong request shows in the report.
        assertTrue(requests.toString(), requests.toString().contains("boardId=BK0475"));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("股票池", pager.getAdapter().getPageTitle(0).toString());
        // Idling again lets the pager's fragment create its view before findFragment's view is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((SectorPagerAdapter) pager.getAdapter()).findFragment(0).getView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // One child per element stock after the exact-size layout.
        assertEquals(2, list.getChildCount());
        // With the percent column falling, the +2.00% stock comes first and the +1.25% stock
        // second.
        assertEquals("招商银行", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("+2.00%", ((TextView) list.getChildAt(0).findViewById(R.id.tv_percent)).getText().toString());
        assertEquals("浦发银行", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // last_price 10.5 is shown with two decimals, as "10.50".
        assertEquals("10.50", ((TextView) list.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());
        // Polling ends when the screen stops.
        controller.pause().stop().destroy();
    }

    @After
    public void tearDown() {
        // Removing the getter keeps this test's answers from reaching later tests.
        RetrofitFactory.setParameterGetter(null);
    }
}
