/*
 * Acts as a SmartRefreshLayout header built from a 40dp Lottie view centred in a frame. While the
 * user drags, onMoving scrubs the animation by the pull fraction. Once the refresh starts,
 * onStartAnimator plays it on a loop until onFinish cancels it. State changes are logged under the
 * tag given at construction, and the other header callbacks do nothing.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevio.logutil.LogUtil;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Pull-to-refresh header of the app (every SmartRefreshLayout gets it by default): a Lottie
 * animation that follows the pull and loops while the refresh runs. The tag names the screen in
 * the log.
 */
public class RefreshLottieHeader extends FrameLayout implements RefreshHeader {

    private final LottieAnimationView animationView;
    private final String tag;

    public RefreshLottieHeader(Context context, String tag) {
        super(context);
        this.tag = tag;
        // 40dp converted to pixels for this screen's density, for example 120 px at density 3.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        animationView = new LottieAnimationView(context);
        // -1 repeats the animation without end, so it keeps playing until onFinish cancels it.
        animationView.setRepeatCount(-1);
        addView(animationView, new LayoutParams(size, size, Gravity.CENTER));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            // percent goes past 1 when the pull goes beyond the header height, so it is capped at
            // the last frame, for example 1.4 becomes 1. Movement after the finger lifts does not
            // move the animation.
            animationView.setProgress(Math.min(percent, 1f));
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        animationView.playAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        animationView.cancelAnimation();
        // The return value is the milliseconds the layout waits before closing the header; 0 means
        // no wait.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        LogUtil.debugWithTag("RefreshLottieHeader", tag + ": " + newState);
    }
}
