/*
 * Tests the audio float window in activity mode, with fresh FloatWindowController and
 * FloatWindowManager singletons for every test. setUp clears both static instances, sets the mode
 * on a new controller and only then starts the Activity. tearDown resets the manager before
 * clearing the instances again. Each test attaches the controller, asks the manager to show the
 * window in the Activity, and finds the MediaFloatView among the decor view's direct children.
 */
package com.soltetec.newstar.support.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The audio float window shown inside an Activity: showing it and snapping it to the edge. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    private Activity activity;

    @Before
    public void setUp() {
        resetSingletons();
        FloatWindowController.getInstance().setMode(WindowMode.MODE_ACTIVITY);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        FloatWindowManager.getInstance().reset();
        resetSingletons();
    }

    /**
     * Writes null into each class's private static instance field through reflection, so state a
     * previous test left behind is not seen.
     */
    private static void resetSingletons() {
        ReflectionHelpers.setStaticField(FloatWindowController.class, "instance", null);
        ReflectionHelpers.setStaticField(FloatWindowManager.class, "instance", null);
    }

    private MediaFloatView shownFloatView() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof MediaFloatView) {
                return (MediaFloatView) decor.getChildAt(i);
            }
        }
        // Null when no direct child of the decor view is a MediaFloatView; deeper descendants are
        // never searched.
        return null;
    }

    @Test
    public void showBeforeAttachLetsTheBarShowOnceAttached() {
        FloatWindowManager manager = FloatWindowManager.getInstance();
        // This first show comes before attach; the test asserts only that the show made after
        // attach places the view.
        manager.show(activity);

        FloatWindowController.getInstance().attach();
        manager.show(activity);

        assertNotNull(shownFloatView());
    }

    @Test
    public void draggedBarSnapsBackToTheLeftEdge() {
        FloatWindowController.getInstance().attach();
        FloatWindowManager.getInstance().show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        MediaFloatView view = shownFloatView();

        // Every event shares one timestamp, and x goes 10, 160, 310 at y 10, a 300 px drag to the
        // right, yet the left margin must end back at 0.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 160, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 310, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 310, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(0, ((FrameLayout.LayoutParams) view.getLayoutParams()).leftMargin);
    }
}
