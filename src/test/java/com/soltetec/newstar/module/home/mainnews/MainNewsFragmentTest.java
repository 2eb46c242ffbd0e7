/*
 * Robolectric tests for the main news page: the banner header, the article rows with a column row
 * put in among them, row clicks opening the article or topic page, an unknown item kind shown as
 * an article, and the view rebuilt after detach and attach. Static helpers are shared by the
 * tests. news builds one article's JSON, answer installs a fake server that records URLs and
 * answers by path ending, open shows the page in a host activity, and list lays the list out so
 * its rows have view holders. setUp starts MMKV before each test, and tearDown removes the fake
 * server.
 */
package com.soltetec.newstar.module.home.mainnews;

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
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.home.topicdetail.TopicDetailActivity;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.soltetec.newstar.module.webview.WebViewActivity;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;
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
public class MainNewsFragmentTest {

    private Application app;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /**
     * Builds one article's JSON. For example, news(1, 3) gives id n1, title 要闻1, sortTimestamp 999
     * (1000 minus 1), hitCount 3 and baseHitCount 1000.
     */
    static String news(int i, int dateType) {
        return "{\"newsId\":\"n" + i + "\",\"newsTitle\":\"要闻" + i + "\",\"dateType\":" + dateType
                + ",\"source\":\"新华社\",\"showTime\":1600000000000,\"sortTimestamp\":" + (1000 - i)
                + ",\"hitCount\":3,\"baseHitCount\":1000,\"columnBeans\":[{\"code\":\"c1\",\"name\":\"财经\"}]}";
    }

    /** Answers the 资讯 services: the banner, the main list (as given) and the columns strip. */
    static void answer(Application app, List<String> requests, String mainNewsBody) throws Exception {
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            requests.add(url);
            String path = chain.request().url().encodedPath();
            String body = path.endsWith("/news/query/importNewsList") ? mainNewsBody
                    : path.endsWith("/news/query/topNews")
                    ? "{\"code\":1,\"data\":[{\"newsId\":\"t1\",\"title\":\"头条一\",\"appImageUrlList\":[],\"attribute\":{}},"
                    + "{\"newsId\":\"t2\",\"title\":\"头条二\",\"appImageUrlList\":[],\"attribute\":{}}]}"
                    : path.endsWith("/news/query/themeHitList")
                    ? "{\"code\":1,\"data\":[{\"code\":\"col1\",\"name\":\"田彩专栏\"}]}"
                    : "{\"code\":1,\"data\":{}}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
    }

