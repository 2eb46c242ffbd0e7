/*
 * Opens the live room through the live-hall navigation route and checks its screen.
 * answerLiveService serves the room details and chat messages by path. openRoomByRoute resolves
 * the route to an intent, builds PlayLivingActivity and polls until the chat page has rows, and
 * chatList finds that page's list inside the container fragment. Each test then works the player's
 * controls, the network tip, the error tip or the question button, and checks the resulting views
 * or player state. Tests vary the room by editing the ROOM text with string replacements before it
 * is served.
 */
package com.soltetec.newstar.module.newlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.HashMap;

import okhttp3.Interceptor;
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

@RunWith(RobolectricTestRunner.class)
public class PlayLivingActivityTest {

    /**
     * The room details served for /live/detail: room r1 in period p1, with 25 users online and one
     * live stream in its config. Tests insert keys with String.replace on the exact mainLine entry
     * and introduction key, so any edit here must keep those substrings as they are.
     */
    static final String ROOM = "{\"code\":1,\"data\":{\"roomNo\":\"r1\",\"roomName\":\"早盘直播\",\"roomType\":1,"
            + "\"onlineUser\":25,\"introduction\":\"盘前看点\",\"teacher\":{\"name\":\"王老师\",\"logo\":\"\"},"
            + "\"periodBean\":{\"periodNo\":\"p1\",\"periodName\":\"第一期\"},"
            + "\"roomVideoBean\":{\"status\":1,\"type\":1,\"config\":{\"mainLine\":\"aliyun\",\"aliyunEnable\":\"1\","
            + "\"aliyunZhibo\":\"rtmp://127.0.0.1/live/r1\"}}}}";
    /**
     * One text message with sequence number 1, the single row the chat list is expected to show.
     */
    static final String MESSAGES = "{\"code\":1,\"data\":[{\"message\":\"大家好\",\"messageType\":\"text\","
            + "\"nickName\":\"小王\",\"sequenceNo\":1,\"createDate\":1700000000000}]}";

    /** The live service as the tests answer it: the room's details, its messages, nothing else. */
    static void answerLiveService(Application app, Interceptor more) {
        answerLiveService(app, ROOM, more);
    }

