/*
 * Moves the shared player view from PlayerManager into a container with a zoom that starts from
 * the screen rectangle captured by getViewAttr. setTransitionPlayer empties the container, waits
 * for its next pre-draw, when its size and screen position are known, places it over that
 * rectangle and animates it back while the player is reparented into it.
 */
package com.tencent.liteav.demo.play.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * Module:   TransitionUtil
 *
 * Function:  窗口和视频播放转换动画工具类
 *
 */
public final class TransitionUtil {

    /**
     * 获取点击的播放列表的坐标和大小信息
     *
     * @param view 传入的view。
     *
     * @return ViewAttr 信息。
     */
    public static ViewAttr getViewAttr(View view) {
        ViewAttr viewRctAttr = new ViewAttr();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        viewRctAttr.setX(location[0]);
        viewRctAttr.setY(location[1]);
        viewRctAttr.setWidth(view.getWidth());
        viewRctAttr.setHeight(view.getHeight());
        return viewRctAttr;
    }

    /**
     * 开启动画
     *
     * @param container 传入的View。
     * @param viewAttr  动画所需的View信息。
     */
    public static void setTransitionPlayer(final ViewGroup container, final ViewAttr viewAttr) {

        container.removeAllViews();
        final ViewTreeObserver vto = container.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Unregistering at once makes the setup run a single time instead of resetting the
                // transform on every frame.
                container.getViewTreeObserver().removeOnPreDrawListener(this);
                int[] location = new int[2];
                container.getLocationOnScreen(location);
                // The offsets move the container's centre onto the source's centre: a source at x
                // 100 and 200 wide has centre 200, a container at x 0 and 1080 wide has centre
                // 540, so translationX is -340.
                container.setTranslationX(viewAttr.getX() * 1f + viewAttr.getWidth() / 2 - (location[0] + container.getMeasuredWidth() / 2));
                container.setTranslationY(viewAttr.getY() * 1f + viewAttr.getHeight() / 2 - (location[1] + container.getMeasuredHeight() / 2));
                container.setScaleX(viewAttr.getWidth() * 1f / container.getMeasuredWidth());
                container.setScaleY(viewAttr.getHeight() * 1f / container.getMeasuredHeight());
                container.animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(300);
                attachToContainer(container);
                return true;
            }
        });
    }

    /**
     * 把播放器放置到正确的位置，目前主要是窗口到全屏之间的切换
     *
     * @param parent 播放器的父布局，全屏时是全屏布局，小窗口模式时在窗口列表里面的位置
     */
    private static void attachToContainer(ViewGroup parent) {
        // The player must leave its old parent first, since a view can't be added to a second
        // parent; -1 for both sizes is MATCH_PARENT.
        detachSuperContainer();
        if (parent != null) {
            parent.addView(PlayerManager.getCurrent(), new FrameLayout.LayoutParams(-1, -1));
        }
    }

    /**
     * 把视频播放控件从当前位置移除出来，便于添加到全屏时的位置上
     */
    private static void detachSuperContainer() {
        SuperPlayerView superPlayerView = PlayerManager.getCurrent();
        ViewParent parent = superPlayerView.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) parent;
            vp.removeView(superPlayerView);
        }
    }
}
