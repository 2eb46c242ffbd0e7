/*
 * Pull-to-refresh header for the tkrefreshlayout library: it inflates a layout holding one image,
 * scales that image with pull progress and plays a frame animation while refreshing. The library
 * drives it through IHeaderView: pulling and releasing resize the image, startAnim loads and
 * starts the loading animation, onFinish stops it before telling the layout the finish is done,
 * and reset reloads the drawable. Window focus changes pause and resume the same animation.
 */
package com.nortevio.ngt.refreshlayout;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/**
 * 下拉刷新的头部
 */
public class RefreshHeader extends FrameLayout implements IHeaderView {
    private ImageView imageView;

    public RefreshHeader(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext())
            .inflate(R.layout.layout_refresh_header, this, true);
        // Every other method uses this field, so initView must run in the constructor before any
        // callback arrives.
        imageView = (ImageView) findViewById(R.id.iv_refresh);
    }

    /**
     * 下滑的回调
     */
    @Override public void onPullingDown(float percent, float offset, float extendOffset) {
        setImageScale(percent);
    }

    /**
     * 释放时回调
     */
    @Override public void onPullReleasing(float percent, float offset, float extendOffset) {
        setImageScale(percent);
    }

    /**
     * 开始刷新
     */
    @Override public void startAnim(float headerHeight, float extendHeight) {
        startRefreshAnim();
    }

    private void startRefreshAnim() {
        // The drawable is reloaded before the cast, so the cast relies on anim_drop_loading being
        // a frame animation; isRunning keeps a playing animation from being restarted.
        imageView.setImageResource(R.drawable.anim_drop_loading);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    /**
     * 刷新结束
     */
    @Override public void onFinish(OnAnimEndListener refreshLayout) {
        stopRefreshAnim();
        // The animation is stopped before onAnimEnd, so the image is already still when the layout
        // carries on.
        refreshLayout.onAnimEnd();
    }

    @Override public void reset() {
        imageView.setImageResource(R.drawable.anim_drop_loading);
    }

    @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            resumeRefreshAnim();
        } else {
            stopRefreshAnim();
        }
    }

    private void stopRefreshAnim() {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (animationDrawable.isRunning()){
                animationDrawable.stop();
            }
        }
    }

    private void resumeRefreshAnim() {
        // A measured height of zero means the header has not been measured or has no height, so
        // returning focus does not start the animation then.
        if (getMeasuredHeight() == 0) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (!animationDrawable.isRunning()){
                animationDrawable.start();
            }
        }
    }

    private void setImageScale(float scale) {
        // Only an upper bound: percent 1.5 gives scale 1.2, while percent 0.5 gives 0.5 and
        // percent 0 shrinks the image to nothing.
        if (scale > 1.2f) {
            scale = 1.2f;
        }
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }

    @Override public View getView() {
        return this;
    }
}
