/*
 * Tests the room's chat page on top of PlayLivingActivityTest's faked service and route. Pushed
 * messages are delivered by calling LiveConnectionManager's private onMessageReceived through
 * reflection on the room's topic. Comments are sent by calling the chat fragment's send callback
 * directly, and the /message/send form is captured through the extra interceptor. The last test
 * drives sign-in and sign-out through UserSessionHelper and watches the input and the login prompt
 * swap.
 */
package com.soltetec.newstar.module.newlive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.data.User;
import com.sina.ggt.mqttprovider.live.LiveConnectionManager;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.UserSessionHelper;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.support.utils.KeyboardUtil;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayLivingChatFragmentTest {

    /**
     * The room's chat: a message pushed on the room's live topic joins the list (a repeat of its
     * sequence number does not), and an empty comment sends nothing.
     */
    @Test
    public void pushedMessagesJoinTheChatAndAnEmptyCommentIsNotSent() throws Exception {
        // The user has both a token and a roomToken; the send form must use the roomToken,
        // "room-tk".
        Application app = RuntimeEnvironment.getApplication();
        User me = new User();
        me.token = "tk";
        me.roomToken = "room-tk";
        me.nickname = "我自己";
        UserHelper.getInstance().saveUser(me, false);
        List<String> sent = new CopyOnWriteArrayList<>();
        // Records only the message field of /message/send forms and returns null, which
        // answerLiveService ignores, so the reply is still the bare success.
        PlayLivingActivityTest.answerLiveService(app, chain -> {
            if (chain.request().url().encodedPath().endsWith("/message/send")) {
                FormBody form = (FormBody) chain.request().body();
                for (int i = 0; i < form.size(); i++) {
                    if (form.name(i).equals("message")) sent.add(form.value(i));
                }
            }
            return null;
        });
        PlayLivingActivity room = PlayLivingActivityTest.openRoomByRoute(app);
        RecyclerView chat = PlayLivingActivityTest.chatList(room);
        assertEquals(1, chat.getAdapter().getItemCount());

        Method push = LiveConnectionManager.class.getDeclaredMethod("onMessageReceived", String.class, JSONObject.class);
        push.setAccessible(true);
        JSONObject message = new JSONObject("{\"cmd\":\"message\",\"data\":{\"message\":\"涨停了\",\"messageType\":\"text\","
                + "\"nickName\":\"老李\",\"sequenceNo\":2,\"createUser\":\"u2\"}}");
        // The topic names room r1 and period p1 as opened by the route; the same message, sequence
        // number 2, is pushed twice.
        push.invoke(LiveConnectionManager.getInstance(), "live/client/r1/p1", message);
        push.invoke(LiveConnectionManager.getInstance(), "live/client/r1/p1", message);
        shadowOf(Looper.getMainLooper()).idle();
        // One loaded message plus one pushed message gives 2, not 3, because the repeat with the
        // same sequence number is dropped.
        assertEquals(2, chat.getAdapter().getItemCount());

        // An empty comment is refused before anything is sent or shown.
        KeyboardUtil.OnSendBtnClick send = chatFragment(room);
        // An empty string must leave the count at 2 and record no send.
        send.onSendBtnClick("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, chat.getAdapter().getItemCount());
        assertEquals(0, sent.size());
    }

    /** A comment is sent with the room and period and shows in the chat at once. */
    @Test
    public void aCommentIsSentForTheRoomsPeriodAndShowsAtOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        User me = new User();
        me.token = "tk";
        me.roomToken = "room-tk";
        me.nickname = "我自己";
        UserHelper.getInstance().saveUser(me, false);
        List<String> sent = new CopyOnWriteArrayList<>();
        PlayLivingActivityTest.answerLiveService(app, chain -> {
            if (chain.request().url().encodedPath().endsWith("/message/send")) {
                okio.Buffer body = new okio.Buffer();
                chain.request().body().writeTo(body);
                // The whole form body is URL-decoded into one string, so the contains checks below
                // can match the Chinese text and '=' pairs in plain form.
                sent.add(java.net.URLDecoder.decode(body.readUtf8(), "UTF-8"));
            }
            return null;
        });
        PlayLivingActivity room = PlayLivingActivityTest.openRoomByRoute(app);
        RecyclerView chat = PlayLivingActivityTest.chatList(room);

        chatFragment(room).onSendBtnClick("今天怎么看");
        // The send is asynchronous; the loop polls, up to about five seconds, until the
        // interceptor has seen it.
        for (int i = 0; i < 100 && sent.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One loaded message plus the user's own comment gives 2: the comment is expected to show
        // without waiting for a push.
        assertEquals(2, chat.getAdapter().getItemCount());
        assertEquals(1, sent.size());
        String form = sent.get(0);
        org.junit.Assert.assertTrue(form, form.contains("roomNo=r1") && form.contains("message=今天怎么看")
                && form.contains("periodNo=p1") && form.contains("token=room-tk"));
    }

    /** A sign-in while the room is open keeps the comment input; a sign-out brings back the login prompt. */
    @Test
    public void aSignInKeepsTheInputAndASignOutShowsTheLoginPrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        User me = new User();
        me.token = "tk";
        UserHelper.getInstance().saveUser(me, false);
        PlayLivingActivityTest.answerLiveService(app, null);
        PlayLivingActivity room = PlayLivingActivityTest.openRoomByRoute(app);
        android.view.View page = chatFragment(room).requireView();

        // The page view is taken before the session changes, so the same view is checked after
        // sign-in and again after sign-out.
        UserSessionHelper.login(me, app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.edit_text).getVisibility());
        assertEquals(android.view.View.GONE, page.findViewById(R.id.login_layout).getVisibility());

        UserSessionHelper.logout(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.login_layout).getVisibility());
    }

    /**
     * Unlike chatList, this fails the test at once when there is no chat page, and it does not
     * require the page's view.
     */
    static PlayLivingChatFragment chatFragment(PlayLivingActivity room) {
        Fragment main = room.getSupportFragmentManager().findFragmentById(R.id.fl_play_living_container);
        for (Fragment page : main.getChildFragmentManager().getFragments()) {
            if (page instanceof PlayLivingChatFragment) return (PlayLivingChatFragment) page;
        }
        throw new AssertionError("no chat page");
    }

    @After
    public void tearDown() {
        // Logs out the user saved by each test and removes the fake getter so the next test starts
        // signed out.
        UserHelper.getInstance().logout();
        RetrofitFactory.setParameterGetter(null);
    }
}