    /**
     * Picks the body by path suffix: /live/detail gets room, /message/all/list gets MESSAGES, and
     * any other path gets a bare success with code 1.
     */
    static void answerLiveService(Application app, String room, Interceptor more) {
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String path = chain.request().url().encodedPath();
            String body = path.endsWith("/live/detail") ? room
                    : path.endsWith("/message/all/list") ? MESSAGES : "{\"code\":1}";
            // When more is given, it is called with each chain before the answer is built and its
            // response is discarded, so it can only observe requests.
            if (more != null) {
                more.intercept(chain);
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
    }

    /**
     * Resolves the LIVE_HALL route for room r1 and period p1 and builds the room from the resolved
     * intent. It then waits twice: first until the chat page's list exists, then until that list
     * has rows. Each wait is at most 100 rounds of a 50 ms sleep plus a main-looper idle, about
     * five seconds. The room is returned even if a wait runs out, and the assertions then fail.
     */
    static PlayLivingActivity openRoomByRoute(Application app) throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "r1");
        params.put("periodNo", "p1");
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app,
                NavigationHelper.buildIntent(NavigationRoute.LIVE_HALL, params, "push"));
        // Only the last of the resolved intents is built into an activity.
        Intent intent = intents[intents.length - 1];
        PlayLivingActivity room = Robolectric.buildActivity(PlayLivingActivity.class, intent).setup().get();
        // chatList returns null until the container fragment and its chat page both have views.
        for (int i = 0; i < 100 && chatList(room) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 100 && chatList(room).getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return room;
    }

    /**
     * Walks from the fragment in fl_play_living_container to its child fragments and returns the
     * recycler view of the first PlayLivingChatFragment that has a view. It returns null if the
     * container or that page has no view yet.
     */
    static RecyclerView chatList(PlayLivingActivity room) {
        Fragment main = room.getSupportFragmentManager().findFragmentById(R.id.fl_play_living_container);
        if (main == null || main.getView() == null) return null;
        for (Fragment page : main.getChildFragmentManager().getFragments()) {
            if (page instanceof PlayLivingChatFragment && page.getView() != null) {
                return page.requireView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    /**
     * The live-hall route opens the room: the service's details name it, its stream plays, the
     * teacher and online count stand over the chat and programme pages, and the chat shows the
     * room's messages.
     */
    @Test
    public void theLiveHallRouteOpensTheRoomPlayingItsStreamWithTeacherChatAndProgramme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        answerLiveService(app, null);
        PlayLivingActivity room = openRoomByRoute(app);

        assertEquals("早盘直播", ((TextView) room.findViewById(R.id.tv_play_living_title)).getText().toString());
        SuperPlayerView player = room.findViewById(R.id.super_player_view);
        // The player's model must hold the stream address from the room's config and be marked as
        // live play.
        assertEquals("rtmp://127.0.0.1/live/r1", player.getSuperPlayerModel().videoURL);
        assertTrue(player.getSuperPlayerModel().isLivePlay);
        assertEquals(SuperPlayerView.PlayerState.Playing, player.getPlayState());
        assertEquals("王老师", ((TextView) room.findViewById(R.id.tv_teacher_name)).getText().toString());
        // The label is built from onlineUser 25 in ROOM.
        assertEquals("25人在线", ((TextView) room.findViewById(R.id.tv_online_count)).getText().toString());
        CommonTabLayout tabs = room.findViewById(R.id.tab_layout);
        assertEquals("互动", tabs.getTitleView(0).getText().toString());
        assertEquals("节目", tabs.getTitleView(1).getText().toString());

        RecyclerView chat = chatList(room);
        assertEquals(1, chat.getAdapter().getItemCount());
        // Layout creates the chat row so its first child can be read.
        chat.measure(0, 0);
        chat.layout(0, 0, 1080, 1200);
        assertEquals("大家好", ((TextView) chat.getChildAt(0).findViewById(R.id.content_text)).getText().toString());
        Fragment main = room.getSupportFragmentManager().findFragmentById(R.id.fl_play_living_container);
        // Only PlayLivingProgramFragment pages are checked: their title must repeat the room name.
        for (Fragment page : main.getChildFragmentManager().getFragments()) {
            if (page instanceof PlayLivingProgramFragment) {
                assertEquals("早盘直播", ((TextView) page.requireView().findViewById(R.id.title_text)).getText().toString());
            }
        }
    }

    /**
     * A room with several lines labels the one playing in the player's controls; picking another
     * line from the controls plays it and labels it.
     */
    @Test
    public void thePlayersControlsSwitchTheRoomsLine() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Adds a second enabled line, with its own stream address ending in r1b, right after the
        // mainLine entry. The room still starts on its first line.
        answerLiveService(app, ROOM.replace("\"mainLine\":\"aliyun\",", "\"mainLine\":\"aliyun\",\"zhanshiEnable\":\"1\",\"zhanshiZhibo\":\"rtmp://127.0.0.1/live/r1b\","), null);
        PlayLivingActivity room = openRoomByRoute(app);
        SuperPlayerView player = room.findViewById(R.id.super_player_view);
        // The player must use the room's own control view, which holds the channel label and the
        // channel list.
        assertTrue(player.getControlView() instanceof com.soltetec.newstar.module.newlive.widget.PlayLivingControlView);
        TextView channel = player.getControlView().findViewById(R.id.channel_text);
        assertEquals("线路1", channel.getText().toString());

        channel.performClick();
        android.widget.LinearLayout lines = player.getControlView().findViewById(R.id.channel_layout);
        assertEquals(android.view.View.VISIBLE, lines.getVisibility());
        // The child at index 2 of the channel list is tapped. The assertions below require that
        // tap to switch to the r1b stream, relabel the channel and hide the list.
        lines.getChildAt(2).performClick();
        // Idling runs whatever the tap queued on the main looper before the player is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("rtmp://127.0.0.1/live/r1b", player.getSuperPlayerModel().videoURL);
        assertEquals("线路2", channel.getText().toString());
        assertEquals(android.view.View.GONE, lines.getVisibility());
    }

    /** On mobile data the room's stream stops behind the network tip, whose 继续播放 plays it again. */
    @Test
    public void onMobileDataTheNetworkTipsButtonSaysContinueAndPlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        answerLiveService(app, null);
        PlayLivingActivity room = openRoomByRoute(app);
        // The connectivity-change broadcast reaches the receivers registered in the app once the
        // main looper is idled. After that, the tip's play button text is checked.
        app.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        SuperPlayerView player = room.findViewById(R.id.super_player_view);
        TextView play = player.findViewById(R.id.play_text);
        assertEquals("继续播放", play.getText().toString());

        // Tapping the tip's button must put the player back in the Playing state.
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SuperPlayerView.PlayerState.Playing, player.getPlayState());
    }

    /** The controls' screen button takes the player to full screen, and a second tap back to the window. */
    @Test
    public void theScreenButtonSwitchesToFullScreenAndBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        answerLiveService(app, null);
        PlayLivingActivity room = openRoomByRoute(app);
        SuperPlayerView player = room.findViewById(R.id.super_player_view);
        // The same button toggles the mode: one tap goes to FULLSCREEN, the next back to WINDOW,
        // and the main looper is idled after each.
        android.view.View button = player.getControlView().findViewById(R.id.screen_status_image);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.tencent.liteav.demo.play.PlayMode.FULLSCREEN, player.getPlayMode());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.tencent.liteav.demo.play.PlayMode.WINDOW, player.getPlayMode());
    }

    /** The controls' back button, out of full screen, leaves the room. */
    @Test
    public void theBackButtonOutOfFullScreenLeavesTheRoom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        answerLiveService(app, null);
        PlayLivingActivity room = openRoomByRoute(app);
        SuperPlayerView player = room.findViewById(R.id.super_player_view);
        // In window mode the back image finishes the activity instead of leaving full screen.
        player.getControlView().findViewById(R.id.back_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(room.isFinishing());
    }

    /** The player's error tip carries the room's title, kept hidden while the room plays live. */
    @Test
    public void theErrorTipOfALiveRoomKeepsTheRoomsTitleHidden() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        answerLiveService(app, null);
        PlayLivingActivity room = openRoomByRoute(app);
        SuperPlayerView player = room.findViewById(R.id.super_player_view);
        // The error tip is shown directly, with a code and a null second argument, without any
        // real playback error.
        player.getTipsView().showErrorTipView(-2301, null);
        TextView title = player.getTipsView().getErrorView().findViewById(R.id.title_text);
        assertEquals("早盘直播", title.getText().toString());
        // The title text is set to the room name even though it stays GONE while the room is live.
        assertEquals(android.view.View.GONE, title.getVisibility());
    }

    /**
     * A room with a question open shows the answer button; a signed-in user's tap slides up the
     * question's interaction page (the web page of the question for the user's token), a tap
     * outside it takes it away.
     */
    @Test
    public void aRoomsQuestionOpensItsInteractionPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The saved user's token tk must appear in the interaction page's URL.
        com.sina.ggt.httpprovider.data.User me = new com.sina.ggt.httpprovider.data.User();
        me.token = "tk";
        com.soltetec.newstar.module.me.UserHelper.getInstance().saveUser(me, false);
        // Inserts an attribute with questionId q7 just before the introduction key. The test
        // expects this attribute to make the answer button visible.
        answerLiveService(app, ROOM.replace("\"introduction\"", "\"attribute\":{\"questionId\":\"q7\",\"deviceHeight\":300},\"introduction\""), null);
        PlayLivingActivity room = openRoomByRoute(app);
        TextView answer = room.findViewById(R.id.tv_answer);
        assertEquals(android.view.View.VISIBLE, answer.getVisibility());

        answer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment main = room.getSupportFragmentManager().findFragmentById(R.id.fl_play_living_container);
        // The interaction page sits in fl_interaction in the container fragment's child manager,
        // and its web page is the child fragment in fragment_container.
        Fragment page = main.getChildFragmentManager().findFragmentById(R.id.fl_interaction);
        assertTrue(page instanceof PlayInteractionFragment);
        Fragment web = page.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        // The web fragment's web_data argument carries the URL, which must join the saved token
        // and the question id as token=tk&id=q7.
        String url = ((com.soltetec.newstar.module.webview.data.IWebData) web.requireArguments().getParcelable("web_data")).getUrl();
        assertTrue(url, url.contains("token=tk&id=q7"));

        // A tap on the fl_interaction frame outside the page must hide the frame.
        room.findViewById(R.id.fl_interaction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.GONE, room.findViewById(R.id.fl_interaction).getVisibility());
    }

    /**
     * Signs out the saved user and clears the responder for the next test.
     */
    @After
    public void tearDown() {
        com.soltetec.newstar.module.me.UserHelper.getInstance().logout();
        RetrofitFactory.setParameterGetter(null);
    }
}
