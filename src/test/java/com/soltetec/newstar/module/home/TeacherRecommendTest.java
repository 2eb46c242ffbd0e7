/*
 * Robolectric tests for the follow list shown when the user follows nobody, and for the full
 * teacher list it leads to. Before each test a fake server records every URL in requests and
 * answers by URL substring. The teacher page answer is read from the teacherPage field when each
 * request is made, so a test can change it before opening the activity. The tests cover the route
 * from the recommended publishers to the teacher list and its sort switch, the error view shown on
 * a failed first page, and two quick unfollows. forget logs out, drops cached APIs and removes the
 * fake server after each test.
 */
package com.soltetec.newstar.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.home.teacher.TeacherRecommendActivity;
import com.soltetec.newstar.module.me.login.LoginActivityTest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 关注 with no follows: the publishers to follow, and the full teacher list they lead to. */
@RunWith(RobolectricTestRunner.class)
public class TeacherRecommendTest {

    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Default answer for the teacher list pages: one teacher, t3. A test that needs another answer
     * assigns this field before the activity makes its first request.
     */
    private String teacherPage = "{\"code\":1,\"data\":[{\"teacherId\":\"t3\",\"teacherName\":\"张老师\",\"concernCount\":8}]}";

    @Before
    public void answerTheServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            Request request = chain.request();
            String url = request.url().toString();
            requests.add(url);
            // Any URL not matched below gets a successful, empty list.
            String answer = "{\"code\":1,\"data\":[]}";
            if (url.contains("popularity/recommend/top/list")) {
                // Two recommended publishers, so the strip is expected to hold exactly two rows.
                // Their follower counts are sent as strings here but as a number in teacherPage.
                answer = "{\"code\":1,\"data\":[{\"teacherId\":\"t1\",\"teacherName\":\"王老师\",\"concernCount\":\"12\"},{\"teacherId\":\"t2\",\"teacherName\":\"李老师\",\"concernCount\":\"3\"}]}";
            } else if (url.contains("popularityTeacherPageList")) {
                answer = teacherPage;
            } else if (url.contains("/concern/disUserConcern")) {
                answer = "{\"code\":1}";
            }
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), answer)).build();
        }));
    }

    @Test
    public void thePublishersToFollowLeadToTheTeacherList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UnFocusListFragment unFocus = new UnFocusListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, unFocus).commitNow();
        RecyclerView teachers = unFocus.getView().findViewById(R.id.rv_star_teacher);
        waitFor(() -> teachers.getAdapter().getItemCount() == 2);
        // RecyclerView creates child views only on layout, so it is measured and laid out before
        // getChildAt.
        teachers.measure(0, 0);
        teachers.layout(0, 0, 1080, 1920);
        assertEquals("王老师", ((TextView) teachers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Tapping the header starts the teacher list activity, read back from the host's shadow
        // instead of being launched.
        unFocus.getView().findViewById(R.id.rl_header_view).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(TeacherRecommendActivity.class.getName(), open.getComponent().getClassName());
        // The intent carries type 1. The default of 0 would show that the extra was missing.
        assertEquals(1, open.getIntExtra("type", 0));

        TeacherRecommendActivity page = Robolectric.buildActivity(TeacherRecommendActivity.class, open).setup().get();
        RecyclerView list = page.findViewById(R.id.recycle_view);
        // Waits until the list has a row and a request was made, then until the teacher page
        // request itself was recorded.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1 && !requests.isEmpty());
        waitFor(() -> requestTo("popularityTeacherPageList"));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("张老师", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // The recommend tab switches the sort, which must request famousTeacherPage and set the
        // sort type to 2.
        page.findViewById(R.id.tv_recommend).performClick();
        waitFor(() -> requestTo("famousTeacherPage"));
        assertTrue(requestTo("famousTeacherPage"));
        assertEquals(2, page.getMSortType());
    }

    /** The teacher list's first page failing shows the error view with its retry. */
    @Test
    public void aFailedFirstPageShowsTheError() {
        // A code of 0 makes the first teacher page count as failed.
        teacherPage = "{\"code\":0,\"data\":[]}";
        TeacherRecommendActivity page = Robolectric.buildActivity(TeacherRecommendActivity.class).setup().get();
        ProgressContent content = page.findViewById(R.id.progress_content);
        // Both the request and the visible error view are required, so the check cannot pass
        // before the page has loaded.
        waitFor(() -> requestTo("popularityTeacherPageList") && content.getErrorView().getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, content.getErrorView().getVisibility());
    }

    /** Unfollowing two teachers one right after the other unfollows both rows. */
    @Test
    public void unfollowingTwoTeachersQuicklyUnfollowsBothRows() {
        com.sina.ggt.httpprovider.data.User me = new com.sina.ggt.httpprovider.data.User();
        me.token = "tk";
        // Saving a user with a token makes the taps count as a logged-in user's, for the unfollow
        // calls.
        com.soltetec.newstar.module.me.UserHelper.getInstance().saveUser(me, false);
        // Two teachers, both followed, so each row first reads 已关注.
        teacherPage = "{\"code\":1,\"data\":[{\"teacherId\":\"t3\",\"teacherName\":\"张老师\",\"concernStatus\":1},"
                + "{\"teacherId\":\"t4\",\"teacherName\":\"赵老师\",\"concernStatus\":1}]}";
        TeacherRecommendActivity page = Robolectric.buildActivity(TeacherRecommendActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycle_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_follow);
        TextView second = list.getChildAt(1).findViewById(R.id.tv_follow);
        assertEquals("已关注", first.getText().toString());
        // The second tap comes before the first answer is handled.
        first.performClick();
        second.performClick();
        // Both rows must fall back to 关注 once the unfollow answers, of code 1, are handled.
        waitFor(() -> "关注".contentEquals(first.getText()) && "关注".contentEquals(second.getText()));
        assertEquals("关注", first.getText().toString());
        assertEquals("关注", second.getText().toString());
    }

    /**
     * True if any recorded URL contains path as a plain substring.
     */
    private boolean requestTo(String path) {
        for (String r : requests) {
            if (r.contains(path)) return true;
        }
        return false;
    }

    /**
     * Up to 100 rounds of a 30 ms real sleep, then the main looper runs the tasks already due. An
     * interruption becomes an AssertionError, since the conditions passed here declare no checked
     * exception. On timeout it returns quietly and the caller's assertion fails.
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
        // Logs out the user saved by the unfollow test, so later tests start logged out.
        com.soltetec.newstar.module.me.UserHelper.getInstance().logout();
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(null);
    }
}
