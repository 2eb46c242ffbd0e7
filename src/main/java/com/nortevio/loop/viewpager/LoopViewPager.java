/*
 * Shows a wrapped adapter as an endless loop while hiding the wrapper's virtual positions. All
 * positions going in are mapped to virtual ones and all coming out back to real ones. A single
 * internal listener, the relay, is the only listener the base ViewPager ever holds. It translates
 * each event and fans it out to the caller's listeners, and at rest it moves off the edge copies.
 */
package com.nortevio.loop.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager that loops: the adapter it is given is wrapped in a {@link LoopPagerAdapter}, and
 * callers and listeners see real positions only. When paging comes to rest on an edge copy, the
 * pager jumps without animation to the real page it shows.
 */
public class LoopViewPager extends ViewPager {

    private LoopPagerAdapter loopAdapter;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    /**
     * -1 means nothing has been reported yet since the last setAdapter, so the first selection
     * always goes out.
     */
    private int lastSelected = -1;

    /**
     * The relay uses the wrapper only for translation; without an adapter positions pass through
     * unchanged.
     */
    private final OnPageChangeListener relay = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int real = loopAdapter != null ? loopAdapter.toRealPosition(position) : position;
            // Iterates over a copy so a listener may add or remove listeners during the callback.
            for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                l.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            int real = loopAdapter != null ? loopAdapter.toRealPosition(position) : position;
            // The jump from an edge copy to its real page selects the same real page again.
            if (real == lastSelected) {
                return;
            }
            lastSelected = real;
            for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                l.onPageSelected(real);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // With one real page or fewer there is nothing to loop, so the pager stays where it
            // is.
            if (state == SCROLL_STATE_IDLE && loopAdapter != null && loopAdapter.getRealCount() > 1) {
                int position = LoopViewPager.super.getCurrentItem();
                if (position == 0 || position == loopAdapter.getCount() - 1) {
                    // The jump goes to the real page the edge copy shows, without animation, and
                    // the listeners still hear the idle state afterwards.
                    setCurrentItem(loopAdapter.toRealPosition(position), false);
                }
            }
            for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                l.onPageScrollStateChanged(state);
            }
        }
    };

    public LoopViewPager(Context context) {
        super(context);
        // Must call super: the overridden add only stores into the local list, so the relay would
        // never reach the base pager.
        super.addOnPageChangeListener(relay);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(relay);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        loopAdapter = adapter == null ? null : new LoopPagerAdapter(adapter);
        // Reset so the new adapter's first page is reported even if it has the same real index as
        // before.
        lastSelected = -1;
        super.setAdapter(loopAdapter);
        if (loopAdapter != null) {
            // Starts on real page 0, so the first page shown is never an edge copy.
            setCurrentItem(0, false);
        }
    }

    /** The adapter the caller set, not the looping wrapper. */
    @Override
    public PagerAdapter getAdapter() {
        return loopAdapter != null ? loopAdapter.getWrappedAdapter() : super.getAdapter();
    }

    @Override
    public int getCurrentItem() {
        // The base pager's virtual index is converted, so callers never see a copy's position.
        return loopAdapter != null ? loopAdapter.toRealPosition(super.getCurrentItem()) : super.getCurrentItem();
    }

    /** Real index; one past the last page scrolls on to the first, as the loop goes. */
    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // toVirtualPosition decides which virtual index a real one maps to, including one past the
        // last.
        super.setCurrentItem(loopAdapter != null ? loopAdapter.toVirtualPosition(item) : item, smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // Stored locally; only the relay is registered with the base pager.
        listeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        // Clears only the caller's listeners; the relay stays attached to the base pager.
        listeners.clear();
    }
}
