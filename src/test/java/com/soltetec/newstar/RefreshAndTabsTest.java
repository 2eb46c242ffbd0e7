/*
 * Tests the sector refresh, the quote tab strip and the watchlist row pop-up with real views
 * inside a started Activity. setUp registers the test on the default EventBus, and onRefreshEvent
 * collects every RefreshEvent into refreshEvents, which the pull test reads after its touches. The
 * helpers measure, touch, pager and tab lay views out, feed them touches, build a plain pager and
 * find a tab's clickable view. The pop-up test records both buttons in one list, so the order of
 * calls across the two pop-ups is checked as well.
 */
package com.soltetec.newstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.soltetec.newstar.module.quote.optional.widget.OptionalItemPopWindow;
import com.soltetec.newstar.module.setctor.fragment.RefreshListener;
import com.soltetec.newstar.provider.event.RefreshEvent;
import com.soltetec.newstar.support.widget.QuoteSlidingTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A pull on the sector list's refresh layout reaches the sector screen's refresh listener (which
 * asks for the list again through a RefreshEvent); a tap on a quote tab switches the pager to
 * that page, and a swipe of the pager moves the tab; the watchlist row pop-up's buttons reach its
 * listener.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshAndTabsTest {
    private Activity activity;
    /**
     * Filled by onRefreshEvent while this instance is registered. JUnit makes a new instance for
     * each test, so the list starts empty.
     */
    private final List<RefreshEvent> refreshEvents = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registration must come before any touch, or a posted RefreshEvent would find no
        // subscriber in this test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregisters so that the default bus, which outlives the test, stops delivering to this
        // instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus's default thread mode delivers on the posting thread, so an event posted during a
     * touch is already in the list when the next assert runs.
     */
    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        refreshEvents.add(event);
    }

    /**
     * Gives the view an exact size at the top-left, so touch distances and tab widths work from
     * known pixels, then runs the work posted to the main looper.
     */
    private static void measure(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends one single-pointer event at x 100 and the given y, with equal down and event times.
     * recycle hands the event back to the pool after dispatch.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void pullingTheSectorListDownAsksTheSectorScreenToReload() {
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        refreshLayout.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The sector screen's shared listener, which is expected to answer a refresh by posting a
        // RefreshEvent.
        refreshLayout.setOnRefreshListener(RefreshListener.INSTANCE);
        activity.setContentView(refreshLayout);
        // The drags below are measured against this 800-pixel height.
        measure(refreshLayout, 480, 800);

        // A short pull springs back without a refresh.
        touch(refreshLayout, MotionEvent.ACTION_DOWN, 10);
        // 30 pixels of drag stays short of the release point, so nothing is posted and the state
        // goes back to None.
        touch(refreshLayout, MotionEvent.ACTION_MOVE, 40);
        touch(refreshLayout, MotionEvent.ACTION_UP, 40);
        assertEquals(0, refreshEvents.size());
        assertEquals(RefreshState.None, refreshLayout.getState());

        touch(refreshLayout, MotionEvent.ACTION_DOWN, 10);
        // The drag goes from 10 to 100 and then to 400: 390 pixels in two moves, past the point
        // where letting go starts a refresh.
        touch(refreshLayout, MotionEvent.ACTION_MOVE, 100);
        touch(refreshLayout, MotionEvent.ACTION_MOVE, 400);
        touch(refreshLayout, MotionEvent.ACTION_UP, 400);
        assertEquals(1, refreshEvents.size());
        // The one event posted carries enabled set to true, and the layout stays in Refreshing
        // until told to finish.
        assertTrue(refreshEvents.get(0).getEnabled());
        assertEquals(RefreshState.Refreshing, refreshLayout.getState());

        // Finishing ends the refresh with no further touch, so the state is None again.
        refreshLayout.finishRefresh();
        assertEquals(RefreshState.None, refreshLayout.getState());
    }

    /**
     * Builds a pager of pages TextViews, each labelled page N. instantiateItem returns the page
     * view itself as the key, so isViewFromObject compares by identity and destroyItem can cast
     * the key back to a View.
     */
    private static ViewPager pager(Activity activity, int pages) {
        ViewPager viewPager = new ViewPager(activity);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText("page " + position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        return viewPager;
    }

    /**
     * Returns the parent of a tab's title, the view the test clicks to select that tab.
     */
    private static View tab(QuoteSlidingTabLayout tabs, int position) {
        return (View) tabs.getTitleView(position).getParent();
    }

    @Test
    public void tappingAQuoteTabSwitchesThePageAndSwipingMovesTheTab() {
        ViewPager viewPager = pager(activity, 3);
        QuoteSlidingTabLayout tabs = new QuoteSlidingTabLayout(activity);
        List<Integer> selected = new ArrayList<>();
        // A selection is recorded as its position and a reselection as -position-1, so reselecting
        // tab 0 gives -1 and cannot be mistaken for selecting tab 0.
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selected.add(position);
            }

            @Override
            public void onTabReselect(int position) {
                selected.add(-position - 1);
            }
        });
        // Three titles for a three-page pager, one tab per page.
        tabs.setViewPager(viewPager, new String[]{"沪深", "港股", "美股"});

        // Selects tab 2 and moves the pager to page 2.
        tab(tabs, 2).performClick();
        assertEquals(2, viewPager.getCurrentItem());
        assertEquals(2, tabs.getCurrentTab());
        // A second tap on the tab that is already current counts as a reselect, recorded as -3.
        tab(tabs, 2).performClick();
        assertEquals(List.of(2, -3), selected);

        // A page change made in code moves the tab strip's current tab to match.
        viewPager.setCurrentItem(1);
        assertEquals(1, tabs.getCurrentTab());
        // With three tabs, the strip keeps equal tab spacing.
        assertTrue(tabs.isTabSpaceEqual());
    }

    @Test
    public void moreThanSixQuoteTabsGetAFixedWidthOfAScreenOverSixAndAHalf() {
        // Seven titles, one more than six.
        String[] titles = {"1", "2", "3", "4", "5", "6", "7"};
        QuoteSlidingTabLayout tabs = new QuoteSlidingTabLayout(activity);
        tabs.setViewPager(pager(activity, titles.length), titles);
        activity.setContentView(tabs);
        // The tab width checked below comes from the screen width, not from this 480-pixel layout.
        measure(tabs, 480, 60);

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(false, tabs.isTabSpaceEqual());
        // The width is truncated to an int, so a 720-pixel screen gives 720 / 6.5 = 110.77 and a
        // width of 110.
        assertEquals((int) (screenWidth / 6.5f), tab(tabs, 0).getWidth());
    }

    @Test
    public void theWatchlistRowPopUpOffersUnpinForAPinnedRowAndReportsBothButtons() {
        List<String> actions = new ArrayList<>();
        // Both pop-ups report to one listener, so the list records the order of the calls across
        // them.
        OptionalItemPopWindow.OptionalItemAction listener = new OptionalItemPopWindow.OptionalItemAction() {
            @Override
            public void onPinToggle(boolean pin) {
                actions.add("pin=" + pin);
            }

            @Override
            public void onRightClick() {
                actions.add("right");
            }
        };
        // true builds the pop-up for a pinned row, whose left button offers unpin and reports
        // pin=false.
        OptionalItemPopWindow pinned = new OptionalItemPopWindow(activity, true);
        pinned.setListener(listener);
        TextView left = pinned.getContentView().findViewById(R.id.tv_left_text);
        assertEquals("取消置顶", left.getText().toString());
        left.performClick();
        // The right button reports the same way for a pinned row.
        pinned.getContentView().findViewById(R.id.tv_right_text).performClick();

        OptionalItemPopWindow unpinned = new OptionalItemPopWindow(activity, false);
        unpinned.setListener(listener);
        // The unpinned pop-up's left button asks to pin, reported as pin=true.
        unpinned.getContentView().findViewById(R.id.tv_left_text).performClick();
        assertEquals(List.of("pin=false", "right", "pin=true"), actions);
    }
}
