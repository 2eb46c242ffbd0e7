/*
 * Opens live-room screens under Robolectric with every HTTP call answered in-process. setUp
 * installs a fake parameter getter whose chain logs each request into requests and builds a 200
 * JSON response from the test's answer function. It also saves a logged-in user whose room token
 * and nickname later appear in sent forms and chat rows. Tests open PopularLiveRoomActivity
 * through the /live route, then poll by sleeping and idling the main looper until the expected
 * page, request or list content shows, because answers come back through the main thread. Helpers
 * find recorded requests by path and decode their form fields, and tearDown logs out and removes
 * the fake getter.
 */
package com.soltetec.newstar.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.login.LoginActivityTest;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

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

@RunWith(RobolectricTestRunner.class)
public class PopularLiveRoomActivityTest {

    /**
     * How the live services answer in these tests. LiveApiHolder keeps the services it built first
     * (with the client of that time), so every test answers through this one field.
     */
    static volatile Function<Request, String> answer;
    /**
     * The list is copy-on-write because requests may be added from the calls' own threads while
     * the test thread iterates over it.
     */
    static final List<Request> requests = new CopyOnWriteArrayList<>();

    /**
     * Canned answer for the room's teacher list; the reserve and complete pages show this
     * teacher's name.
     */
    static final String TEACHERS = "{\"code\":1,\"data\":[{\"id\":1,\"teacherNo\":\"t1\",\"teacherName\":\"王老师\"}]}";
    /**
     * Canned author detail whose isConcern of 0 leaves the author unfollowed, which the follow
     * label on the complete page reflects.
     */
    static final String AUTHOR = "{\"code\":1,\"data\":{\"id\":\"t1\",\"name\":\"王老师\",\"logo\":\"\",\"isConcern\":0,\"concernCount\":10}}";

