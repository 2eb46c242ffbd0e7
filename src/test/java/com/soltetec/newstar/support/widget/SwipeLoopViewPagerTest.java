/*
 * Checks that SwipeLoopViewPager, given a plain three-page adapter, moves from the last page on to
 * the first when advanced past it, and reports only real positions. The pager is attached and laid
 * out first so that it has a width. Its smooth scroll is then driven frame by frame by advancing
 * the main looper's clock and calling computeScroll. pageAt then reads which page lies at a given
 * offset from the visible left edge, showing that the pager came to rest on the real first page.
 */
package com.soltetec.newstar.support.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SwipeLoopViewPagerTest {

    /** A banner's auto-advance goes from the last page on to the first, as real positions. */
    @Test
    public void nextAfterLastLoopsToFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeLoopViewPager pager = new SwipeLoopViewPager(activity, Robolectric.buildAttributeSet().build());
        // Each page is a TextView naming its position; it is added to and removed from the
        // container so that isViewFromObject can match by identity.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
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

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        };
        pager.setAdapter(adapter);
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> selected = new ArrayList<>();
        // Added before the jump to page 2, so that selection is recorded as the first entry.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });

        assertSame(adapter, pager.getAdapter());
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());

        // Position 3 is past the last of three pages; the pager is expected to settle on 0.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        // A hundred 16 ms steps, 1.6 s of frames, give the smooth scroll time to finish.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }

        assertEquals(0, pager.getCurrentItem());
        assertEquals(Arrays.asList(2, 0), selected);
        // At rest on the real first page, not on its copy after the last: page 1 follows it.
        assertEquals("page 0", pageAt(pager, 0));
        assertEquals("page 1", pageAt(pager, pager.getWidth()));
    }

    /**
     * Returns the text of the child whose left edge lies fromShown pixels right of the scroll
     * position, or null when no child does.
     */
    private static String pageAt(ViewPager pager, int fromShown) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX() + fromShown) {
                return ((TextView) child).getText().toString();
            }
        }
        return null;
    }
}
