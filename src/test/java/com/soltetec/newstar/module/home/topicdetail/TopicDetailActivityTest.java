/*
 * Covers TopicDetailActivity, the page for a single topic. Reached through the router's
 * SUBJECT_LIST route with an id, it shows the topic's name and introduction from the detail
 * service and lists the topic's news from the CLSList service. The second test answers the first
 * news request with an empty list and every later one with an article, then triggers a pull to
 * refresh and checks that the list fills and is shown. Each test installs a fake network layer
 * that records every URL into requests and answers by URL; tearDown removes it.
 */
package com.soltetec.newstar.module.home.topicdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nortevio.domain.DomainUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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
public class TopicDetailActivityTest {

    /**
     * A CopyOnWriteArrayList, because the interceptor appends from network threads while the test
     * thread streams over the list, including from inside the interceptor itself.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        // Removes the fake getter so its interceptor does not answer later tests.
        RetrofitFactory.setParameterGetter(null);
    }

    /** A topic's route (/cls_subject?id=) opens its page: the topic's name and introduction, then its news. */
    @Test
    public void topicRouteShowsTheTopicAndItsNews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV has to be initialized before any MMKV instance is used. The domain is then set up
        // and the cached APIs dropped before the fake is installed.
        MMKV.initialize(app);
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            requests.add(url);
            // The detail service returns the topic's code, name and introduction, CLSList returns
            // one article, and everything else gets an empty object.
            String body = url.contains("/subject/query/detail")
                    ? "{\"code\":1,\"data\":{\"code\":\"sub1\",\"name\":\"两会专题\",\"introduction\":\"两会要闻汇总\"}}"
                    : url.contains("/news/query/CLSList")
                    ? "{\"code\":1,\"data\":{\"newsList\":[{\"newsId\":\"t1\",\"title\":\"专题新闻一\",\"showTime\":1600000000000,\"sortTimestamp\":9}]}}"
                    : "{\"code\":1,\"data\":{}}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        HashMap<String, String> params = new HashMap<>();
        // The route's id parameter is expected to reach the news request as subject=sub1.
        params.put("id", "sub1");
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app,
                NavigationHelper.buildIntent(NavigationRoute.SUBJECT_LIST, params, "push"));
        // Only the last resolved intent is checked and launched, as the route's destination.
        Intent intent = intents[intents.length - 1];
        assertEquals(TopicDetailActivity.class.getName(), intent.getComponent().getClassName());
        TopicDetailActivity page = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Waits, up to 100 rounds of 50 ms, for the list to get an adapter with at least one row.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Both header texts come from the detail answer.
        assertEquals("两会专题", ((TextView) page.findViewById(R.id.tv_content_title)).getText().toString());
        assertEquals("两会要闻汇总", ((TextView) page.findViewById(R.id.tv_sub_title)).getText().toString());
        assertTrue(requests.stream().anyMatch(u -> u.contains("/news/query/CLSList") && u.contains("subject=sub1")));
        // An exact layout binds the first row so that findViewHolderForAdapterPosition(0) does not
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("专题新闻一", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
    }

    /** A topic whose news came back empty shows them once a pull to refresh brings them. */
    @Test
    public void aRefreshAfterAnEmptyAnswerShowsTheNews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            requests.add(url);
            // requests already includes this URL when the count runs. The first CLSList call
            // therefore counts 1 and gets an empty list, while every later call counts 2 or more
            // and gets the article.
            boolean again = url.contains("/news/query/CLSList") && requests.stream().filter(u -> u.contains("/news/query/CLSList")).count() > 1;
            String body = again
                    ? "{\"code\":1,\"data\":{\"newsList\":[{\"newsId\":\"t1\",\"title\":\"专题新闻一\",\"showTime\":1600000000000,\"sortTimestamp\":9}]}}"
                    : url.contains("/news/query/CLSList") ? "{\"code\":1,\"data\":{\"newsList\":[]}}" : "{\"code\":1,\"data\":{}}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        // Builds the intent directly with subject_code instead of going through the router.
        Intent intent = new Intent(app, TopicDetailActivity.class).putExtra("subject_code", "sub1");
        TopicDetailActivity page = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Waits until the first news request has gone out.
        for (int i = 0; i < 100 && requests.stream().noneMatch(u -> u.contains("/news/query/CLSList")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An extra sleep and idle let the empty first answer be handled before the refresh starts.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        ((SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoRefresh();
        // autoRefresh is expected to send a second CLSList request, which the fake answers with
        // the article.
        BaseQuickAdapter<?, ?> news = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Polls up to 100 rounds of 50 ms for the refreshed data to reach the adapter.
        for (int i = 0; i < 100 && news.getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, news.getData().size());
        // isShown is true only when the list and every one of its ancestors are visible and
        // attached to a window.
        assertTrue(list.isShown());
    }
}
