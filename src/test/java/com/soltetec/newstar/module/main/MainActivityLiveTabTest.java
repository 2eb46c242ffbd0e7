/*
 * Opens the main screen on tab 1 and checks the live tab: its two column titles, the room list
 * filled from a faked list answer, and the avatar over the tab bar shown once a second faked
 * answer arrives. The interceptor looks only at the request path. The live list path gets one
 * room, and every other path gets one entry with a photo URL. Both answers reach the screen
 * asynchronously, so the test polls the main looper until both have landed, then lays the list out
 * so that its rows exist before it reads them.
 */
package com.soltetec.newstar.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.newlive.PlayHomeFragment;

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

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityLiveTabTest {

    /**
     * The live tab: its two columns, the first column's rooms as the live list service answers
     * them (here an interceptor, no host), and the teacher of the live room over the tab bar.
     */
    @Test
    public void theLiveTabListsTheRoomsAndShowsTheTeacherOfTheLiveOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // Every request is answered by this lambda instead of a host. The list path gets room r1
        // and anything else gets the teacher's photo entry.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String path = chain.request().url().encodedPath();
            String body = path.endsWith("/live/offical/list")
                    ? "{\"code\":1,\"data\":[{\"roomNo\":\"r1\",\"roomName\":\"早盘直播\",\"liveType\":1}]}"
                    : "{\"code\":1,\"data\":[{\"photoUrl\":\"http://127.0.0.1:9/t.png\"}]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));

        // setup() runs create through resume, so the fragment for the requested tab is already
        // committed when it is looked up below by its "main_tab_" plus index tag.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 1)).setup().get();
        Fragment live = main.getSupportFragmentManager().findFragmentByTag("main_tab_1");
        assertTrue(live instanceof PlayHomeFragment && !live.isHidden());
        CommonTabLayout columns = live.requireView().findViewById(R.id.tab_layout);
        assertEquals("天生我财", columns.getTitleView(0).getText().toString());
        assertEquals("热点专题", columns.getTitleView(1).getText().toString());

        RecyclerView rooms = null;
        // Polls at most 100 times at 50 ms (about five seconds) until the adapter holds data and
        // the avatar is visible. rooms is read again on every pass because the list view may not
        // exist yet on the first one.
        for (int i = 0; i < 100 && (rooms == null || ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData().isEmpty()
                || main.findViewById(R.id.iv_main_live_avatar).getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(50);
            // Responses are posted back to the main looper, and nothing runs there until the test
            // drains it.
            shadowOf(Looper.getMainLooper()).idle();
            rooms = live.requireView().findViewById(R.id.recycle_view);
        }
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData().size());
        // A RecyclerView creates no child views until it is measured and laid out; without these
        // two calls getChildAt(0) returns null.
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1080, 1920);
        assertEquals("早盘直播", ((TextView) rooms.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_main_live_avatar).getVisibility());
        // While the teacher's avatar is shown, the live radio button carries no text of its own.
        assertEquals("", ((RadioButton) main.findViewById(R.id.rb_tab_live)).getText().toString());
    }

    @After
    public void tearDown() {
        // The getter is static, so clearing it keeps this interceptor from reaching later tests in
        // the same JVM.
        RetrofitFactory.setParameterGetter(null);
    }
}
