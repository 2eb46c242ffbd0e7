/*
 * Resolves the cloud map route into intents, starts the last one as StockCloudActivity, and checks
 * that its 行业 page requests plate type 1. A tap on the plate map then opens
 * StockCloudDetailActivity for 银行, and that activity requests the plate's stocks by its PlateEi.
 * The interceptor keeps each request as its path plus its body, so the test can check which
 * parameters were sent. It answers two plates and a single stock. The intents captured from each
 * activity are started by hand.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.detail.StockCloudDetailActivity;
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.MapLayoutView;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

@RunWith(RobolectricTestRunner.class)
public class StockCloudActivityTest {

    /** The cloud map route opens the plates' map at 行业; a plate's box opens that plate's map of its stocks. */
    @Test
    public void theCloudRouteShowsThePlatesAndAPlateOpensItsStocks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // Each entry is the encoded path, then a space, then the request body as UTF-8.
        List<String> requests = new ArrayList<>();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            Request request = chain.request();
            Buffer sent = new Buffer();
            // Requests without a body add only their path and a trailing space.
            if (request.body() != null) request.body().writeTo(sent);
            requests.add(request.url().encodedPath() + " " + sent.readUtf8());
            // The cloud services use "errorCode" and "datas". This default gives an empty list for
            // any path not matched below.
            String body = "{\"errorCode\":0,\"datas\":[]}";
            if (request.url().encodedPath().endsWith("/cloud/plate/rank")) {
                // Two plates with shares of 0.6 and 0.4, carrying PlateEi 77 and 78.
                body = "{\"errorCode\":0,\"datas\":[{\"PlateEi\":77,\"PlateCode\":\"BK0475\",\"PlateName\":\"银行\",\"Proportion\":0.6,\"PlateRate\":0},"
                        + "{\"PlateEi\":78,\"PlateCode\":\"BK0476\",\"PlateName\":\"煤炭\",\"Proportion\":0.4,\"PlateRate\":0}]}";
            } else if (request.url().encodedPath().endsWith("/cloud/plate/detail/rank")) {
                body = "{\"errorCode\":0,\"datas\":[{\"SecurityCode\":\"SH600036\",\"SecurityName\":\"招商银行\",\"Proportion\":1,\"Rate\":0}]}";
            }
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        Intent route = NavigationHelper.buildIntent(NavigationRoute.INDEX_CLOUD_MAP, null, "test");
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app, route);
        // The route may resolve into several intents, and the last one is the cloud activity.
        StockCloudActivity cloud = Robolectric.buildActivity(StockCloudActivity.class, intents[intents.length - 1]).setup().get();
        idle();
        ViewPager pages = cloud.findViewById(R.id.view_pager);
        assertEquals(0, pages.getCurrentItem());
        Fragment industry = (Fragment) pages.getAdapter().instantiateItem(pages, 0);
        // The 行业 page must send "PlateType":1 in the body of its plate rank request.
        assertTrue(requests.stream().anyMatch(r -> r.contains("/cloud/plate/rank") && r.contains("\"PlateType\":1")));
        ViewGroup map = industry.requireView().findViewById(R.id.treemap_container);
        // The first child of the container is the map view that the plates are drawn into.
        MapLayoutView plates = (MapLayoutView) map.getChildAt(0);
        // A fixed 1000 by 600 size gives the boxes their bounds. The tap at (100,100) is near the
        // top-left corner, which the assertions below expect to fall in the 银行 box.
        plates.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        plates.layout(0, 0, 1000, 600);
        long now = SystemClock.uptimeMillis();
        // A DOWN followed by an UP at the same point and time is a tap.
        plates.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        plates.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100, 0));
        Intent started = shadowOf(cloud).getNextStartedActivity();
        assertEquals(StockCloudDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("银行", started.getStringExtra("key_title_name"));
        // The plate's PlateEi of 77 travels with the intent as "key_plat_ei". The default 0 would
        // show that it was missing.
        assertEquals(77, started.getIntExtra("key_plat_ei", 0));

        StockCloudDetailActivity detail = Robolectric.buildActivity(StockCloudDetailActivity.class, started).setup().get();
        idle();
        // The detail screen requests its stocks using the PlateEi it was given.
        assertTrue(requests.stream().anyMatch(r -> r.contains("/cloud/plate/detail/rank") && r.contains("\"PlateEi\":77")));
        ViewGroup stocks = detail.findViewById(R.id.treemap_container);
        // The one stock answered gives one child in the map container.
        assertEquals(1, stocks.getChildCount());
    }

    /**
     * Each round sleeps 50 ms in real time, then runs 50 ms of the main looper. Ten rounds make
     * about half a second.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @After
    public void tearDown() {
        // Clearing the fake getter stops later tests from reaching this interceptor.
        RetrofitFactory.setParameterGetter(null);
    }
}
