/*
 * Robolectric tests that tap the follow button on a live room's comment row and check the follow
 * or unfollow request this sends and the follow event posted on the default event bus. Both tests
 * call tapFollow, which sets up storage, a logged-in user and a fake server, shows the fragment in
 * a bare host activity, adds one comment row by hand and fires the adapter's child-click listener
 * for that row's follow view. The fake server records every requested URL in requests and answers
 * from canned JSON. tearDown clears the fake server and logs the user out, so neither carries over
 * into the next test.
 */
package com.soltetec.newstar.module.headline.publisher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.sina.ggt.httpprovider.data.NewLiveComment;
import com.sina.ggt.httpprovider.data.RecommendAuthor;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewLiveFragmentTest {

    /**
     * Filled from whichever thread runs a request and read by the test thread while it polls,
     * hence a copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
        UserHelper.getInstance().logout();
    }

    /**
     * Polls up to 100 times: each round sleeps 50 ms of real time so background work can finish,
     * then moves the main looper's clock 100 ms so posted and delayed main-thread work runs. If
     * the condition never holds it returns after about 5 s without failing, and the caller's
     * assertion reports the failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** A logged-in user's tap on the follow button of an author already followed unfollows the room's author. */
    @Test
    public void theFollowButtonOfAFollowedAuthorUnfollows() throws Exception {
        // A concern value of 1 marks the row's author as already followed, so the tap must send
        // the unfollow request for author t1.
        tapFollow(1);
        // The message lists every recorded URL, so a failure shows what was requested instead.
        assertTrue(requests.toString(), requests.stream().anyMatch(u -> u.contains("/concern/disUserConcern") && u.contains("code=t1")));
    }

    /** A follow from the live page tells the other screens that the author is now followed. */
    @Test
    public void aFollowIsPostedAsFollowed() throws Exception {
        ConcernEvents listener = new ConcernEvents();
        // The listener is registered before the tap so the post is not missed, and it is
        // unregistered in finally so a failure cannot leave it on the shared default bus.
        EventBus.getDefault().register(listener);
        try {
            tapFollow(0);
            // The event follows the server's answer, so the test waits for it rather than checking
            // right after the tap.
            idleUntil(() -> !listener.events.isEmpty());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        // The row started unfollowed (0), so the first event must report the author as followed.
        assertTrue(listener.events.get(0).concernStatus());
    }

    /**
     * Public static subscriber that keeps every follow event in arrival order, for the test to
     * inspect after unregistering it.
     */
    public static class ConcernEvents {
        final List<ConcernEvent> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(ConcernEvent event) {
            events.add(event);
        }
    }

    /**
     * concern is copied onto the hand-made comment row: 0 for an author not yet followed, 1 for
     * one already followed.
     */
    private void tapFollow(int concern) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        LoginActivityTest.forgetCachedApis();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            requests.add(url);
            // "oncern" matches both the follow and unfollow paths whatever the case of their first
            // letter. Both get author t1 with isConcern 0, and every other request gets an empty
            // data list.
            String body = url.contains("oncern") ? "{\"code\":1,\"data\":{\"id\":\"t1\",\"isConcern\":0}}" : "{\"code\":1,\"data\":[]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        User me = new User();
        // A user with a token is saved so the tap is handled as coming from a logged-in user.
        me.token = "tk";
        UserHelper.getInstance().saveUser(me, false);
        // The room was seen before, so no risk warning opens over the page.
        MmkvPreferenceUtils.putString("mmkv_live_file", "live_room_no_set_file_name_key", "r1");

        RecommendAuthor author = new RecommendAuthor();
        author.id = "t1";
        Bundle args = new Bundle();
        // The room number is r1, the same value stored in the preference above.
        args.putString("ROOM_NO", "r1");
        args.putParcelable("AUTHOR", author);
        NewLiveFragment live = new NewLiveFragment();
        live.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView below already has the
        // view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();

        LiveSelectedAdapter adapter = (LiveSelectedAdapter) ((RecyclerView) live.requireView().findViewById(R.id.rv_comment_list)).getAdapter();
        // The row is added by hand, with no comment page loaded to page on from.
        adapter.setEnableLoadMore(false);
        NewLiveComment followed = new NewLiveComment();
        followed.setConcern(concern);
        adapter.getData().add(followed);
        // The listener is given a bare view that only carries the follow button's id, together
        // with position 0, the row just added.
        View button = new View(host);
        button.setId(R.id.tv_live_focus);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, button, 0);

        // Returns once a follow or unfollow request is recorded, or after the poll limit.
        idleUntil(() -> requests.stream().anyMatch(u -> u.contains("oncern")));
    }
}
