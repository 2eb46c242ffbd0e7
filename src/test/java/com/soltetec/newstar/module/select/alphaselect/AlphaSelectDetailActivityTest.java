/*
 * A Robolectric test follows an app link from the main screen to the AI pool detail screen with a
 * signed-in user. An interceptor on RetrofitFactory records every URL in asked. It answers
 * /stock/selectA/one with a pool of 25 generated stocks and every other path with a bare code 0.
 * The test drains the intents the main screen started and builds the detail screen from the one
 * aimed at AlphaSelectDetailActivity. It waits for the adapter to fill, then scrolls to the end to
 * load the rest. tearDown removes the interceptor and signs the user out.
 */
package com.soltetec.newstar.module.select.alphaselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.provider.navigation.NavigationHelper;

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
public class AlphaSelectDetailActivityTest {

    /**
     * Written on the request thread and read on the test thread, hence a copy-on-write list.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    /**
     * A signed-in user opens an AI pool from its link (route /aiChoose, as pushes and banners
     * open it): the detail screen asks for that pool, names it, lists its first 20 stocks and the
     * other 5 on scrolling to the end.
     */
    @Test
    public void anAiPoolOpensItsStocksAndLoadsMore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        StringBuilder stocks = new StringBuilder();
        // Builds 25 entries: symbols run from 600010 (i=0) to 600034 (i=24), names carry their
        // index, and inTime falls by 1000 per index, so entry 0 has the largest inTime.
        for (int i = 0; i < 25; i++) {
            stocks.append(i == 0 ? "" : ",").append("{\"market\":\"sh\",\"exchange\":\"XSHG\",\"inst\":\"6000").append(10 + i)
                    .append("\",\"name\":\"股票").append(i).append("\",\"upDownVal\":\"1.00%\",\"upDownFloatVal\":1.0,\"inTime\":")
                    .append(1600000000000L - i * 1000L).append(",\"price\":\"10.00\"}");
        }
        // The same body answers every pool request; the test expects 20 rows at first and 25 after
        // scrolling.
        String poolDetail = "{\"code\":0,\"data\":{\"code\":\"jsm\",\"stockPoolName\":\"技术面精选\",\"strategyDesc\":\"量价共振\","
                + "\"labels\":[],\"noTime\":1,\"stocks\":[" + stocks + "]}}";
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            asked.add(chain.request().url().toString());
            String body = chain.request().url().encodedPath().endsWith("/stock/selectA/one") ? poolDetail : "{\"code\":0}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        User user = new User();
        user.token = "tk";
        // Saving a user with a token signs in before the link is followed, which the scenario
        // needs.
        UserHelper.getInstance().saveUser(user, false);

        org.robolectric.android.controller.ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        // The link's id=jsm must reach the pool request as rateType=jsm, asserted below; "push" is
        // passed as the source.
        NavigationHelper.navigateTo(main, "app://open/aiChoose?id=jsm", "push");
        // The main screen (on its home tab) goes behind the screen it opens.
        mainScreen.pause().stop();
        Intent opened = null;
        // The main screen may start several activities. All of them are drained, and the last one
        // for AlphaSelectDetailActivity is kept; if none matches, opened stays null and the next
        // line throws.
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            if (next.getComponent().getClassName().equals(AlphaSelectDetailActivity.class.getName())) {
                opened = next;
            }
        }
        // TYPE 1 in the intent matches the type=1 query asserted on the pool request.
        assertEquals(1, opened.getIntExtra("TYPE", 0));
        AlphaSelectDetailActivity detail = Robolectric.buildActivity(AlphaSelectDetailActivity.class, opened).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        AlphaSelectDetailAdapter adapter = (AlphaSelectDetailAdapter) list.getAdapter();
        // Waits up to about 5 s, sleeping 50 ms for the request thread and idling the main looper
        // so the answer reaches the adapter.
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(asked.stream().anyMatch(url -> url.contains("/stock/selectA/one?rateType=jsm&type=1")));
        assertEquals("技术面精选", ((TextView) detail.findViewById(R.id.selecttab_title)).getText().toString());
        assertEquals(20, adapter.getData().size());
        // Exact 1080 by 1920 specs give the list a real size so it binds rows for getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("股票0", ((TextView) list.getChildAt(0).findViewById(R.id.tv_stock_name)).getText().toString());

        // Scrolling to the last item, laying out again and idling lets the load-more path run,
        // taking the row count from 20 to 25.
        list.scrollToPosition(adapter.getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, adapter.getData().size());
    }

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
        // The user saved during the test is signed out so later tests start signed out.
        UserHelper.getInstance().logout();
    }
}
