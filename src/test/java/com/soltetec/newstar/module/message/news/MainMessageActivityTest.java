/*
 * Drives the message screens under Robolectric. Each network test installs, through
 * RetrofitFactory.setParameterGetter, a responder that picks a JSON body by the request's path,
 * builds the real activity or presenter, lets the work run, and then reads views or recorded
 * calls. Activity starts are not followed on their own: each test takes the intent Robolectric
 * recorded and builds the next screen from it. Two tests give presenters a dynamic proxy as their
 * view, so only the recorded method calls matter. The responder and the saved user are static
 * state that outlives a test, so tearDown clears both after each one.
 */
package com.soltetec.newstar.module.message.news;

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
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.main.MainActivity;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.message.helper.RedDotHelper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
public class MainMessageActivityTest {

    /**
     * The 行情 tab's message button, signed in, opens the message center: its groups, the system
     * group with the server's unread count; the group opens its list, which marks all read.
     */
    @Test
    public void theMessageCenterListsTheGroupsAndTheSystemMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each network test repeats the same three steps in this order: init the domain config,
        // call forgetCachedApis, then install the responder, so the responder is in place before
        // any screen makes its first request.
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // The responder appends to this list from whatever thread runs the request while the test
        // reads it on its own thread; a copy-on-write list allows that without a lock.
        List<String> paths = new CopyOnWriteArrayList<>();
        // The lambda never calls chain.proceed: it builds every response itself.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String path = chain.request().url().encodedPath();
            paths.add(path);
            // Any path not matched below gets a success with an empty data array, so the screens'
            // side requests get an answer too.
            String body = "{\"code\":1,\"data\":[]}";
            // The unread total answered here, 3, is what the system group's badge must show
            // further down.
            if (path.endsWith("/notice/ipo/no/read/count")) {
                body = "{\"code\":1,\"total\":3}";
            } else if (path.endsWith("/notice/ipo/defined/list")) {
                // One system message, whose title the list's first row must show.
                body = "{\"code\":1,\"data\":[{\"messageTitle\":\"开盘提醒\",\"messageContent\":\"今日开盘\","
                        + "\"createTime\":1592731345353}]}";
            } else if (path.endsWith("/getRjhyBack")) {
                body = "{\"code\":1,\"data\":{\"list\":[]}}";
            }
            // Every answer is an HTTP 200 JSON response, so only the body differs between paths.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        // A user with a uid and a token is saved before MainActivity starts, so the message button
        // is used in the signed-in state.
        User user = new User();
        user.uid = "7";
        user.token = "tk7";
        UserHelper.getInstance().saveUser(user, false);

        // The selected_tab extra 3 opens MainActivity on the tab whose fragment is tagged
        // main_tab_3. setup() takes the activity through create, start and resume so that
        // fragment's view exists.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("selected_tab", 3)).setup().get();
        // requireView throws if the fragment has no view, so a missing tab fails here instead of
        // later.
        Fragment quote = main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        quote.requireView().findViewById(R.id.iv_message).performClick();
        // Robolectric records started activities instead of launching them. The recorded intent is
        // checked here and then built into the message center by hand.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MainMessageActivity.class.getName(), opened.getComponent().getClassName());

