/*
 * Puts the floating ball on an activity: attach builds one FloatingBallView on first use, adds it
 * to the activity's decor view when that is a FrameLayout, points it at the activity and shows the
 * ball. detach hides the ball and removes the view from the decor view. attach must run before
 * detach, because detach reads both activityRef and floatView.
 */
package com.networkbench.agent.impl.overlay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.logging.AgentLogger;
import com.networkbench.agent.impl.logging.AgentLoggerFactory;

import java.lang.ref.WeakReference;

/**
 * 控制浮窗模块 启动与关闭
 */
public class FloatWindowController implements FloatWindowHost {

    /**
     * Same value as FloatingBallView's id; the screenshot fragment is added into the container
     * with this id, so the two must match.
     */
    private static final int CONTAINER_ID = 1193046;
    private final AgentLogger logger = AgentLoggerFactory.getLogger();

    private WeakReference<Activity> activityRef;

    private FloatingBallView floatView;

    @Override
    public void attach(WeakReference<Activity> activityRef) {
        this.activityRef = activityRef;
        // The view is reused on later attaches, so its Context stays the first activity, while
        // setActivity below updates the activity it works against.
        if (floatView == null) {
            floatView = new FloatingBallView(activityRef.get());
        }
        floatView.setId(CONTAINER_ID);
        View decorView = activityRef.get().getWindow().getDecorView();
        // Any other decor view type gets no container, yet the ball is still shown.
        if (decorView instanceof FrameLayout) {
            ((FrameLayout) decorView).addView(floatView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        floatView.setActivity(activityRef.get());
        floatView.showBall();
    }

    @Override
    public void detach() {
        floatView.hideBall();
        View decorView = activityRef.get().getWindow().getDecorView();
        if (decorView instanceof FrameLayout) {
            ((FrameLayout) decorView).removeView(floatView);
        }
    }
}
