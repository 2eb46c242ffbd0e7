/*
 * Drives the stock bar screens under Robolectric against a fake network. An interceptor, installed
 * before each test, records every request as its URL plus its body. It answers with canned JSON
 * chosen by a fragment of the URL. Tests open the posts list fragment, the post detail activity
 * and the post writer, then click through them. They check both the rendered rows and what was
 * sent, read back from the recorded requests. Answers arrive asynchronously, so each test polls
 * with waitFor before reading views, and the global getter is put back after each test.
 */
package com.soltetec.newstar.module.quote.stockbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.Stock;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.soltetec.newstar.module.quote.stockbar.post.PostActivity;
import com.soltetec.newstar.module.quote.stockbar.postdetail.StockBarPointDetailActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stock bar of a stock: its posts (StockBarFragment, hosted here as the detail pager would host
 * it), a post's detail with its comments and the reply, and writing a post.
 */
@RunWith(RobolectricTestRunner.class)
public class StockBarTest {

    /**
     * Each entry is "url body", in the order the requests were made. It is a copy-on-write list so
     * the interceptor can add to it while the test thread iterates it in request().
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private Application app;

    @Before
    public void answerTheServices() throws Exception {
        // The application must be initialised before the fake parameter getter below is built from
        // it.
        app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // Runs before the getter is swapped so that the calls in this test are built anew rather
        // than taken from an earlier test.
        LoginActivityTest.forgetCachedApis();
        // Every call of the tests goes through this chain lambda, so no request leaves the
        // process.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            Request request = chain.request();
            String url = request.url().toString();
            Buffer body = new Buffer();
            // GET requests have no body. POST bodies, both form-encoded and JSON, are copied into
            // a buffer so they can be logged as UTF-8 text.
            if (request.body() != null) request.body().writeTo(body);
            requests.add(url + " " + body.readUtf8());
            // This is the fallback for any URL that no branch below matches: code 1 with an empty
            // data array.
            String answer = "{\"code\":1,\"data\":[]}";
            if (url.contains("stockbar/list")) {
                // The list answer holds two posts, n1 then n2, which the list test expects in that
                // row order.
                answer = "{\"code\":0,\"data\":[" + post("n1", "茅台要涨") + "," + post("n2", "继续持有") + "]}";
            } else if (url.contains("publish/stockbar")) {
                answer = "{\"code\":1,\"data\":\"ok\"}";
            } else if (url.contains("reviews/android")) {
                answer = "{\"code\":1,\"data\":{}}";
            } else if (url.contains("stockbar/detail")) {
                // The detail answer is post n2 with reviewCount 2, which the detail test expects
                // in its comment header.
                answer = "{\"code\":1,\"data\":" + post("n2", "继续持有") + "}";
            } else if (url.contains("stockbar/review/list")) {
                // There is one comment, whose reviewId r1 differs from its author's userCode u9.
                // The reply test relies on that difference to show which id is sent as parentId.
                answer = "{\"code\":1,\"data\":[{\"reviewId\":\"r1\",\"reviewContext\":\"同意\",\"userCode\":\"u9\","
                        + "\"reviewCeator\":{\"nickName\":\"老王\",\"userCode\":\"u9\"},\"supportCount\":3,\"type\":2}]}";
            }
            // Every answer has HTTP status 200. Only the JSON code field and the data vary between
            // paths.
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), answer)).build();
        }));
    }

    /**
     * Builds one post's JSON. The id is "p" plus newsId, so post("n2", ...) gives id pn2.
     * reviewCount 2 and supportCount 5 are the same for every post.
     */
    private static String post(String newsId, String title) {
        return "{\"newsId\":\"" + newsId + "\",\"id\":\"p" + newsId + "\",\"nickName\":\"股友\",\"title\":\"" + title
                + "\",\"content\":\"看好\",\"reviewCount\":2,\"supportCount\":5}";
    }

