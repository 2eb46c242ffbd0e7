/* Stand-in for the Tingyun (NetworkBench) APM agent (not served by the registry): part of its debug overlay that the tree lacks. */
package com.networkbench.agent.impl.overlay;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {
    /** The deepest visible view whose screen rect holds the event's raw point, or null. */
    public static View findViewAt(View root, MotionEvent event) {
        Rect rect = new Rect();
        if (root == null || root.getVisibility() != View.VISIBLE || !root.getGlobalVisibleRect(rect)
                || !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            return null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findViewAt(group.getChildAt(i), event);
                if (found != null) {
                    return found;
                }
            }
        }
        return root;
    }
}
