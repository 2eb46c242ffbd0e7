package com.soltetec.newstar.support.window;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The audio float window shown inside an Activity. */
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
        return null;
    }

    @Test
    public void showBeforeAttachLetsTheBarShowOnceAttached() {
        FloatWindowManager manager = FloatWindowManager.getInstance();
        manager.show4(activity);

        FloatWindowController.getInstance().attach();
        manager.show4(activity);

        assertNotNull(shownFloatView());
    }
}