    @Test
    public void theStockBarListsThePostsAndAPostOpensItsDetail() {
        Stock stock = new Stock();
        stock.market = "sh";
        stock.symbol = "600519";
        // setup() takes the host to the resumed state, so the fragment added below is attached and
        // created at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StockBarFragment bar = StockBarFragment.newInstance(stock);
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();

        RecyclerView posts = bar.requireView().findViewById(R.id.stock_bar_recycler_view);
        waitFor(() -> posts.getAdapter().getItemCount() >= 2);
        // The request must ask for the first page of 20 for sh 600519, with its parameters in this
        // order in the recorded URL.
        assertTrue(request("stockbar/list").contains("symbol=600519&market=sh&pageNo=1&pageSize=20"));
        // measure(0, 0) passes UNSPECIFIED specs. Forcing measure and layout here creates the
        // child rows that getChildAt reads.
        posts.measure(0, 0);
        posts.layout(0, 0, 1080, 1920);
        assertEquals("茅台要涨", ((TextView) posts.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // Clicking the title of the second row must start the detail activity for post n2.
        posts.getChildAt(1).findViewById(R.id.tv_title).performClick();
        // The shadow records the started intent instead of launching anything, so the intent can
        // be inspected directly.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(StockBarPointDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("n2", detail.getStringExtra(StockBarPointDetailActivity.EXTRA_NEWS_ID));
    }

    @Test
    public void aPostsDetailShowsThePostItsCommentsAndSendsAReply() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // start builds the intent, which is taken from the shadow and used to create the activity.
        // The extras are therefore exactly the ones start puts.
        StockBarPointDetailActivity.start(from, "n2");
        Intent open = shadowOf(from).getNextStartedActivity();
        StockBarPointDetailActivity detail = Robolectric.buildActivity(StockBarPointDetailActivity.class, open).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // The post above, then the count row, then the comment.
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("继续持有", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The 2 in the header comes from the post's reviewCount, not from the single comment
        // returned.
        assertEquals("评论（2）", ((TextView) list.getChildAt(1).findViewById(R.id.commet_header)).getText().toString());
        assertEquals("老王", ((TextView) list.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());

        // Tapping reply on the comment chooses the reply target. The assertion below expects
        // parentId u9, the commenter's userCode, and not reviewId r1.
        list.getChildAt(2).findViewById(R.id.tv_replay).performClick();
        ((EditText) detail.findViewById(R.id.et_reply)).setText("说得好");
        detail.findViewById(R.id.tv_send).performClick();
        waitFor(() -> !request("reviews/android").isEmpty());
        // The content is the typed reply, percent-encoded as UTF-8 in a form body, after newsId
        // and parentId.
        assertTrue(request("reviews/android").contains("newsId=n2&parentId=u9&content=%E8%AF%B4%E5%BE%97%E5%A5%BD"));
    }

    @Test
    public void aBlankReplyIsNotSent() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StockBarPointDetailActivity.start(from, "n2");
        StockBarPointDetailActivity detail = Robolectric.buildActivity(StockBarPointDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ((EditText) detail.findViewById(R.id.et_reply)).setText("  ");
        detail.findViewById(R.id.tv_send).performClick();
        // A single idle is enough here, because no answer is expected and there is nothing to wait
        // for.
        idle();
        // request() returns "" when no recorded request matches, so this asserts that nothing was
        // sent.
        assertEquals("", request("reviews/android"));
    }

    @Test
    public void aPostIsSentForTheStockAndAnEmptyOneIsRefused() {
        Stock stock = new Stock();
        stock.market = "sz";
        stock.symbol = "000001";
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PostActivity.start(from, stock);
        PostActivity post = Robolectric.buildActivity(PostActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View send = post.findViewById(R.id.tv_send);

        // The first click has both fields empty. Nothing may be sent, and the activity must stay
        // open.
        send.performClick();
        idle();
        assertEquals("", request("publish/stockbar"));
        assertFalse(post.isFinishing());

        ((EditText) post.findViewById(R.id.et_title)).setText("利好");
        ((EditText) post.findViewById(R.id.et_content)).setText("明天高开");
        send.performClick();
        // Finishing the activity is the signal that the publish answer was handled.
        waitFor(post::isFinishing);
        String sent = request("publish/stockbar");
        // The publish body is JSON, unlike the form-encoded reply. The symbol and market of the
        // stock passed to start appear in this order.
        assertTrue(sent, sent.contains("\"symbol\":\"000001\",\"market\":\"sz\""));
        assertTrue(sent, sent.contains("\"content\":\"明天高开\",\"title\":\"利好\""));
    }

    /** The last request to the path, or "". */
    private String request(String path) {
        // The method scans the whole list and keeps the last match, so repeated calls to one path
        // return the newest one.
        String found = "";
        for (String r : requests) {
            if (r.contains(path)) found = r;
        }
        return found;
    }

    private static void idle() {
        // Runs the main-looper tasks that are due now without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Runs up to 100 rounds of a 30 ms sleep followed by an idle, about 3 s in all. It returns
        // without failing when time runs out and leaves the caller's assertion to report it.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interrupted wait is turned into a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
            idle();
        }
    }

    @After
    public void forget() throws Exception {
        // Undoes the global setup, so later tests start without this fake getter or the APIs built
        // with it.
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(null);
    }
}
