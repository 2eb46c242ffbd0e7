/*
 * Runs the short-video detail screen under Robolectric while every HTTP request goes to a lambda
 * that records its URL (and its body after '#') and answers with JSON chosen by path. setUp
 * installs that lambda, and tearDown removes it, logs out and clears the cached APIs, so each test
 * starts from the same state. The tests open the screen through the navigation router's /video
 * route. They then poll with waitFor until the asynchronous loads have landed, and only then
 * assert on views, fragments and the recorded requests.
 */
package com.soltetec.newstar.module.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest.FakeParameterGetter;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.headline.viewpoint.detail.FocusTeacherDialogFragment;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.shortvideo.videodetail.ShortVideoDetailActivity;
import com.soltetec.newstar.module.shortvideo.videodetail.ShortVideoDetailCommentsDialog;
import com.soltetec.newstar.module.shortvideo.videodetail.VideoDetailAdapter;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Protocol;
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
 * A short video opened as the app opens it (the /video route): the pager lists the videos the
 * service answers, the first plays through the player stand-in, its like view likes it, and
 * (signed in) its comment button opens the comments dialog listing the service's comments.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoDetailActivityTest {
    /**
     * The three %s fill the id, the media title and the file name in the address. The createTime
     * digits reappear as the tag under which both tests look up the comments dialog.
     */
    private static final String VIDEO = "{\"id\":\"%s\",\"contentType\":3,\"createTime\":1700000000000,"
            + "\"creatorCode\":\"t1\",\"creator\":{\"nickName\":\"王老师\"},\"supportCount\":12,"
            + "\"newsBean\":{\"isSupport\":0,\"medias\":[{\"title\":\"%s\",\"address\":\"http://127.0.0.1/%s.mp4\"}]}}";
    /**
     * Two videos, v1 then v2, so the pager's adapter is expected to settle at exactly 2 items,
     * with v1's title at position 0.
     */
    private static final String LIST = "{\"code\":1,\"data\":[" + String.format(VIDEO, "v1", "三分钟看懂K线", "v1")
            + "," + String.format(VIDEO, "v2", "均线的用法", "v2") + "]}";

    /**
     * Only v1 is wrapped here, matching the id the route is opened with.
     */
    private static final String DETAIL = "{\"code\":1,\"data\":" + String.format(VIDEO, "v1", "三分钟看懂K线", "v1") + "}";

    /**
     * A single comment is enough: the test only checks that the comment list's adapter ends up
     * non-empty.
     */
    private static final String COMMENTS = "{\"code\":1,\"total\":1,\"data\":[{\"reviewId\":\"c1\",\"reviewContext\":\"讲得清楚\"}]}";

    /**
     * A CopyOnWriteArrayList lets the request lambda add entries while the test thread streams
     * over the list without a ConcurrentModificationException.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // Also called in tearDown, so cached API objects are cleared on both sides of each test.
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            // Appending the body after '#' lets assertions match form fields of POST requests as
            // plain substrings. For example, the like request is matched as
            // ".../circle/user/news/support#...newsId=v1...".
            if (chain.request().body() != null) {
                Buffer buffer = new Buffer();
                chain.request().body().writeTo(buffer);
                url += "#" + buffer.readUtf8();
            }
            requested.add(url);
            // Matching is by case-sensitive substring, so the detail path needs its capital P. Any
            // path not listed, such as the like request, gets a bare {"code":1} with no data.
            String body = url.contains("/circle/viewpoint/and/news/list") ? LIST
                    : url.contains("/circle/viewPoint/detail") ? DETAIL
                    : url.contains("/review/user/review/list") ? COMMENTS : "{\"code\":1}";
            // Every answer is a 200 with a JSON media type; no request is ever failed.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
    }

    @After
    public void tearDown() throws Exception {
        // A null getter removes the request lambda so it can't answer for later test classes.
        RetrofitFactory.setParameterGetter(null);
        // Undoes the saveUser calls the tests make before opening comments.
        UserHelper.getInstance().logout();
        LoginActivityTest.forgetCachedApis();
    }

    /**
     * Tries up to 100 rounds of 50 ms, about 5 seconds, idling the main looper each round so
     * posted callbacks run. It returns quietly on timeout, which leaves the following assertion to
     * report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theVideoRouteListsPlaysLikesAndOpensTheComments() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "v1");
        // The router may resolve to several intents; the last one is the screen to start, which is
        // why it is checked to be the detail activity.
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app,
                NavigationHelper.buildIntent(NavigationRoute.VIDEO, params, "push"));
        Intent open = intents[intents.length - 1];
        assertEquals(ShortVideoDetailActivity.class.getName(), open.getComponent().getClassName());
        // visible() attaches the window so the RecyclerView lays out children; without it no view
        // holders would exist.
        ShortVideoDetailActivity page = Robolectric.buildActivity(ShortVideoDetailActivity.class, open).setup().visible().get();

        RecyclerView pager = page.findViewById(R.id.recycler_view);
        VideoDetailAdapter videos = (VideoDetailAdapter) pager.getAdapter();
        // This waits for laid-out children as well as data, because
        // findViewHolderForAdapterPosition returns null for items that aren't bound yet.
        waitFor(() -> videos.getData().size() == 2 && pager.getChildCount() > 0);
        assertEquals(2, videos.getData().size());
        // The list request must carry the routed id and content type 3, whether they appear in the
        // query string or in the body.
        assertTrue(requested.stream().anyMatch(u -> u.contains("/circle/viewpoint/and/news/list")
                && u.contains("newsId=v1") && u.contains("contentType=3")));

        RecyclerView.ViewHolder first = pager.findViewHolderForAdapterPosition(0);
        assertEquals("三分钟看懂K线", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
        SuperPlayerView player = first.itemView.findViewById(R.id.spv_player);
        // The player's model is set asynchronously, and its videoURL must equal the first media
        // address of v1.
        waitFor(() -> player.getSuperPlayerModel() != null);
        assertEquals("http://127.0.0.1/v1.mp4", player.getSuperPlayerModel().videoURL);

        first.itemView.findViewById(R.id.like_video_count).performClick();
        waitFor(() -> requested.stream().anyMatch(u -> u.contains("/circle/user/news/support#")));
        // The whole request list is the failure message, so a failing run shows what was actually
        // sent.
        assertTrue(requested.toString(), requested.stream().anyMatch(u -> u.contains("/circle/user/news/support#")
                && u.contains("newsId=v1")));

        // The user is saved only after the like step, so the like is exercised signed out and the
        // comment click signed in.
        User me = new User();
        me.token = "tk";
        UserHelper.getInstance().saveUser(me, false);
        first.itemView.findViewById(R.id.rl_comment).performClick();
        // The comments dialog is a child of the fragment in short_video_fragment_container, not of
        // the activity's own manager.
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.short_video_fragment_container);
        waitFor(() -> host.getChildFragmentManager().findFragmentByTag("1700000000000") != null);
        ShortVideoDetailCommentsDialog comments = (ShortVideoDetailCommentsDialog) host.getChildFragmentManager().findFragmentByTag("1700000000000");
        RecyclerView list = comments.requireView().findViewById(R.id.rv_comment);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The comment list request must name the video whose comment button was clicked.
        assertTrue(requested.stream().anyMatch(u -> u.contains("/review/user/review/list") && u.contains("newsId=v1")));
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    /** The follow-the-teacher dialog shown when the screen is recreated (a rotation) comes back with its teacher. */
    @Test
    public void theFollowTeacherDialogComesBackWhenTheScreenIsRecreated() throws Exception {
        // A bare FragmentActivity is enough to host the dialog. recreate() destroys and rebuilds
        // the activity, so the dialog and its teacher must come back from saved state rather than
        // from the objects built here.
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> host =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo info = new com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo();
        info.creator.nickName = "王老师";
        // The callback ignores its argument; the test only checks what the restored dialog shows.
        FocusTeacherDialogFragment.Companion.show(host.get().getSupportFragmentManager(), info, loaded -> { }, true);
        shadowOf(Looper.getMainLooper()).idle();
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the dialog is found again under its class-name tag in the new
        // activity's manager.
        Fragment dialog = host.get().getSupportFragmentManager().findFragmentByTag("FocusTeacherDialogFragment");
        assertEquals("王老师", ((TextView) dialog.requireView().findViewById(R.id.tv_name)).getText().toString());
    }

    /** The keyboard's send key in the comment input reaches the editor with no key event: the input stays open. */
    @Test
    public void theKeyboardsActionKeyInTheCommentInputDoesNotCrash() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "v1");
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(RuntimeEnvironment.getApplication(),
                NavigationHelper.buildIntent(NavigationRoute.VIDEO, params, "push"));
        ShortVideoDetailActivity page = Robolectric.buildActivity(ShortVideoDetailActivity.class, intents[intents.length - 1]).setup().visible().get();
        RecyclerView pager = page.findViewById(R.id.recycler_view);
        // Only the first item's holder is needed here, so this waits for it alone rather than for
        // the full list.
        waitFor(() -> pager.findViewHolderForAdapterPosition(0) != null);
        User me = new User();
        me.token = "tk";
        UserHelper.getInstance().saveUser(me, false);
        pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_comment).performClick();
        Fragment host = page.getSupportFragmentManager().findFragmentById(R.id.short_video_fragment_container);
        waitFor(() -> host.getChildFragmentManager().findFragmentByTag("1700000000000") != null);
        Fragment comments = host.getChildFragmentManager().findFragmentByTag("1700000000000");
        // Tapping the bottom input opens the input dialog, which attaches its keyboard fragment in
        // a further step.
        comments.requireView().findViewById(R.id.tv_bottom_input).performClick();
        // Both levels must exist: the dialog tagged CommentsInputDialog inside the comments
        // dialog, and the fragment in cl_key_board inside it.
        waitFor(() -> comments.getChildFragmentManager().findFragmentByTag("CommentsInputDialog") != null
                && comments.getChildFragmentManager().findFragmentByTag("CommentsInputDialog").getChildFragmentManager().findFragmentById(R.id.cl_key_board) != null);
        Fragment input = comments.getChildFragmentManager().findFragmentByTag("CommentsInputDialog").getChildFragmentManager().findFragmentById(R.id.cl_key_board);
        TextView editor = input.requireView().findViewById(R.id.et_input_comment);
        editor.setText("好");
        // TextView.onEditorAction hands the listener a null KeyEvent, as a soft keyboard's send
        // key does. The test passes if nothing throws and the input fragment is still added.
        editor.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        assertTrue(input.isAdded());
    }
}
