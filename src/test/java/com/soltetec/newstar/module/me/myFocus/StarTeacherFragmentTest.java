/*
 * Opens the 我的关注 page under Robolectric with a fake interceptor that answers the star-teacher list
 * with six teachers and every other call with code 1. The first test checks that the row shows
 * five cards, checks how a card is laid out, and checks that its 关注 button sends a follow request
 * and marks the teacher as followed. The second test detaches and reattaches the row's fragment
 * and checks that the reload still leaves five cards. Each test clears HttpApiFactory's cached
 * services before installing its interceptor, and the @After method clears them again and removes
 * the interceptor.
 */
package com.soltetec.newstar.module.me.myFocus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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

/** 我的关注 shows the star teachers above the follows: five cards at most, and a card's 关注 follows. */
@RunWith(RobolectricTestRunner.class)
public class StarTeacherFragmentTest {

    @Test
    public void theFocusPageShowsFiveStarTeachersAndFollowsOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // Cleared before the interceptor is installed, so services cached by an earlier test do
        // not keep that test's interceptor.
        LoginActivityTest.forgetCachedApis();
        // Records full URLs, so the follow request's teacher id can be found in its query string.
        List<String> requests = new CopyOnWriteArrayList<>();
        StringBuilder teachers = new StringBuilder();
        // Six teachers, one more than the row should show; the ids run from t1 to t6, and t1 is
        // the one the first card follows.
        for (int i = 1; i <= 6; i++) {
            teachers.append(i > 1 ? "," : "").append("{\"teacherId\":\"t").append(i).append("\",\"teacherName\":\"老师")
                    .append(i).append("\",\"yesterdayNum\":\"0\",\"introduction\":\"简介\",\"concernStatus\":0}");
        }
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            requests.add(url);
            // Only the recommend top-list call returns teachers; any other call, such as the
            // follow request, gets a bare code 1.
            String body = url.contains("popularity/recommend/top/list") ? "{\"code\":1,\"data\":[" + teachers + "]}" : "{\"code\":1}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        MyFocusListActivity focus = Robolectric.buildActivity(MyFocusListActivity.class,
                MyFocusListActivity.buildIntent(app)).setup().get();
        RecyclerView stars = focus.findViewById(R.id.rv_star_teacher);
        // The adapter is set and filled asynchronously, so the test waits for both a non-null
        // adapter and at least one item.
        waitFor(() -> stars.getAdapter() != null && stars.getAdapter().getItemCount() > 0);
        assertEquals(5, stars.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, focus.findViewById(R.id.ll_star_teacher_container).getVisibility());

        // The list is measured unconstrained and then laid out at 1080 by 1920, so that its
        // children exist and have positions to compare.
        stars.measure(0, 0);
        stars.layout(0, 0, 1080, 1920);
        // A card is narrower than the row and stacks avatar, name and 关注 one under another.
        View card = stars.getChildAt(0);
        // More than one child plus a first card narrower than the list means the cards sit side by
        // side.
        assertTrue(stars.getChildCount() > 1 && card.getWidth() < stars.getWidth());
        View name = card.findViewById(R.id.tv_name);
        // The name starts below the avatar and not at the card's top edge.
        assertTrue(name.getTop() >= card.findViewById(R.id.iv_avater).getBottom() && name.getTop() > 0);
        TextView follow = card.findViewById(R.id.tv_focus);
        assertTrue(follow.getTop() >= card.findViewById(R.id.tv_introduction).getBottom() && follow.getTop() > name.getTop());
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        StarTeacherAdapter adapter = (StarTeacherAdapter) stars.getAdapter();
        // Following happens through a request, so the test waits until the first item's concern
        // state flips.
        waitFor(() -> adapter.getData().get(0).isConcern());
        assertTrue(adapter.getData().get(0).isConcern());
        // The follow call must name the first teacher, t1, somewhere in its URL.
        assertTrue(requests.stream().anyMatch(r -> r.contains("/concern/userConcern?") && r.contains("t1")));
    }

    /** The star teachers' row loads again when its view is made again, and still shows five cards, not ten. */
    @Test
    public void aRemadeStarTeacherRowStillShowsFiveTeachers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        StringBuilder teachers = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            // Only the id and the follow state are given, which is enough to count the cards.
            teachers.append(i > 1 ? "," : "").append("{\"teacherId\":\"t").append(i).append("\",\"concernStatus\":0}");
        }
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String body = chain.request().url().toString().contains("popularity/recommend/top/list")
                    ? "{\"code\":1,\"data\":[" + teachers + "]}" : "{\"code\":1}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        MyFocusListActivity focus = Robolectric.buildActivity(MyFocusListActivity.class,
                MyFocusListActivity.buildIntent(app)).setup().get();
        // The row is a fragment of its own inside the page, found by its container id.
        StarTeacherFragment row = (StarTeacherFragment) focus.getSupportFragmentManager().findFragmentById(R.id.fl_star_teacher);
        waitFor(() -> ((RecyclerView) focus.findViewById(R.id.rv_star_teacher)).getAdapter().getItemCount() > 0);

        // Detaching destroys the fragment's view and attaching builds it again, which makes it
        // load the teachers a second time.
        focus.getSupportFragmentManager().beginTransaction().detach(row).commitNow();
        focus.getSupportFragmentManager().beginTransaction().attach(row).commitNow();
        // Looked up again, because the detach and attach replaced the earlier RecyclerView.
        RecyclerView stars = focus.findViewById(R.id.rv_star_teacher);
        // A correct row never exceeds five, so this wait uses all its rounds, about three seconds,
        // to let a second load land; the next line then catches a row that grew to ten.
        waitFor(() -> stars.getAdapter().getItemCount() > 5);
        assertEquals(5, stars.getAdapter().getItemCount());
    }

    /**
     * Unlike the login test's version, this one ends without an assertion, so a wait that is meant
     * to time out does not fail the test.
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
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(null);
    }
}
