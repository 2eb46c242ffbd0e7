/*
 * Robolectric tests for a publisher's home page and its posts list, both served by a fake server
 * that records every URL in requests and picks a canned JSON answer by URL substring. The first
 * test resolves the people route to the home activity, waits for the author header, checks the
 * tabs and the first tab's post request, then taps follow and waits for the label to change. The
 * second test hosts the posts fragment alone, checks the first page of ten posts, then asks for
 * more and checks that the next request carries the last post's timestamp. idleUntil is the shared
 * wait, and tearDown removes the fake server after each test.
 */
package com.soltetec.newstar.module.headline.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
public class PublisherHomeActivityTest {

    /**
     * Written by the fake server's handler and read by the polling test thread, so a thread-safe
     * list is used.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
    }

    /**
     * Up to 100 rounds of a 50 ms real sleep plus 100 ms of main-looper clock. It gives up after
     * about 5 s without failing, leaving the next assertion to report the failure.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // The clock moves so that a layout pass (the posts' pager) runs.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /** A publisher's route (/people?id=) opens the home: the author's header and the tabs of the author's posts; 立即关注 follows the author. */
    @Test
    public void publisherRouteShowsTheAuthorAndFollows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            requests.add(url);
            // The author detail answer gives t1 as not followed, the posts list gives one post by
            // t1, the follow call returns t1 as followed (isConcern 1), and any other URL gets an
            // empty data list.
            String body = url.contains("/author/detailByToken")
                    ? "{\"code\":1,\"data\":{\"id\":\"t1\",\"name\":\"王老师\",\"introduction\":\"十年投顾\",\"concernCount\":12,\"isConcern\":0}}"
                    : url.contains("viewpoint/and/news/list")
                    ? "{\"code\":1,\"data\":[{\"id\":\"v1\",\"contentType\":0,\"createTime\":300,\"creatorCode\":\"t1\","
                    + "\"creator\":{\"nickName\":\"王老师\"},\"newsBean\":{\"title\":\"第一条\",\"content\":\"观点内容\"}}]}"
                    : url.contains("/concern/userConcern")
                    ? "{\"code\":1,\"data\":{\"id\":\"t1\",\"name\":\"王老师\",\"isConcern\":1}}"
                    : "{\"code\":1,\"data\":[]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        HashMap<String, String> params = new HashMap<>();
        params.put("id", "t1");
        // The route is built with id t1. The router may resolve it to several intents, and the
        // last one is the page actually opened.
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app,
                NavigationHelper.buildIntent(NavigationRoute.PEOPLE, params, "push"));
        Intent intent = intents[intents.length - 1];
        assertEquals(PublisherHomeActivity.class.getName(), intent.getComponent().getClassName());
        PublisherHomeActivity page = Robolectric.buildActivity(PublisherHomeActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.tv_name);
        // The name is filled only after the author detail answer arrives, so the test waits for
        // non-empty text.
        idleUntil(() -> name.getText().length() > 0);

        assertEquals("王老师", name.getText().toString());
        assertTrue(requests.stream().anyMatch(u -> u.contains("/author/detailByToken") && u.contains("id=t1")));
        androidx.viewpager.widget.ViewPager pager = page.findViewById(R.id.publisher_view_pager);
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        // Four tabs in all, the first titled 全部.
        assertEquals(4, pager.getAdapter().getCount());
        // The activity's own pager, laid out below the header, loads the first tab's posts.
        idleUntil(() -> requests.stream().anyMatch(u -> u.contains("viewpoint/and/news/list")));
        // The first tab's request names the author through createCodes=t1.
        assertTrue(requests.stream().anyMatch(u -> u.contains("viewpoint/and/news/list") && u.contains("createCodes=t1")));
        TextView follow = page.findViewById(R.id.tv_focus);
        // The label reads 立即关注 because the detail answer had isConcern 0.
        assertEquals("立即关注", follow.getText().toString());

        follow.performClick();
        idleUntil(() -> "已关注".contentEquals(follow.getText()));
        // The follow request carries the author as code=t1 with refType=0. Its answer of isConcern
        // 1 turns the label into 已关注.
        assertTrue(requests.stream().anyMatch(u -> u.contains("/concern/userConcern") && u.contains("code=t1") && u.contains("refType=0")));
        assertEquals("已关注", follow.getText().toString());
    }

    /** The author's posts show the first page, and scrolling to its end asks for the page after its last post. */
    @Test
    public void thePostsListShowsItsPagesOneAfterTheOther() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            requests.add(url);
            StringBuilder body = new StringBuilder("{\"code\":1,\"data\":[");
            // Only the author news list gets posts; every other URL gets an empty data array.
            if (url.contains("/author/news/list")) {
                // Ten posts, stamped 1000 down to 991; the page after them has one post.
                int count = url.contains("sortTimestamp=") ? 1 : 10;
                // The later page starts at 990, one below the first page's last stamp of 991, so
                // the single extra post is n990.
                int first = url.contains("sortTimestamp=") ? 990 : 1000;
                for (int i = 0; i < count; i++) {
                    body.append(i == 0 ? "" : ",").append("{\"newsId\":\"n").append(first - i).append("\",\"title\":\"文章\",\"sortTimestamp\":")
                            .append(first - i).append(",\"attribute\":{\"dataType\":\"3\"}}");
                }
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body.append("]}").toString())).build();
        }));
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.sina.ggt.httpprovider.data.RecommendAuthor author = new com.sina.ggt.httpprovider.data.RecommendAuthor();
        author.id = "t1";
        android.os.Bundle args = new android.os.Bundle();
        // The fragment reads the author under "author" and the content types under "type", here
        // "3,4".
        args.putParcelable("author", author);
        args.putString("type", "3,4");
        PublisherMomentFragment posts = new PublisherMomentFragment();
        posts.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, posts).commitNow();
        androidx.recyclerview.widget.RecyclerView list = posts.requireView().findViewById(R.id.recycler_view);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        // Ten rows are expected, n1000 down to n991, from the first answer.
        idleUntil(() -> adapter.getData().size() == 10);
        assertEquals(10, adapter.getData().size());

        // Called directly, as a scroll to the end would. The request must carry sortTimestamp=991,
        // the last post's stamp, with direction=DOWN, and the one post in the answer brings the
        // list to 11.
        posts.onLoadMoreRequested();
        idleUntil(() -> adapter.getData().size() == 11);
        assertTrue(requests.stream().anyMatch(u -> u.contains("/author/news/list") && u.contains("sortTimestamp=991") && u.contains("direction=DOWN")));
        assertEquals(11, adapter.getData().size());
    }
}