    /**
     * In these tests roomType 2 leads to the reserve page, 3 to the complete page and 1 to a live
     * room with chat. period is spliced in as raw JSON, so callers pass an object literal.
     */
    static String room(int roomType, String period) {
        return "{\"code\":1,\"data\":{\"roomNo\":\"r1\",\"roomName\":\"晚间直播\",\"roomType\":" + roomType
                + ",\"onlineUser\":321,\"periodBean\":" + period + "}}";
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivityTest.forgetCachedApis();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        // The list is static and would otherwise carry requests across tests.
        requests.clear();
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            requests.add(chain.request());
            // The answer runs on whichever thread makes the call; a null answer means the path has
            // no canned body.
            String body = answer.apply(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body == null ? "{\"code\":1}" : body)).build();
        }));
        User me = new User();
        // The room token, not the plain token, is what the reminder, the chat send and the
        // own-message check are expected to carry.
        me.token = "tk";
        me.roomToken = "room-tk";
        // This nickname prefixes the visitor's own chat row.
        me.nickname = "我自己";
        UserHelper.getInstance().saveUser(me, false);
    }

    static PopularLiveRoomActivity openByRoute(Class<? extends Fragment> page) throws Exception {
        // The default of 100 waits bounds the page wait to about five seconds of sleeping.
        return openByRoute(page, 100);
    }

    static PopularLiveRoomActivity openByRoute(Class<? extends Fragment> page, int waits) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "r1");
        params.put("periodNo", "p1");
        // The route carries room r1, period p1 and the source "push". It may resolve to several
        // intents, and the room is the last one.
        Intent[] intents = NavigationRouter.getInstance().resolveIntents(app,
                NavigationHelper.buildIntent(NavigationRoute.LIVE_ROOM_NEW, params, "push"));
        Intent intent = intents[intents.length - 1];
        PopularLiveRoomActivity room = Robolectric.buildActivity(PopularLiveRoomActivity.class, intent).setup().get();
        // Each round sleeps 50 ms and idles the main looper so answers handed to it run. The loop
        // ends once the expected page class is shown and resumed, or after waits rounds, so it
        // runs no rounds when waits is 0.
        for (int i = 0; i < waits && !(page.isInstance(shownPage(room)) && shownPage(room).isResumed()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A further 200 ms and an idle let answers still in flight after the page appears reach
        // their views.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        return room;
    }

    static Fragment shownPage(PopularLiveRoomActivity room) {
        // The page is whatever fragment currently fills the room's container, or null before one
        // is added.
        return room.getSupportFragmentManager().findFragmentById(R.id.fl_live_room_container);
    }

    static String field(Request request, String name) throws Exception {
        // The body is copied into a buffer and split as a form: pairs on "&", each on its first
        // "=", with the value URL-decoded. For example, "roomNo=r1&periodNo=p1" gives "p1" for
        // periodNo. A missing name gives null, and a request without a body throws.
        okio.Buffer body = new okio.Buffer();
        request.body().writeTo(body);
        for (String pair : body.readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name)) return java.net.URLDecoder.decode(kv[1], "UTF-8");
        }
        return null;
    }

    /**
     * The /live route opens a room that is not live yet on its reserve page: the programme, its
     * start, the hours left (past a day too) and how many reserved; without notifications the reminder first asks for them, with
     * them the reminder is set for the room's period.
     */
    @Test
    public void aRoomNotLiveYetShowsItsReservePageAndSetsAReminder() throws Exception {
        // The extra 30 seconds keeps the remaining time above 51 hours while the test runs, so the
        // hour field reads 51 and not 50.
        long start = System.currentTimeMillis() + 51 * 3600_000L + 30_000L;
        answer = request -> {
            String path = request.url().encodedPath();
            if (path.endsWith("/live/detail")) {
                return room(2, "{\"periodNo\":\"p1\",\"periodName\":\"盘后复盘\",\"startTime\":" + start + "}");
            }
            if (path.endsWith("/teacher/getByRoomNo")) return TEACHERS;
            if (path.endsWith("/author/detailByToken")) return AUTHOR;
            // The appointment query reports no reservation with 12 reservations in all; making one
            // answers reserved with 13. These are the counts the page must show before and after.
            if (path.endsWith("/operate/appointment")) return "{\"code\":1,\"data\":{\"status\":0,\"count\":12}}";
            if (path.endsWith("/operate/appointment/make")) return "{\"code\":1,\"data\":{\"status\":1,\"count\":13}}";
            return null;
        };
        PopularLiveRoomActivity room = openByRoute(LiveRoomReserveFragment.class);
        Fragment reserve = shownPage(room);
        assertTrue(reserve instanceof LiveRoomReserveFragment);
        TextView remind = reserve.requireView().findViewById(R.id.tv_remind);
        assertEquals("盘后复盘", ((TextView) reserve.requireView().findViewById(R.id.tv_period_name)).getText().toString());
        assertEquals("12人预约", ((TextView) reserve.requireView().findViewById(R.id.tv_reserve_num)).getText().toString());
        assertEquals("设置提醒", remind.getText().toString());
        assertEquals("王老师", ((TextView) reserve.requireView().findViewById(R.id.tv_teacher)).getText().toString());
        // Two days and three hours ahead, the countdown counts 51 hours.
        assertEquals("51", ((TextView) reserve.requireView().findViewById(R.id.tv_hour)).getText().toString());

        NotificationManager notifications = (NotificationManager) room.getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications off, tapping the reminder must open the dialog that asks for them and
        // send no make request.
        shadowOf(notifications).setNotificationsEnabled(false);
        remind.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(room.getSupportFragmentManager().findFragmentByTag("SetRemindDialogFragment"));
        assertNull(made());

        shadowOf(notifications).setNotificationsEnabled(true);
        remind.performClick();
        // Polls for up to about five seconds until the reminder turns selected, the sign that the
        // make answer has been applied.
        for (int i = 0; i < 100 && !remind.isSelected(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Request make = made();
        // The make request must carry the room and period from the route and the saved user's room
        // token.
        assertEquals("r1", field(make, "roomNo"));
        assertEquals("p1", field(make, "periodNo"));
        assertEquals("room-tk", field(make, "roomToken"));
        assertEquals("已设置提醒", remind.getText().toString());
        assertTrue(remind.isSelected());
        assertEquals("13人预约", ((TextView) reserve.requireView().findViewById(R.id.tv_reserve_num)).getText().toString());
    }

    /**
     * Where the phone has no notification settings screen, the reminder dialog's confirm opens the
     * app's details screen instead.
     */
    @Test
    public void withoutANotificationSettingsScreenTheReminderOpensTheAppsDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.content.ComponentName details = new android.content.ComponentName("com.android.settings", "com.android.settings.AppDetails");
        // Only the app-details settings screen is registered, with the action, default category
        // and package scheme that its intent uses.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(details);
        android.content.IntentFilter filter = new android.content.IntentFilter(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(details, filter);
        // With activity checks on, Robolectric fails a start that no registered activity resolves,
        // so the notification settings screen cannot open and the dialog has to fall back.
        shadowOf(app).checkActivities(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // showNow commits at once, so the dialog can be found by its tag on the next line.
        SetRemindDialogFragment.Companion.newInstance().showNow(host.getSupportFragmentManager(), "remind");

        host.getSupportFragmentManager().findFragmentByTag("remind").requireView().findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // The data is a package URI naming the app itself.
        assertEquals("package:" + app.getPackageName(), String.valueOf(next.getData()));
    }

    static Request made() {
        for (Request request : requests) {
            // The recorded requests are scanned in order; null means the reminder was never sent.
            if (request.url().encodedPath().endsWith("/operate/appointment/make")) return request;
        }
        return null;
    }

    /**
     * An ended room shows its complete page: how long it ran (from the report times), its viewers
     * and the recommended programmes.
     */
    @Test
    public void anEndedRoomShowsItsCompletePageWithDurationViewersAndRecommendations() throws Exception {
        answer = request -> {
            String path = request.url().encodedPath();
            if (path.endsWith("/live/detail")) {
                // The report times differ by 4600000 - 1000000 = 3600000 ms, one hour, which is
                // shown as 01:00:00.
                return room(3, "{\"periodNo\":\"p1\",\"periodName\":\"盘后复盘\",\"attribute\":{\"reportBeginTime\":\"1000000\",\"reportEndTime\":\"4600000\"}}");
            }
            if (path.endsWith("/teacher/getByRoomNo")) return TEACHERS;
            if (path.endsWith("/author/detailByToken")) return AUTHOR;
            if (path.endsWith("/recommend/list")) {
                return "{\"code\":1,\"data\":[{\"roomNo\":\"r2\",\"periodNo\":\"p9\",\"periodName\":\"早盘策略\",\"teacherName\":\"李老师\",\"startTime\":0}]}";
            }
            return null;
        };
        PopularLiveRoomActivity room = openByRoute(LiveRoomCompleteFragment.class);
        Fragment complete = shownPage(room);
        assertTrue(complete instanceof LiveRoomCompleteFragment);
        assertEquals("01:00:00", ((TextView) complete.requireView().findViewById(R.id.tv_total_time)).getText().toString());
        // The 321 comes from onlineUser in room().
        assertEquals("321", ((TextView) complete.requireView().findViewById(R.id.tv_number)).getText().toString());
        assertEquals("王老师", ((TextView) complete.requireView().findViewById(R.id.tv_teacher_name)).getText().toString());
        assertEquals("关注", ((TextView) complete.requireView().findViewById(R.id.tv_focus)).getText().toString());
        RecyclerView recommend = complete.requireView().findViewById(R.id.rv_recommend);
        assertEquals(1, recommend.getAdapter().getItemCount());

        // A recommended programme opens its own room.
        recommend.measure(0, 0);
        // Measuring with 0 specs, which are unspecified, and laying out by hand creates the first
        // row so that it can be clicked.
        recommend.layout(0, 0, 1080, 1200);
        recommend.getChildAt(0).findViewById(R.id.cl_recommend).performClick();
        // The room itself starts the next activity, so its shadow records the intent.
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals("r2", next.getStringExtra(PopularLiveRoomActivity.KEY_ROOM_ID));
        assertEquals("p9", next.getStringExtra(PopularLiveRoomActivity.KEY_PERIOD_NO));
    }

    /** Following another author elsewhere leaves this page's author unfollowed: its teacher card still offers to follow. */
    @Test
    public void anotherAuthorsFollowLeavesTheCompletePagesAuthorAsItWas() throws Exception {
        answer = request -> {
            String path = request.url().encodedPath();
            if (path.endsWith("/live/detail")) return room(3, "{\"periodNo\":\"p1\",\"periodName\":\"盘后复盘\"}");
            if (path.endsWith("/teacher/getByRoomNo")) return TEACHERS;
            if (path.endsWith("/author/detailByToken")) return AUTHOR;
            return null;
        };
        PopularLiveRoomActivity room = openByRoute(LiveRoomCompleteFragment.class);
        // The event follows author t2, not the page's author t1, so the card must still offer to
        // follow.
        org.greenrobot.eventbus.EventBus.getDefault().post(
                new com.soltetec.newstar.base.provider.eventbus.ConcernEvent("t2", com.soltetec.newstar.base.provider.eventbus.ConcernEvent.CONCERN));
        // Tapping the head container opens the teacher card as a dialog fragment under the tag
        // looked up next, and idling runs its transaction.
        shownPage(room).requireView().findViewById(R.id.rl_head_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment card = room.getSupportFragmentManager().findFragmentByTag("LiveRoomMainTeacherInfoDialogFragment");
        assertEquals("关注", ((TextView) card.requireView().findViewById(R.id.tv_concern_teacher)).getText().toString());
    }

    /** The teacher card shown when the screen is recreated (a rotation) comes back with its author. */
    @Test
    public void theTeacherCardComesBackWhenTheScreenIsRecreated() throws Exception {
        org.robolectric.android.controller.ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        com.sina.ggt.httpprovider.data.RecommendAuthor author = new com.sina.ggt.httpprovider.data.RecommendAuthor();
        author.id = "t1";
        author.name = "王老师";
        com.soltetec.newstar.liveroom.livemain.LiveRoomMainTeacherInfoDialogFragment.Companion.showDialog(
                host.get().getSupportFragmentManager(), author, followed -> { }, true, false);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity, so the dialog found next is the one
        // restored by the new instance's fragment manager, reached through host.get().
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment card = host.get().getSupportFragmentManager().findFragmentByTag("LiveRoomMainTeacherInfoDialogFragment");
        assertEquals("王老师", ((TextView) card.requireView().findViewById(R.id.tv_teacher_name)).getText().toString());
    }

    /**
     * The review dialog (shown when a replay ends) lists the period's replays once the service
     * answers; a replay opens its own room.
     */
    @Test
    public void theReviewDialogListsThePeriodsReplaysAndOneOpensItsRoom() throws Exception {
        // Only the replay list path gets a body, and the replay's startTime of 0 is expected to
        // show "--" in its time column.
        answer = request -> request.url().encodedPath().endsWith("/live/review/list")
                ? "{\"code\":1,\"data\":[{\"roomNo\":\"r2\",\"periodNo\":\"p5\",\"periodName\":\"午间复盘\",\"teacherName\":\"李老师\",\"startTime\":0}]}"
                : null;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // show commits asynchronously, hence the idle before the tag lookup.
        LiveRoomReviewDialogFragment.Companion.newInstance("p1").show(host.getSupportFragmentManager(), "review");
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = host.getSupportFragmentManager().findFragmentByTag("review");
        RecyclerView list = dialog.requireView().findViewById(R.id.review_list);
        // Polls for up to about five seconds until the adapter holds the answered replay.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(android.view.View.VISIBLE, dialog.requireView().getVisibility());
        // Screens left by earlier tests of the sandbox may ask their services meanwhile: find the list's request.
        assertTrue(requests.stream().anyMatch(r -> r.url().encodedPath().endsWith("/live/review/list")
                && "p1".equals(r.url().queryParameter("periodNo"))));
        // The list is measured and laid out by hand so its first row exists as child 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1200);
        assertEquals("午间复盘", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("--", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ll_review_layout).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PopularLiveRoomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r2", next.getStringExtra(PopularLiveRoomActivity.KEY_ROOM_ID));
        assertEquals("p5", next.getStringExtra(PopularLiveRoomActivity.KEY_PERIOD_NO));
    }

    /** The review dialog put away before the service's answer reaches it asks again when it comes back. */
    @Test
    public void theReviewDialogAsksAgainWhenItComesBackBeforeTheAnswer() throws Exception {
        answer = request -> request.url().encodedPath().endsWith("/live/review/list")
                ? "{\"code\":1,\"data\":[{\"roomNo\":\"r2\",\"periodNo\":\"p5\",\"periodName\":\"午间复盘\",\"teacherName\":\"李老师\",\"startTime\":0}]}"
                : null;
        org.robolectric.android.controller.ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        LiveRoomReviewDialogFragment.Companion.newInstance("p1").showNow(host.get().getSupportFragmentManager(), "review");
        // The answer is handed to the main thread, which has not run it yet.
        host.pause();
        // Once resumed, the dialog is expected to ask again, and the loop below waits for the list
        // to fill.
        host.resume();
        Fragment dialog = host.get().getSupportFragmentManager().findFragmentByTag("review");
        RecyclerView list = dialog.requireView().findViewById(R.id.review_list);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(android.view.View.VISIBLE, dialog.requireView().getVisibility());
    }

    /**
     * A live room shows its chat: the service's history (text only), then what the room's live
     * topic hands on; the visitor's own message coming back on the topic is not shown twice. A
     * blank comment is refused; a comment is sent for the room's period and shows at once.
     */
    @Test
    public void aLiveRoomShowsItsChatFromTheHistoryAndTheLiveTopic() throws Exception {
        answer = request -> {
            String path = request.url().encodedPath();
            if (path.endsWith("/live/detail")) return room(1, "{\"periodNo\":\"p1\",\"periodName\":\"盘中直播\"}");
            if (path.endsWith("/teacher/getByRoomNo")) return TEACHERS;
            if (path.endsWith("/author/detailByToken")) return AUTHOR;
            if (path.endsWith("/message/all/list")) {
                // The history holds one text message and one image message; only the text is
                // listed, hence one row.
                return "{\"code\":1,\"data\":[{\"message\":\"早上好\",\"messageType\":\"text\",\"nickName\":\"小张\"},"
                        + "{\"message\":\"\",\"messageType\":\"img\",\"nickName\":\"小王\"}]}";
            }
            return null;
        };
        PopularLiveRoomActivity room = openLiveRoom();
        RecyclerView chat = room.findViewById(R.id.rv_chat_list);
        assertEquals(1, chat.getAdapter().getItemCount());

        push("{\"cmd\":\"message\",\"data\":{\"message\":\"涨停了\",\"messageType\":\"text\",\"nickName\":\"老李\",\"createUser\":\"u2\"}}");
        // createUser equals the saved room token, so this is the visitor's own message coming back
        // on the topic. It must add no row, so the count goes from 1 to 2, not 3.
        push("{\"cmd\":\"message\",\"data\":{\"message\":\"我的话\",\"messageType\":\"text\",\"nickName\":\"我\",\"createUser\":\"room-tk\"}}");
        assertEquals(2, chat.getAdapter().getItemCount());
        chat.measure(0, 0);
        chat.layout(0, 0, 1080, 1200);
        // Rows read the nickname, a full-width colon, then the message.
        assertEquals("小张：早上好", ((TextView) chat.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("老李：涨停了", ((TextView) chat.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());

        android.view.View input = room.getSupportFragmentManager().findFragmentById(R.id.fl_live_room_input).requireView();
        android.widget.EditText text = input.findViewById(R.id.et_input_comment);
        // Input of spaces only must produce no send request, which is checked straight after the
        // click.
        text.setText("   ");
        input.findViewById(R.id.tv_submit).performClick();
        assertNull(sent());
        text.setText("今天怎么看");
        input.findViewById(R.id.tv_submit).performClick();
        // Polls until a send request is recorded; its form must carry the message, the route's
        // period and the saved room token.
        for (int i = 0; i < 100 && sent() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("今天怎么看", field(sent(), "message"));
        assertEquals("p1", field(sent(), "periodNo"));
        assertEquals("room-tk", field(sent(), "token"));
        // The sent comment appears as a third row under the saved nickname, and the input is
        // cleared.
        assertEquals(3, chat.getAdapter().getItemCount());
        chat.measure(0, 0);
        chat.layout(0, 0, 1080, 1200);
        assertEquals("我自己：今天怎么看", ((TextView) chat.getChildAt(2).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("", text.getText().toString());
    }

    /** Entering a live room is reported for its period also when no notice is configured. */
    @Test
    public void enteringALiveRoomWithoutANoticeIsReported() throws Exception {
        answer = request -> {
            String path = request.url().encodedPath();
            if (path.endsWith("/live/detail")) return room(1, "{\"periodNo\":\"p1\",\"periodName\":\"盘中直播\"}");
            if (path.endsWith("/teacher/getByRoomNo")) return TEACHERS;
            if (path.endsWith("/author/detailByToken")) return AUTHOR;
            return null;
        };
        openLiveRoom();
        // Polls for up to about five seconds for the enter report. No notice path has a canned
        // answer, so any notice request gets the bare success body.
        for (int i = 0; i < 100 && entered() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(entered());
        assertEquals("r1", field(entered(), "roomNo"));
        assertEquals("p1", field(entered(), "periodNo"));
    }

    static Request entered() throws Exception {
        for (Request request : requests) {
            // This matches the dynamic-send path only when the form type is enter, so other
            // dynamic reports are skipped.
            if (request.url().encodedPath().endsWith("/operate/send/dynamic") && "enter".equals(field(request, "type"))) return request;
        }
        return null;
    }

    /** Opens a live room by the /live route and waits for its chat history. */
    static PopularLiveRoomActivity openLiveRoom() throws Exception {
        // With 0 waits the page loop never runs, so the page class passed does not matter;
        // readiness is judged by the history request instead.
        PopularLiveRoomActivity room = openByRoute(LiveRoomReserveFragment.class, 0);
        // Waits up to about five seconds for the chat history request, then 200 ms more for its
        // answer to reach the list.
        for (int i = 0; i < 100 && !historyAsked(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        return room;
    }

    static Request sent() {
        for (Request request : requests) {
            if (request.url().encodedPath().endsWith("/message/send")) return request;
        }
        return null;
    }

    static boolean historyAsked() {
        for (Request request : requests) {
            if (request.url().encodedPath().endsWith("/message/all/list")) return true;
        }
        return false;
    }

    static void push(String message) throws Exception {
        // The topic handler is looked up by reflection, made accessible and called on the
        // singleton with the topic for room r1 and period p1, as if the message had arrived.
        java.lang.reflect.Method push = com.sina.ggt.mqttprovider.live.LiveConnectionManager.class
                .getDeclaredMethod("onMessageReceived", String.class, org.json.JSONObject.class);
        push.setAccessible(true);
        push.invoke(com.sina.ggt.mqttprovider.live.LiveConnectionManager.getInstance(), "live/client/r1/p1", new org.json.JSONObject(message));
        // Idling lets whatever the handler posted to the main thread reach the chat before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Logging out and removing the fake getter keep this test's user and client out of later
        // tests.
        UserHelper.getInstance().logout();
        RetrofitFactory.setParameterGetter(null);
    }
}