        MainMessageActivity center = Robolectric.buildActivity(MainMessageActivity.class, opened).setup().get();
        // The groups come from the responder, so idle() gives that work time to finish and to
        // reach the main looper before the list is read.
        idle();
        RecyclerView groups = center.findViewById(R.id.rv_main_message);
        // A RecyclerView creates row views only during layout. Measuring and laying it out at 1080
        // by 1920 makes the rows exist, so findViewHolderForAdapterPosition does not return null.
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 1920);
        // Three groups are expected, and adapter position 1 holds the system group.
        assertEquals(3, groups.getAdapter().getItemCount());
        RecyclerView.ViewHolder system = groups.findViewHolderForAdapterPosition(1);
        assertEquals("系统消息", ((TextView) system.itemView.findViewById(R.id.tv_name)).getText().toString());
        // The badge must read 3, the total the unread-count path answered.
        assertEquals("3", ((TextView) system.itemView.findViewById(R.id.tv_msg_number)).getText().toString());

        // Tapping the system group's row must record a start of MessageListActivity.
        system.itemView.performClick();
        Intent list = shadowOf(center).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class, list).setup().get();
        idle();
        RecyclerView rows = messages.findViewById(R.id.recycler_view_push_message);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // one message and the "no more" footer
        assertEquals(2, rows.getAdapter().getItemCount());
        TextView title = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("开盘提醒", title.getText().toString());
        // The recorded paths prove that the list was fetched from the defined-list path.
        assertTrue(paths.stream().anyMatch(p -> p.endsWith("/notice/ipo/defined/list")));
        // Once the list is open, no red dot may remain counted, although the center reported 3
        // unread.
        assertEquals(0, RedDotHelper.getRedDotCount());
    }

    /** The comments group lists the replies to the user's comments; a viewpoint's reply opens the viewpoint. */
    @Test
    public void theCommentGroupListsRepliesAndOpensTheViewpoint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // Only the commented-review list path returns data: one reply, c1, on news n9, whose
        // nested newsBean title the row shows as its comment title.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String body = "{\"code\":1,\"data\":[]}";
            if (chain.request().url().encodedPath().endsWith("/review/user/commented/review/list")) {
                body = "{\"code\":1,\"data\":[{\"id\":\"c1\",\"newsId\":\"n9\",\"reviewContent\":\"说得好\","
                        + "\"reviewCreator\":{\"nickName\":\"老王\"},\"newsDetailBean\":{\"newsType\":0,\"contentType\":0,"
                        + "\"newsBean\":{\"title\":\"大盘观点\"}}}]}";
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }));
        // The list screen is opened directly on the comment group through KEY_GROUP, without going
        // through the message center.
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class,
                new Intent(app, MessageListActivity.class).putExtra(MessageListActivity.KEY_GROUP,
                        MessageListActivity.GROUP_COMMENT)).setup().get();
        idle();
        RecyclerView rows = messages.findViewById(R.id.recycle_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        android.view.View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("老王", ((TextView) row.findViewById(R.id.name_text)).getText().toString());
        assertEquals("大盘观点", ((TextView) row.findViewById(R.id.comment_title_text)).getText().toString());
        // The tap goes to comment_layout inside the row, not to the row itself.
        row.findViewById(R.id.comment_layout).performClick();
        Intent opened = shadowOf(messages).getNextStartedActivity();
        // The target activity is compared by its class name as a string, not by a class literal.
        assertEquals("com.soltetec.newstar.module.headline.viewpoint.detail.ViewPointDetailActivity",
                opened.getComponent().getClassName());
        // news_id carries the reply's newsId n9, not the reply's own id c1.
        assertEquals("n9", opened.getStringExtra("news_id"));
    }

    /** An application's detail list shows an article row with its title. */
    @Test
    public void anApplicationsDetailListShowsAnArticleRow() {
        // A bare Activity only provides a context; this test makes no request.
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.sina.ggt.httpprovider.data.ApplicationAndConcernInfo info = new com.sina.ggt.httpprovider.data.ApplicationAndConcernInfo();
        info.dataType = "3";
        info.title = "早盘点评";
        info.backImage = "";
        // The adapter gets one item built by hand, so its row binding is tested apart from any
        // screen.
        com.soltetec.newstar.module.message.applicationDetail.ApplicationDetailAdapter adapter =
                new com.soltetec.newstar.module.message.applicationDetail.ApplicationDetailAdapter();
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        rows.setAdapter(adapter);
        // List.of returns an unmodifiable list, so copying it into an ArrayList gives the adapter
        // a list that can be changed.
        adapter.setNewData(new java.util.ArrayList<>(List.of(
                new com.soltetec.newstar.module.message.applicationDetail.ApplicationDetailItem(info))));
        // Layout creates the single row before it is looked up.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        TextView title = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_article_title);
        assertEquals("早盘点评", title.getText().toString());
    }

    /** A full page of an official account's messages leaves paging on for the next page. */
    @Test
    public void aFullPageOfOfficialAccountMessagesKeepsPagingOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        StringBuilder page = new StringBuilder();
        // Builds 20 entries, t0 to t19, whose showTime counts down from 1700000000000 by one (t1
        // gets 1699999999999). The first entry skips the leading comma so the array stays valid
        // JSON.
        for (int i = 0; i < 20; i++) {
            page.append(i == 0 ? "" : ",").append("{\"title\":\"t").append(i).append("\",\"showTime\":\"").append(1700000000000L - i).append("\"}");
        }
        // Every path gets the same page of 20 entries.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":1,\"data\":[" + page + "]}")).build()));
        // Collects each argument the presenter passes to setHasMore.
        List<Object> hasMore = new CopyOnWriteArrayList<>();
        // A dynamic proxy implements the view interface: every call returns null, and only
        // setHasMore is recorded.
        com.soltetec.newstar.module.message.officialAccounts.OfficialAccountsMsgView view =
                (com.soltetec.newstar.module.message.officialAccounts.OfficialAccountsMsgView) java.lang.reflect.Proxy.newProxyInstance(
                        getClass().getClassLoader(), new Class<?>[]{com.soltetec.newstar.module.message.officialAccounts.OfficialAccountsMsgView.class},
                        (proxy, method, args) -> {
                            if (method.getName().equals("setHasMore")) hasMore.add(args[0]);
                            return null;
                        });
        // loadData(true) starts the load for account id c1.
        new com.soltetec.newstar.module.message.officialAccounts.OfficialAccountsMsgPresenter("c1", view).loadData(true);
        idle();
        // Exactly one setHasMore(true) call is expected: a false value or a second call fails the
        // equality.
        assertEquals(List.of(true), hasMore);
    }

    /** A first page of stock messages the server refuses (code other than 1) shows the error with its retry. */
    @Test
    public void aRefusedFirstPageOfStockMessagesShowsTheError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // Every path answers code 0 inside an HTTP 200, and the presenter must treat that code as
        // a refusal.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":0,\"data\":[]}")).build()));
        // The names of all view methods the presenter calls, in call order.
        List<String> calls = new CopyOnWriteArrayList<>();
        com.soltetec.newstar.module.message.Intelligent.StockMessageView view =
                (com.soltetec.newstar.module.message.Intelligent.StockMessageView) java.lang.reflect.Proxy.newProxyInstance(
                        getClass().getClassLoader(), new Class<?>[]{com.soltetec.newstar.module.message.Intelligent.StockMessageView.class},
                        (proxy, method, args) -> {
                            calls.add(method.getName());
                            return null;
                        });
        new com.soltetec.newstar.module.message.Intelligent.StockMessagePresenter(view).refresh(true);
        // Polls in rounds of idle(), at most 60 rounds of about half a second each, until the
        // presenter calls stopRefreshing. Then it checks that showError was among the calls.
        for (int i = 0; i < 60 && !calls.contains("stopRefreshing"); i++) {
            idle();
        }
        // The recorded calls serve as the failure message, so a failing run shows what the
        // presenter did instead.
        assertTrue(calls.toString(), calls.contains("showError"));
    }

    /**
     * Each of ten rounds first sleeps 50 ms of real time, which lets work on other threads finish.
     * It then runs the main looper's due tasks while moving its clock forward 50 ms, so one call
     * spans about half a second of both real and looper time.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Clears the static responder and signs out the saved user, so the next test starts with
     * neither.
     */
    @After
    public void tearDown() {
        RetrofitFactory.setParameterGetter(null);
        UserHelper.getInstance().logout();
    }
}
