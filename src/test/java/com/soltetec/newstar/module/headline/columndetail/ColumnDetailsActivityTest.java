/*
 * Opens ColumnDetailsActivity the way the app does, by resolving the column route with id col1
 * through NavigationRouter. An interceptor records the URLs and answers the column-detail and
 * top-news services. The first test waits for the header name and the news list, then forces a
 * layout to read the first row's title. The second test makes the column detail fail and checks
 * that a tap on the header leaves the activity open. Each test does its own environment setup
 * (MMKV, domain config, cached APIs, interceptor), and tearDown only removes the interceptor.
 */
package com.soltetec.newstar.module.headline.columndetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;
import com.tencent.mmkv.MMKV;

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

@RunWith(RobolectricTestRunner.class)
public class ColumnDetailsActivityTest {

    /**
     * Written by the interceptor and read by the assertions; the copy-on-write list allows reads
     * while another thread adds.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
    }

    /** A column's route (/column?id=) opens its page: the column's author header, then its news list. */
    @Test
    public void columnRouteShowsTheColumnAndItsNews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV must be initialized before any code reads preferences stored through it.
        MMKV.initialize(app);
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            requests.add(url);
            // The column-detail service returns the column col1. Top news returns one article.
            // Every other URL gets code 1 with an empty data object.
            String body = url.contains("/column/query/detailByToken")
                    ? "{\"code\":1,\"data\":{\"id\":\"col1\",\"name\":\"早盘必读\",\"description\":\"每日开盘前\"}}"
                    : url.contains("/news/query/topNews")
                    ? "{\"code\":1,\"data\":[{\"newsId\":\"n1\",\"title\":\"栏目文章一\",\"showTime\":1600000000000,\"sortTimestamp\":9}]}"
                    : "{\"code\":1,\"data\":{}}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        HashMap<String, String> params = new HashMap<>();
        params.put("id", "col1");
        // The router can resolve a route into several intents. The last one is the screen the
        // route opens, and the test starts only that one.
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app,
                NavigationHelper.buildIntent(NavigationRoute.COLUMN_DETAIL, params, "push"));
        Intent intent = intents[intents.length - 1];
        assertEquals(ColumnDetailsActivity.class.getName(), intent.getComponent().getClassName());
        ColumnDetailsActivity page = Robolectric.buildActivity(ColumnDetailsActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_news);
        // Polls up to 100 times 50 ms until the adapter exists, has items and the header name is
        // filled. idle() runs only tasks that are due now and does not move the clock.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0
                || ((TextView) page.findViewById(R.id.tv_name_top)).getText().length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("早盘必读", ((TextView) page.findViewById(R.id.tv_name_top)).getText().toString());
        // The column id from the route must reach the top-news request.
        assertTrue(requests.stream().anyMatch(u -> u.contains("/news/query/topNews") && u.contains("col1")));
        // Under Robolectric a RecyclerView has no children until it is measured and laid out. An
        // exact 1080×3000 lets row 0 be bound, so findViewHolderForAdapterPosition(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("栏目文章一", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    /** When the column's author cannot be loaded, a tap on the header does nothing. */
    @Test
    public void aTapOnTheHeaderWithoutAnAuthorDoesNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            requests.add(url);
            // Code 0 with a message makes the column-detail call fail. Every other service answers
            // with an empty list.
            String body = url.contains("/column/query/detailByToken") ? "{\"code\":0,\"msg\":\"error\"}" : "{\"code\":1,\"data\":[]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        HashMap<String, String> params = new HashMap<>();
        params.put("id", "col1");
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app,
                NavigationHelper.buildIntent(NavigationRoute.COLUMN_DETAIL, params, "push"));
        ColumnDetailsActivity page = Robolectric.buildActivity(ColumnDetailsActivity.class, intents[intents.length - 1]).setup().get();
        // The wait is a fixed 20 rounds (about one second) instead of a condition, because a
        // failed load leaves nothing on screen to wait for.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Confirms that the detail request was sent, so the failure path ran before the tap.
        assertTrue(requests.stream().anyMatch(u -> u.contains("/column/query/detailByToken")));

        // With no author there is no dialog to open; the tap must not throw.
        page.findViewById(R.id.ll_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is still open, which shows that the click did not finish it.
        assertFalse(page.isFinishing());
    }
}
