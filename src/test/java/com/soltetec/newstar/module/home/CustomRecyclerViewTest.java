/*
 * Checks under Robolectric that a CustomRecyclerView placed in a plain FrameLayout, with no
 * ViewPager among its ancestors, takes a dispatched ACTION_DOWN without throwing and stays
 * attached to its root.
 */
package com.soltetec.newstar.module.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomRecyclerViewTest {

    /** A list with no ViewPager above it still takes a touch. */
    @Test
    public void aTouchOutsideAnyViewPagerReachesTheList() {
        // setup() takes the activity through to resumed, so the root set as content view below is
        // attached to a window when the touch is dispatched.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        // A null AttributeSet builds the list from code alone, with no XML attributes.
        CustomRecyclerView list = new CustomRecyclerView(host, null);
        list.setLayoutManager(new LinearLayoutManager(host));
        root.addView(list);
        host.setContentView(root);

        long now = SystemClock.uptimeMillis();
        // A bare touch at (10, 10) with meta state 0; recycle() hands the event back to the pool
        // once dispatch has returned.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        list.dispatchTouchEvent(down);
        down.recycle();
        assertEquals(root, list.getParent());
    }
}
