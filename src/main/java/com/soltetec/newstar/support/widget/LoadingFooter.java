/*
 * Keeps a frame animation on an inflated image view running while the footer is attached and its
 * window has focus. It stops the animation when focus is lost or the view detaches. Both start and
 * stop paths cast the icon's drawable to AnimationDrawable, so any image set on it must be one.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nortevio.logutil.LogUtil;
import com.soltetec.newstar.R;

/**
 * Function: 加载中的底部动画 view.
 */

public class LoadingFooter extends LinearLayout {

    private ImageView icon;

    public LoadingFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_loading_footer, this, true);
        icon = (ImageView) findViewById(R.id.iv_refresh_foot);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    /**
     * With no drawable on the icon there is nothing to stop.
     */
    private void stopAnimation() {
        if (icon.getDrawable() != null) {
            ((AnimationDrawable) icon.getDrawable()).stop();
        }
    }

    /**
     * Loads anim_loading only when the icon has no drawable yet. It starts the animation only if
     * it is not already running, so repeated focus and attach callbacks do not restart it from its
     * first frame.
     */
    private void startAnimation() {
        if (icon.getDrawable() == null) {
            icon.setImageResource(R.drawable.anim_loading);
        }
        if (!((AnimationDrawable) icon.getDrawable()).isRunning()) {
            ((AnimationDrawable) icon.getDrawable()).start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil.debugWithTag("LoadingFooter", "onAttachedToWindow");
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
