/*
 * Drives the newsflash list (快讯) against a fake HTTP layer. answer() installs an interceptor that
 * records every url and serves newsflash requests from a per-test function; every other service
 * gets an empty list. open() hosts the fragment and idles the main looper, and list() forces a
 * fixed 1080x6000 layout so rows can be read. The three tests cover the first page with its
 * picture and 详情 taps, the refresh a minute later that asks for items newer than the newest and
 * puts them on top, and paging down from the oldest item to the "no more" footer.
 */
package com.soltetec.newstar.module.news.financialnews.realtimenews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.soltetec.newstar.module.webview.WebViewActivity;
import com.soltetec.newstar.support.utils.image.imagepreview.ImagePreviewActivity;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RealTimeFragmentTest {

    private Application app;
    /**
     * Urls of every request the interceptor saw, in order; it is a CopyOnWriteArrayList because
     * requests are added off the main thread while the test reads the list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /**
     * Builds one newsflash JSON item whose sortTimestamp is 1000 - i, so flash(0) is 1000,
     * flash(1) is 999 and flash(2) is 998, and a lower index is newer. images is pasted raw into
     * the appImageUrlList array, so pass quoted urls joined by commas, or "" for none.
     */
    static String flash(int i, String images) {
        return "{\"newsId\":\"f" + i + "\",\"title\":\"快讯" + i + "\",\"content\":\"快讯内容" + i + "\",\"showTime\":1600000000000,"
                + "\"sortTimestamp\":" + (1000 - i) + ",\"appImageUrlList\":[" + images + "]}";
    }

    /** Answers the newsflash service with what {@code answer} gives for each request's url. */
    private void answer(Function<String, String> answer) throws Exception {
        // The domains are set up and the cached APIs are forgotten first, so the fragment's
        // services are built afresh through the fake parameter getter installed next.
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            // Every url is recorded, including those of other services, so the assertions filter
            // by path or parameter.
            requests.add(url);
            // Any other service gets a successful empty list, so only the newsflash answer decides
            // what the list shows.
            String body = url.contains("/news/query/newsflash") ? answer.apply(url) : "{\"code\":1,\"data\":[]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
    }

    private RealTimeFragment open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RealTimeFragment page = RealTimeFragment.newInstance(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Idling lets the first page's result reach the adapter before the caller reads the list.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static RecyclerView list(RealTimeFragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.rv_data);
        // Exact specs with a tall 6000-pixel height make every item, footer included, a laid-out
        // child that findViewHolderForAdapterPosition and findViewById can reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // MMKV is initialised before any test opens the fragment.
        MMKV.initialize(app);
    }

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
    }

    /**
     * 快讯: the newest 20 are asked for and listed (with a footer); a tap opens an item with its
     * pictures, a picture opens the preview at its place, 详情 the news page.
     */
    @Test
    public void latestNewsListAndAPictureOpensThePreview() throws Exception {
        // The first item carries two pictures and the second none; with the footer the adapter
        // holds three items.
        answer(url -> "{\"code\":1,\"data\":[" + flash(1, "\"http://127.0.0.1/a.png\",\"http://127.0.0.1/b.png\"") + ","
                + flash(2, "") + "]}");
        RealTimeFragment page = open();

        // The first load asks upwards with a limit of 20 and no sortTimestamp, since no item
        // exists yet to start from.
        assertTrue(requests.stream().anyMatch(u -> u.contains("/news/query/newsflash") && u.contains("direction=UP")
                && u.contains("limit=20") && !u.contains("sortTimestamp")));
        RecyclerView list = list(page);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        TextView content = row.findViewById(R.id.tv_content);
        assertEquals("快讯内容1", content.getText().toString());
        // A row's pictures stay hidden until its content is tapped.
        assertEquals(View.GONE, row.findViewById(R.id.fl_image).getVisibility());

        content.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.fl_image).getVisibility());
        ViewGroup pool = row.findViewById(R.id.rv_images);
        // rv_images holds a container whose children are the picture views, so the second picture
        // is the second child of its first child.
        ViewGroup images = (ViewGroup) pool.getChildAt(0);
        assertEquals(2, images.getChildCount());
        images.getChildAt(1).performClick();
        Intent preview = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the tapped picture's index, 1, and both urls of the item.
        assertEquals(1, preview.getIntExtra("pos", -1));
        assertEquals(2, preview.getStringArrayListExtra("urls").size());

        // tv_info is the 详情 link; its click starts WebViewActivity.
        row.findViewById(R.id.tv_info).performClick();
        Intent article = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
    }

    /** A minute after the list loads, items newer than its newest one are asked for and go on top. */
    @Test
    public void aMinuteLaterNewerNewsComesOnTop() throws Exception {
        // The refresh is recognised by sortTimestamp=999, which is flash(1)'s, the newest item on
        // the first page. It is answered with flash(0), sortTimestamp 1000, which is newer still.
        answer(url -> url.contains("sortTimestamp=999") ? "{\"code\":1,\"data\":[" + flash(0, "") + "]}"
                : "{\"code\":1,\"data\":[" + flash(1, "") + "," + flash(2, "") + "]}");
        RealTimeFragment page = open();
        // Advances the looper clock by a minute so the refresh timer fires.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        // The refresh request goes out off the main thread; this polls up to 100 times, 50 ms
        // apart, until it is recorded, idling so its result can be posted.
        for (int i = 0; i < 100 && requests.stream().noneMatch(u -> u.contains("sortTimestamp=999")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle delivers a result posted after the loop's last check.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = list(page);
        // Two first-page items, the new one and the footer: the refresh adds to the list instead
        // of replacing it.
        assertEquals(4, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
        assertEquals("快讯内容0", first.getText().toString());
    }

    /** Paging down asks from the oldest item's sortTimestamp; an empty page shows the "no more" footer. */
    @Test
    public void olderPagesStartFromTheOldestItemAndAnEmptyPageEndsTheList() throws Exception {
        // Any DOWN request gets an empty page; the first load gets two items.
        answer(url -> url.contains("direction=DOWN") ? "{\"code\":1,\"data\":[]}"
                : "{\"code\":1,\"data\":[" + flash(1, "") + "," + flash(2, "") + "]}");
        RealTimeFragment page = open();
        RecyclerView list = list(page);
        assertEquals(3, list.getAdapter().getItemCount());

        // onLoadMore is called directly instead of scrolling the list to its end.
        page.onLoadMore();
        for (int i = 0; i < 100 && requests.stream().noneMatch(u -> u.contains("direction=DOWN")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // 998 is flash(2)'s sortTimestamp, the oldest item shown, so the older page starts from
        // the last row.
        assertTrue(requests.stream().anyMatch(u -> u.contains("direction=DOWN") && u.contains("sortTimestamp=998")));
        assertEquals(3, list.getAdapter().getItemCount());
        // The empty page adds nothing; the count stays at two items and the footer, which now
        // shows its no-more view.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_no_more_container).getVisibility());
    }
}
