/*
 * Detects soft keyboard changes on every global layout by comparing the window's visible frame
 * with the root height. Only real changes reach a KeyboardEventListener. register puts a layout
 * listener on the decor view and adds an application lifecycle callback that removes it when that
 * activity is destroyed. unregister lets a caller remove the layout listener earlier.
 * isKeyboardVisible can also be called alone to read the current state.
 */
package com.nortevio.ytxemotionkeyboard.keyboardevent;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's content for the soft keyboard: the keyboard counts as open while the
 * visible frame leaves more than 15% of the root height uncovered. The listener hears each change
 * until the activity is destroyed.
 */
public class KeyboardEventRegistry {

    private static final float KEYBOARD_MIN_RATIO = 0.15f;

    public static boolean isKeyboardVisible(Activity activity) {
        View root = activity.getWindow().getDecorView().getRootView();
        Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);
        int height = root.getHeight();
        // A root of height 0, not yet laid out, counts as closed. With a height of 2000 px and a
        // visible bottom of 1400 px, 600 px are covered, which is more than 300, so the keyboard
        // is open.
        return height > 0 && height - r.bottom > height * KEYBOARD_MIN_RATIO;
    }

    /**
     * Returns the layout listener, so that a caller with a shorter life can remove it.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener register(final Activity activity, final KeyboardEventListener listener) {
        final View root = activity.getWindow().getDecorView();
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts from the state at registration, so the first layout pass reports nothing
            // unless the state has really changed.
            private boolean visible = isKeyboardVisible(activity);

            @Override
            public void onGlobalLayout() {
                boolean now = isKeyboardVisible(activity);
                if (now != visible) {
                    visible = now;
                    listener.onVisibilityChanged(now);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Registered on the application, which reports the destruction of every activity. The
        // callback acts only for this activity: it removes the layout listener and then itself.
        activity.getApplication().registerActivityLifecycleCallbacks(new SimpleLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
        return layoutListener;
    }

    /**
     * Removes only the layout listener; the lifecycle callback added by register stays until the
     * activity is destroyed.
     */
    public static void unregister(Activity activity, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    private static class SimpleLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