    /**
     * One idle after the commit runs the main-thread work the fragment posted on creation. Network
     * answers may still arrive later.
     */
    static MainNewsFragment open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainNewsFragment page = new MainNewsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Measured at exactly 1080 by 6000 so that every row of these short lists is laid out and
     * findViewHolderForAdapterPosition finds it. It is called again after data changes to lay the
     * rows out anew.
     */
    static RecyclerView list(MainNewsFragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Started before any test opens the page.
        MMKV.initialize(app);
    }

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
    }

    /**
     * 资讯: the banner, the articles with a column put in after the fourth, the columns strip; an
     * article opens its web page, the column's header its topic page.
     */
    @Test
    public void articlesAndColumnsShowAndOpenTheirPages() throws Exception {
        StringBuilder list = new StringBuilder();
        // Five articles, n1 to n5, joined with commas. The answer then adds one subject with one
        // article of its own.
        for (int i = 1; i <= 5; i++) list.append(i > 1 ? "," : "").append(news(i, 3));
        answer(app, requests, "{\"code\":1,\"data\":{\"newsList\":[" + list + "],\"subjectList\":[{\"type\":102,\"name\":\"两会专题\","
                + "\"code\":\"sub1\",\"themeDetailList\":[" + news(9, 3) + "]}]}}");
        MainNewsFragment page = open();
        MainNewsMultiAdapter adapter = (MainNewsMultiAdapter) list(page).getAdapter();
        // Polls until the main list answer has filled the adapter, for up to 100 rounds of 50 ms.
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Six items, the five articles plus the column, which sits at data index 4, right after
        // the fourth article.
        assertEquals(6, adapter.getData().size());
        assertEquals(MainNewsItem.TYPE_NEWS_SPECIAL_COLUMN, adapter.getData().get(4).getItemType());
        // The first request asks for page 1.
        assertTrue(requests.stream().anyMatch(u -> u.contains("/news/query/importNewsList") && u.contains("pageNo=1")));

        RecyclerView recycler = list(page);
        // the header (banner and columns strip) is row 0, the first article row 1
        View header = recycler.findViewHolderForAdapterPosition(0).itemView;
        ViewGroup dots = header.findViewById(R.id.page_indicator);
        // The banner's dots are added after the top news arrives, so the test waits for them.
        for (int i = 0; i < 100 && dots.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the banner shows the two top news, a dot each", 2, dots.getChildCount());
        assertTrue(header.findViewById(R.id.parent_view_pager).isShown());
        // Adapter position 1 is data item 0, since the header takes position 0.
        View first = recycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("要闻1", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // 1003 matches hitCount 3 plus baseHitCount 1000 from news.
        assertEquals("1003阅", ((TextView) first.findViewById(R.id.tv_read_num)).getText().toString());
        first.findViewById(R.id.cl_news_container).performClick();
        Intent article = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        // After the click, the first article is marked read in the adapter's data.
        assertTrue(adapter.getData().get(0).getNewsInfo().isRead());

        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView again = list(page);
        // The column is data index 4, so adapter position 5, after a fresh layout.
        View column = again.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("两会专题", ((TextView) column.findViewById(R.id.tv_column_name)).getText().toString());
        column.findViewById(R.id.layout_top).performClick();
        Intent topic = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        // The topic page gets the subject's code under subject_code.
        assertEquals("sub1", topic.getStringExtra("subject_code"));
    }

    /** A page of fewer than four articles still shows them, the column after the last. */
    @Test
    public void fewArticlesWithAColumnStillShow() throws Exception {
        // Only two articles, fewer than four, so the column must still follow them.
        answer(app, requests, "{\"code\":1,\"data\":{\"newsList\":[" + news(1, 3) + "," + news(2, 3) + "],\"subjectList\":[{\"type\":102,"
                + "\"name\":\"两会专题\",\"code\":\"sub1\",\"themeDetailList\":[" + news(9, 3) + "]}]}}");
        MainNewsFragment page = open();
        MainNewsMultiAdapter adapter = (MainNewsMultiAdapter) list(page).getAdapter();
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Three items: the two articles and the column at data index 2.
        assertEquals(3, adapter.getData().size());
        assertEquals(MainNewsItem.TYPE_NEWS_SPECIAL_COLUMN, adapter.getData().get(2).getItemType());
    }

    /** A news item of a kind the list has no own row for shows as a plain article, not a crash. */
    @Test
    public void anItemOfAnotherKindShowsAsAnArticle() throws Exception {
        // The second article has dateType 7 instead of 3, the kind used elsewhere.
        answer(app, requests, "{\"code\":1,\"data\":{\"newsList\":[" + news(1, 3) + "," + news(2, 7) + "]}}");
        MainNewsFragment page = open();
        MainNewsMultiAdapter adapter = (MainNewsMultiAdapter) list(page).getAdapter();
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Position 2 is the second data item, which must still show its title in the article
        // layout.
        View other = list(page).findViewHolderForAdapterPosition(2).itemView;
        assertEquals("要闻2", ((TextView) other.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The page's view made again (the page detached and attached) shows the articles again. */
    @Test
    public void theViewMadeAgainShowsTheArticles() throws Exception {
        answer(app, requests, "{\"code\":1,\"data\":{\"newsList\":[" + news(1, 3) + "]}}");
        MainNewsFragment page = open();
        // Detaching and attaching again destroys the fragment's view and builds a new one, which
        // must load and show the articles again.
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        // The adapter is taken from the new view, after the reattach.
        MainNewsMultiAdapter adapter = (MainNewsMultiAdapter) list(page).getAdapter();
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The single article from the answer is shown.
        assertEquals(1, adapter.getData().size());
    }
}
