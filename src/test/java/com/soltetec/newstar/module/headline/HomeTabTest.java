/*
 * Drives the home tab of the main screen under Robolectric, with every HTTP call answered by a
 * fake interceptor. The tests check the news tab titles, the 推荐 feed and its paging, the retry
 * footer after a lost page, event-bus registration after the view is rebuilt, the 关注 page with
 * nothing followed, and the 视频 list. setUp installs the interceptor, clears the stored tabs and
 * starts MainActivity. Each test then moves the pager through page(), uses waitFor until an
 * adapter or fragment reaches the state it expects, and asserts on views and on the recorded
 * request URLs. tearDown destroys the activity and removes the interceptor.
 */
package com.soltetec.newstar.module.headline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.nortevio.domain.DomainUtil;
import com.sina.ggt.domain.config.PageFactory;
import com.sina.ggt.domain.config.ServerFactory;
import com.sina.ggt.httpprovider.RetrofitFactory;
import com.sina.ggt.httpprovider.RetrofitFactoryTest;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils;
import com.soltetec.newstar.module.headline.recommend.RecommendMomentFragment;
import com.soltetec.newstar.module.headline.viewpoint.MainVideoListFragment;
import com.soltetec.newstar.module.home.AttentionFragment;
import com.soltetec.newstar.module.home.UnFocusListFragment;
import com.soltetec.newstar.module.main.MainActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Tab 0 of the main screen: the news tabs and the pages of 推荐, 关注 and 视频, answered by an interceptor. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Template for one list row, filled with an id, a createTime and a title. The first page
     * answer holds v1 at 300 and v2 at 200, and the next page holds v3 at 100.
     */
    private static final String ROW = "{\"id\":\"%s\",\"contentType\":0,\"createTime\":%d,\"creatorCode\":\"t1\","
            + "\"creator\":{\"nickName\":\"老师\"},\"newsBean\":{\"title\":\"%s\",\"content\":\"观点内容\"}}";

    /**
     * Holds every URL the interceptor sees, in order. It is a copy-on-write list because the
     * interceptor may add from another thread while a test reads and prints it.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** While set, a next page of 推荐 is lost to the network. */
    private volatile boolean nextPageLost;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DomainUtil.init(app, new ServerFactory(), new PageFactory());
        com.soltetec.newstar.module.me.login.LoginActivityTest.forgetCachedApis();
        // The interceptor records the URL, then answers by path. Any URL carrying createTime= is a
        // next page, and it fails with an IOException while nextPageLost is set.
        RetrofitFactory.setParameterGetter(new RetrofitFactoryTest.FakeParameterGetter(app, chain -> {
            String url = chain.request().url().toString();
            requests.add(url);
            if (nextPageLost && url.contains("createTime=")) throw new java.io.IOException("network down");
            // Only the pages' own services answer (no followed publisher); others get a 404.
            String body = url.contains("concern/teacher/list") ? "{\"code\":1,\"data\":[]}" : null;
            // viewpoint/and/news/list answers the first page with v1 and v2, or with v3 alone when
            // createTime= shows a next page was asked for.
            if (url.contains("viewpoint/and/news/list")) {
                body = url.contains("createTime=")
                        ? "{\"code\":1,\"data\":[" + String.format(ROW, "v3", 100L, "第三条") + "]}"
                        : "{\"code\":1,\"data\":[" + String.format(ROW, "v1", 300L, "第一条") + ","
                        + String.format(ROW, "v2", 200L, "第二条") + "]}";
            }
            // A null body becomes a 404 with an empty body. OkHttp's builder needs the request,
            // protocol and message, or build() throws.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(body == null ? 404 : 200).message("ok")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body == null ? "" : body)).build();
        }));
        // A first start: no tabs stored by the tab picker.
        MmkvPreferenceUtils.putString("com.soltetec.mars", "NEWS_customize_tab_key", "");
        // setup() takes the activity through create, start, resume and visible, so the home
        // fragment and its pager exist once this returns.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        // The home page's listeners (message dot, feeds) leave the bus with the screen.
        controller.pause().stop().destroy();
        // Clearing the getter keeps this interceptor, and its request list, out of later tests.
        RetrofitFactory.setParameterGetter(null);
    }

    /**
     * Polls for up to 100 rounds. Each round sleeps 30 ms of real time, letting work off the main
     * thread run, then advances the paused main looper 300 ms so posted callbacks and timers fire.
     * It returns silently on timeout, so callers assert the condition again.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    private Fragment page(int index) {
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        ViewPager pager = home.requireView().findViewById(R.id.view_page_main);
        // Selecting the item and idling the main looper lets the pager create and attach the page
        // before the loop looks for it.
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Only indices 0, 1 and 3 are mapped; 2 or 4, or a page not yet created, ends in the
            // AssertionError below.
            if (index == 0 && f instanceof AttentionFragment || index == 1 && f instanceof RecommendMomentFragment
                    || index == 3 && f instanceof MainVideoListFragment) {
                return f;
            }
        }
        throw new AssertionError("no page " + index);
    }

    /** Job 1: the app starts on tab 0, whose news tabs open on 推荐. */
    @Test
    public void theAppStartsOnTheHomeTabShowingRecommend() {
        assertEquals(0, main.getCurrentTab());
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        assertTrue(!home.isHidden());
        SlidingTabLayout tabs = home.requireView().findViewById(R.id.tab_layout_main);
        String[] titles = {"关注", "推荐", "资讯", "视频", "快讯"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
        }
        // Item 1 is 推荐 in the title order checked above.
        assertEquals(1, ((ViewPager) home.requireView().findViewById(R.id.view_page_main)).getCurrentItem());
    }

    /** Job 2: 推荐 lists the view points its service answers, and loads the next page from the last one's time. */
    @Test
    public void theRecommendFeedListsTheAnsweredViewPointsAndLoadsMore() throws Exception {
        Fragment recommend = page(1);
        RecyclerView list = recommend.requireView().findViewById(R.id.rv_view_point);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The two rows are v1 and v2 from the first page answer.
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals(2, adapter.getData().size());

        ((BaseQuickAdapter.RequestLoadMoreListener) recommend).onLoadMoreRequested();
        waitFor(() -> adapter.getData().size() == 3);
        assertEquals(3, adapter.getData().size());
        // The URL list is the assertion message, so a failure shows what was actually requested.
        assertTrue(requests.toString(), requests.toString().contains("createTime=200"));
    }

    /** 推荐's next page lost to the network turns its footer to the retry, no longer loading. */
    @Test
    public void aRecommendPageLostToTheNetworkShowsTheRetryFooter() throws Exception {
        Fragment recommend = page(1);
        RecyclerView list = recommend.requireView().findViewById(R.id.rv_view_point);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        // Set only after the first page is in, so only the next-page request throws.
        nextPageLost = true;
        // Laid out tall enough to show the footer, which asks for the next page.
        BooleanSupplier retryShown = () -> {
            // Measured again on every poll, since the footer view only exists once a layout pass
            // has placed it; a height of 20000 pixels fits both rows and the footer.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(adapter.getLoadMoreViewPosition());
            return footer != null && footer.itemView.findViewById(R.id.load_more_load_fail_view).getVisibility() == View.VISIBLE;
        };
        waitFor(retryShown);
        // The failed request still went out with createTime=200, so the retry footer follows a
        // real next-page attempt.
        assertTrue(requests.toString(), requests.toString().contains("createTime=200"));
        assertTrue(retryShown.getAsBoolean());
        // isLoading being false shows the adapter left the loading state after the failure.
        assertTrue(!adapter.isLoading());
    }

    /** 推荐's view made again on the same page (detached and attached back) takes its events once more. */
    @Test
    public void theRecommendPageTakesItsEventsAgainWhenItsViewIsMadeAgain() {
        Fragment recommend = page(1);
        FragmentManager manager = recommend.getParentFragmentManager();
        // Detach destroys the fragment's view and attach makes it again on the same fragment
        // instance; commitNow finishes each step before the next starts.
        manager.beginTransaction().detach(recommend).commitNow();
        manager.beginTransaction().attach(recommend).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(recommend));
    }

    /** Job 3: 关注 with no followed publisher shows the publishers to follow. */
    @Test
    public void theFollowPageWithNoneFollowedShowsThePublishersToFollow() throws Exception {
        Fragment follow = page(0);
        // The 关注 service answers with an empty data list, and the child UnFocusListFragment
        // appears in ll_un_focus_container once that answer is handled.
        waitFor(() -> follow.getChildFragmentManager().findFragmentById(R.id.ll_un_focus_container) != null);
        assertTrue(follow.getChildFragmentManager().findFragmentById(R.id.ll_un_focus_container) instanceof UnFocusListFragment);
        assertTrue(requests.toString(), requests.toString().contains("concern/teacher/list"));
    }

    /** Job 5: 视频 lists the video view points (type 3) its service answers. */
    @Test
    public void theVideoPageListsTheVideoViewPoints() throws Exception {
        Fragment video = page(3);
        RecyclerView list = video.requireView().findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Two rows can only come from the first-page answer of the viewpoint list branch, so this
        // also shows the video page reached that path.
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals(2, adapter.getData().size());
        // The trailing & makes sure the parameter value is exactly 3 and not a longer number that
        // starts with 3.
        assertTrue(requests.toString(), requests.toString().contains("contentType=3&"));
    }
}
