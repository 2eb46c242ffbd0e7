/* Stand-in for FlycoTabLayout (not served by the registry): a scrolling row of title tabs bound to a
   ViewPager; a tap switches the page and reports it through OnTabSelectListener, a page swipe moves
   the selected tab. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final TabStrip strip;
    private ViewPager viewPager;
    private List<String> titles;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Binds to the pager, taking the titles from its adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        bind(vp, null);
    }

    /** Binds to the pager with the given titles, one for each page. */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        if (titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        bind(vp, new ArrayList<>(Arrays.asList(titles)));
    }

    private void bind(ViewPager vp, List<String> titles) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = vp;
        this.titles = titles;
        vp.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the titles (or the adapter's page titles). */
    public void notifyDataSetChanged() {
        List<String> tabTitles = titles;
        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
            PagerAdapter adapter = viewPager.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                tabTitles.add(title == null ? "" : title.toString());
            }
        }
        strip.currentTab = viewPager.getCurrentItem();
        strip.setTitles(tabTitles, this::onTabClick);
    }

    private void onTabClick(int position) {
        if (strip.currentTab != position) {
            viewPager.setCurrentItem(position);
            strip.select(position, false);
            if (strip.listener != null) {
                strip.listener.onTabSelect(position);
            }
        } else if (strip.listener != null) {
            strip.listener.onTabReselect(position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        strip.listener = listener;
    }

    public int getCurrentTab() {
        return strip.currentTab;
    }

    public void setCurrentTab(int currentTab) {
        strip.select(currentTab, false);
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
    }

    public int getTabCount() {
        return strip.getChildCount();
    }

    public TextView getTitleView(int tab) {
        return strip.getTitleView(tab);
    }

    public boolean isTabSpaceEqual() {
        return strip.tabSpaceEqual;
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        strip.tabSpaceEqual = tabSpaceEqual;
        strip.relayoutTabs();
    }

    /** Fixed tab width in px (used when the tabs do not share the width equally). */
    public void setTabWidth(int tabWidth) {
        strip.tabWidth = tabWidth;
        strip.relayoutTabs();
    }

    public MsgView getMsgView(int position) {
        return strip.getMsgView(position);
    }

    public void showDot(int position) {
        strip.showMsg(position, "");
    }

    public void hideMsg(int position) {
        strip.getMsgView(position).setVisibility(GONE);
    }

    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        strip.setMsgMargin(position, leftPadding, bottomPadding);
    }

    /**
     * Does nothing here, so the tabs do not follow a swipe until onPageSelected fires;
     * FlycoTabLayout's SlidingTabLayout moves its indicator and scrolls the row with the page
     * offset in this callback.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        strip.select(position, false);
        android.view.View tab = strip.getChildAt(position);
        if (tab != null) {
            // Centres the newly selected tab only after the selection. For a tab at left 600 px
            // and 200 px wide in a 1000 px view, x = 600 - (1000 - 200) / 2 = 200. Tabs near the
            // start clamp to 0. FlycoTabLayout does this scrolling while the page moves.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
