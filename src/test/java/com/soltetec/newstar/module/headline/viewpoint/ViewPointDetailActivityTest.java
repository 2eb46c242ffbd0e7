/*
 * Runs ViewPointDetailActivity against an interceptor installed in @Before. The interceptor
 * records each URL together with its request body, and answers the viewpoint detail, the comment
 * list and the comment-add services. The first test opens by route, checks the viewpoint and
 * comment rows, and sends a comment. The second opens with a preloaded viewpoint and the
 * show-comment flag and checks the scroll position. The third sets detailContentType to 3 before
 * opening and checks that the title still shows. forget clears the cached APIs and the interceptor
 * after each test.
 */
package com.soltetec.newstar.module.headline.viewpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointDetailActivity;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;

import java.util.HashMap;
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

/** A viewpoint's detail: the viewpoint, its comments, and a comment written under it. */
@RunWith(RobolectricTestRunner.class)
public class ViewPointDetailActivityTest {

    /**
     * Each entry is the URL, a space and the request body, so form parameters that a request posts
     * can be asserted.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private Application app;
    /**
     * Read by the interceptor, possibly on another thread, and set by a test before the activity
     * starts. volatile makes the write visible there. It defaults to 0.
     */
    private volatile int detailContentType = 0;

    @Before
    public void answerTheServices() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            Request request = chain.request();
            String url = request.url().toString();
            Buffer body = new Buffer();
            // A request without a body leaves the buffer empty, so its entry ends with the space.
            if (request.body() != null) request.body().writeTo(body);
            requests.add(url + " " + body.readUtf8());
            // Every URL not matched below gets code 1 with an empty list.
            String answer = "{\"code\":1,\"data\":[]}";
            if (url.contains("viewPoint/detail")) {
                // The detail's contentType comes from detailContentType, which lets a test vary
                // it.
                answer = "{\"code\":1,\"data\":{\"id\":\"v1\",\"creatorCode\":\"t1\",\"contentType\":" + detailContentType + ",\"readCount\":12,"
                        + "\"creator\":{\"nickName\":\"王老师\",\"userCode\":\"t1\"},"
                        + "\"newsBean\":{\"title\":\"大盘观点\",\"stockContent\":\"明天看涨\"}}}";
            } else if (url.contains("review/list")) {
                // One comment by 老王 with total 1.
                answer = "{\"code\":1,\"total\":1,\"data\":[{\"reviewId\":\"r1\",\"reviewContext\":\"同意\",\"userCode\":\"u9\","
                        + "\"reviewCeator\":{\"nickName\":\"老王\",\"userCode\":\"u9\"},\"supportCount\":3}]}";
            } else if (url.contains("review/add")) {
                answer = "{\"code\":1,\"data\":{}}";
            }
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), answer)).build();
        }));
    }

    @Test
    public void theViewPointRouteShowsTheViewPointItsCommentsAndSendsAComment() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "v1");
        Intent route = NavigationHelper.buildIntent(NavigationRoute.VIWEPOINT, params, "test");
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app, route);
        Intent open = intents[intents.length - 1];
        assertEquals(ViewPointDetailActivity.class.getName(), open.getComponent().getClassName());
        ViewPointDetailActivity detail = Robolectric.buildActivity(ViewPointDetailActivity.class, open).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // The viewpoint, the declaration, the comment header, the comment and the load-more row.
        waitFor(() -> list.getAdapter().getItemCount() >= 5);
        // measure(0, 0) passes UNSPECIFIED for both sides. The 4000 px layout then holds all five
        // rows, so a child index equals an adapter position, since nothing is scrolled.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("王老师", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("大盘观点", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Child 3 is the comment row, after the viewpoint, the declaration and the comment header.
        assertEquals("老王", ((TextView) list.getChildAt(3).findViewById(R.id.tv_name)).getText().toString());

        ((EditText) detail.findViewById(R.id.et_comment)).setText("说得好");
        detail.findViewById(R.id.tv_send).performClick();
        // Waits until the send click has produced a review/add request.
        waitFor(() -> !request("review/add").isEmpty());
        // The posted body must carry newsId=v1 and the content parameter in exactly this encoded
        // form. The message shows the body that was actually sent.
        assertTrue(request("review/add"), request("review/add").contains("newsId=v1&content=%E8%AF%B4%E5%BE%97%E5%A5%BD"));
    }

    /** Opened from a feed with its viewpoint and at the comments, the list opens scrolled past the viewpoint. */
    @Test
    public void openedAtTheCommentsTheListOpensPastTheViewPoint() {
        // The viewpoint is built with Gson and passed as an extra, so the activity has it before
        // any detail answer arrives.
        ViewPointInfo info = new Gson().fromJson("{\"id\":\"v1\",\"creatorCode\":\"t1\",\"contentType\":0,"
                + "\"creator\":{\"nickName\":\"王老师\",\"userCode\":\"t1\"},\"newsBean\":{\"title\":\"大盘观点\"}}", ViewPointInfo.class);
        Intent open = new Intent(app, ViewPointDetailActivity.class).putExtra(ViewPointDetailActivity.EXTRA_NEWS_ID, "v1")
                .putExtra(ViewPointDetailActivity.EXTRA_VIEW_POINT, info).putExtra(ViewPointDetailActivity.EXTRA_SHOW_COMMENT, true);
        ViewPointDetailActivity detail = Robolectric.buildActivity(ViewPointDetailActivity.class, open).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() >= 5);
        // A 300 px height cannot show all rows. A first visible position above 0 therefore means
        // the list was scrolled past the viewpoint.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    /** A viewpoint of a content type with no layout of its own shows as text. */
    @Test
    public void aViewPointOfAnotherContentTypeShowsAsText() {
        // Must be set before the activity is built, because the first detail request is answered
        // from it.
        detailContentType = 3;
        Intent open = new Intent(app, ViewPointDetailActivity.class).putExtra(ViewPointDetailActivity.EXTRA_NEWS_ID, "v1");
        ViewPointDetailActivity detail = Robolectric.buildActivity(ViewPointDetailActivity.class, open).setup().get();
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() >= 5);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("大盘观点", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Returns the last entry that contains path, because later matches overwrite found. Returns ""
     * when there is none.
     */
    private String request(String path) {
        String found = "";
        for (String r : requests) {
            if (r.contains(path)) found = r;
        }
        return found;
    }

    /**
     * Up to 100 rounds of 30 ms sleep plus idle(). An interrupt is rethrown as AssertionError, so
     * callers need not declare InterruptedException. It returns silently on timeout.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void forget() throws Exception {
        // Drops the cached APIs built against this interceptor before removing it.
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(null);
    }
}
